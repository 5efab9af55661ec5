/*
 * Plays the three game sounds (correct, pass, countdown), each through its own MediaPlayer built
 * from the static MainActivity.context, so that context has to be set before an Audio is
 * constructed. Every play method does nothing while GameSettings.audioEnable is false.
 */
package net.milanex.charadesapp.auxilar;

import android.media.MediaPlayer;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.MainActivity;

public class Audio {
    private MediaPlayer playerCorrect;
    private MediaPlayer playerPass;
    private MediaPlayer playerCount;

    public Audio() throws Exception {
        playerCorrect = MediaPlayer.create(MainActivity.context, R.raw.correct);
        playerPass = MediaPlayer.create(MainActivity.context, R.raw.pass);
        playerCount = MediaPlayer.create(MainActivity.context, R.raw.count);
    }

    public void playCount() throws Exception {
        if(GameSettings.audioEnable){
            // A stopped MediaPlayer cannot be started again without being prepared, so a clip that
            // is still playing is released and replaced by a freshly created player, which then
            // plays from the beginning.
            if(playerCount.isPlaying()){
                playerCount.stop();
                playerCount.release();
                playerCount = MediaPlayer.create(MainActivity.context, R.raw.count);
            }
            playerCount.start();
        }

    }

    public void playCorrect() throws Exception {
        if(GameSettings.audioEnable){
            // Same restart pattern as playCount: release the busy player and recreate it so the
            // correct sound restarts rather than being ignored.
            if(playerCorrect.isPlaying()){
                playerCorrect.stop();
                playerCorrect.release();
                playerCorrect = MediaPlayer.create(MainActivity.context, R.raw.correct);
            }
            playerCorrect.start();
        }
    }

    public void playPass() throws Exception {
        if(GameSettings.audioEnable){
            // Same restart pattern for the pass sound.
            if(playerPass.isPlaying()){
                playerPass.stop();
                playerPass.release();
                playerPass = MediaPlayer.create(MainActivity.context, R.raw.pass);
            }
            playerPass.start();
        }
    }
}
