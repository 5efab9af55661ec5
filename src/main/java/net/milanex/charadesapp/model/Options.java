/*
 * Holds game options: a match time, a time increment, and audio, vibration, premium and tutorial
 * flags. Each flag can be read and set as a boolean or as an int, where 1 means true and 0 means
 * false.
 */
package net.milanex.charadesapp.model;

public class Options {

    private int matchTime;
    private int incrementTime;
    private boolean audio, vibration, premium, tutorial;

    /**
     * Leaves both times at zero and all flags false.
     */
    public Options() {

    }

    /**
     * The tutorial flag is not a parameter here, so it keeps its default of false.
     */
    public Options(int matchTime, int incrementTime, boolean audio, boolean vibration, boolean premium) {
        this.matchTime = matchTime;
        this.incrementTime = incrementTime;
        this.audio = audio;
        this.vibration = vibration;
        this.premium = premium;
    }

    public int getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(int matchTime) {
        this.matchTime = matchTime;
    }

    public int getIncrementTime() {
        return incrementTime;
    }

    public void setIncrementTime(int incrementTime) {
        this.incrementTime = incrementTime;
    }

    public boolean isAudio() {
        return audio;
    }

    /**
     * Returns 1 for true and 0 for false, matching the int form that setAudio(int) accepts.
     */
    public int isAudioInt() {
        if (audio) {
            return 1;
        }

        return 0;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    /**
     * Only 1 gives true; any other value, such as 0, 2 or -1, sets false.
     */
    public void setAudio(int audio) {
        if (audio == 1) {
            this.audio = true;
        } else {
            this.audio = false;
        }
    }

    public boolean isVibration() {
        return vibration;
    }

    public int isVibrationInt() {
        if (vibration) {
            return 1;
        }

        return 0;
    }

    public void setVibration(boolean vibration) {
        this.vibration = vibration;
    }

    public void setVibration(int vibration) {
        if (vibration == 1) {
            this.vibration = true;
        } else {
            this.vibration = false;
        }
    }

    public boolean isPremium() {
        return premium;
    }

    /**
     * Same 1 or 0 mapping as isAudioInt.
     */
    public int isPremiumInt() {
        if (premium) {
            return 1;
        }

        return 0;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public void setPremium(int premium) {
        if (premium == 1) {
            this.premium = true;
        } else {
            this.premium = false;
        }
    }

    /**
     * The tutorial flag is read through showTutorial instead of an is-getter.
     */
    public boolean showTutorial() {
        return tutorial;
    }

    public int showTutorialInt() {
        if (tutorial) {
            return 1;
        }

        return 0;
    }

    public void setTutorial(boolean tutorial) {
        this.tutorial = tutorial;
    }

    /**
     * As with the other int setters, only 1 turns the tutorial on.
     */
    public void setTutorial(int tutorial) {
        if (tutorial == 1) {
            this.tutorial = true;
        } else {
            this.tutorial = false;
        }
    }

}
