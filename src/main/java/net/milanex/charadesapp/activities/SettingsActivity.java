/*
 * Settings screen with four groups of toggle buttons (match time, increment time, audio and
 * vibration) that act like radio groups. onCreate wires the buttons and listeners, then loads the
 * stored Options and checks the matching button in each group. Each listener recolors its group so
 * only the chosen button is highlighted. It also writes the changed value straight back through
 * OptionsDAO, so there is no separate save step.
 */
package net.milanex.charadesapp.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ToggleButton;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.Master.DorlaviaActivity;
import net.milanex.charadesapp.dao.OptionsDAO;
import net.milanex.charadesapp.model.Options;

public class SettingsActivity extends DorlaviaActivity{

    /**
     * Both are set in checkOptionsToSetButtons; the listeners skip saving while options is null.
     */
    private OptionsDAO dao;
    private Options options;
    private ToggleButton[] matchTime;
    private ToggleButton[] incrementTime;
    private ToggleButton[] audio;
    private ToggleButton[] vibration;

    private ImageButton backButton;

    /**
     * The chosen button's label is the value itself: a button reading "60" stores a match time of
     * 60, so these labels must be integer text.
     */
    CompoundButton.OnCheckedChangeListener changeListenerMatchTime = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            if (isChecked) {
                // Unchecking the other buttons fires this listener again with isChecked false,
                // which the guard ignores.
                setAllOffAndActiveGreen((ToggleButton) buttonView, matchTime);
                // Saving needs loaded options. If the DAO returned none, the buttons still recolor
                // but nothing is stored.
                if (options == null) return;
                options.setMatchTime(Integer.parseInt(buttonView.getText().toString()));
                dao.setOptions(options);
            }

        }

    };

    /**
     * Works like the match-time listener, but over the four increment-time buttons.
     */
    CompoundButton.OnCheckedChangeListener changeListenerMIncrementTime = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            if (isChecked) {
                setAllOffAndActiveGreen((ToggleButton) buttonView, incrementTime);
                if (options == null) return;
                options.setIncrementTime(Integer.parseInt(buttonView.getText().toString()));
                dao.setOptions(options);
            }

        }

    };

    /**
     * Audio is turned on only when the label equals the yes string; any other label, such as the
     * no button's, turns it off.
     */
    CompoundButton.OnCheckedChangeListener changeListenerAudio = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            if (isChecked) {
                setAllOffAndActiveGreen((ToggleButton) buttonView, audio);
                if (options == null) return;
                if (buttonView.getText().toString().equals(getResources().getString(R.string.settings_audio_button_yes))) {
                    options.setAudio(true);
                }
                else
                    options.setAudio(false);
                dao.setOptions(options);
            }

        }

    };

    CompoundButton.OnCheckedChangeListener changeListenerVibration = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            if (isChecked) {
                setAllOffAndActiveGreen((ToggleButton) buttonView, vibration);
                if (options == null) return;
                // Vibration compares against the audio yes string, so its yes button's label must
                // equal that resource.
                if (buttonView.getText().toString().equals(getResources().getString(R.string.settings_audio_button_yes)))
                    options.setVibration(true);
                else
                    options.setVibration(false);

                dao.setOptions(options);
            }

        }

    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FullScreencall();
        setContentView(R.layout.activity_settings);

        // Views and listeners are set up first, so checking buttons from the stored options
        // recolors them through the listeners.
        setAllViews();
        checkOptionsToSetButtons();
    }

    private void setAllViews(){


        // The array sizes match the buttons looked up below. Index 0 of audio and vibration is the
        // yes button and index 1 the no button, which checkOptionsToSetButtons relies on.
        matchTime = new ToggleButton[3];
        incrementTime = new ToggleButton[4];
        audio = new ToggleButton[2];
        vibration = new ToggleButton[2];

        backButton = (ImageButton) findViewById(R.id.settingsBackbutton);

        matchTime[0] = (ToggleButton) findViewById(R.id.settingsMatchtime1);
        matchTime[1] = (ToggleButton) findViewById(R.id.settingsMatchtime2);
        matchTime[2] = (ToggleButton) findViewById(R.id.settingsMatchtime3);

        incrementTime[0] = (ToggleButton) findViewById(R.id.settingsInctime1);
        incrementTime[1] = (ToggleButton) findViewById(R.id.settingsInctime2);
        incrementTime[2] = (ToggleButton) findViewById(R.id.settingsInctime3);
        incrementTime[3] = (ToggleButton) findViewById(R.id.settingsInctime4);

        audio[0] = (ToggleButton) findViewById(R.id.settingsAudioYes);
        audio[1] = (ToggleButton) findViewById(R.id.settingsAudioNo);

        vibration[0] = (ToggleButton) findViewById(R.id.settingsVibrationYes);
        vibration[1] = (ToggleButton) findViewById(R.id.settingsVibrationNo);

        matchTime[0].setOnCheckedChangeListener(changeListenerMatchTime);
        matchTime[1].setOnCheckedChangeListener(changeListenerMatchTime);
        matchTime[2].setOnCheckedChangeListener(changeListenerMatchTime);


        incrementTime[0].setOnCheckedChangeListener(changeListenerMIncrementTime);
        incrementTime[1].setOnCheckedChangeListener(changeListenerMIncrementTime);
        incrementTime[2].setOnCheckedChangeListener(changeListenerMIncrementTime);
        incrementTime[3].setOnCheckedChangeListener(changeListenerMIncrementTime);

        audio[0].setOnCheckedChangeListener(changeListenerAudio);
        audio[1].setOnCheckedChangeListener(changeListenerAudio);

        vibration[0].setOnCheckedChangeListener(changeListenerVibration);
        vibration[1].setOnCheckedChangeListener(changeListenerVibration);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Resets every button in the group to unchecked, with body background and background-colored
     * text. It then checks the active button and gives it a green background and body-colored
     * text. The active button is part of the group, so it is unchecked briefly before being
     * checked again.
     */
    private void setAllOffAndActiveGreen(ToggleButton activeButon, ToggleButton[] grouopButton){

        for (ToggleButton i: grouopButton){
            i.setChecked(false);
            i.setBackgroundColor(getResources().getColor(R.color.colorBody));
            i.setTextColor(getResources().getColor(R.color.colorBackground));
        }
        activeButon.setChecked(true);
        activeButon.setBackgroundColor(getResources().getColor(R.color.colorGameGreen));
        activeButon.setTextColor(getResources().getColor(R.color.colorBody));
    }

    private void checkOptionsToSetButtons(){
        // dao and options are assigned before any button is checked, so the listeners fired below
        // find them and save the same values back.
        dao = new OptionsDAO(getApplicationContext());

        options = dao.getOptions();

        if (options != null){
            int i;
            // Checks the first button whose label equals the stored time and stops there; if no
            // label matches, the group is left with nothing selected.
            for (i=0; i < matchTime.length; i++){
                if (options.getMatchTime() == Integer.parseInt(matchTime[i].getText().toString()))
                {
                    matchTime[i].setChecked(true);
                    break;
                }
            }

            for (i=0; i < incrementTime.length; i++){
                if (options.getIncrementTime() == Integer.parseInt(incrementTime[i].getText().toString()))
                {
                    incrementTime[i].setChecked(true);
                    break;
                }
            }

            // Each boolean setting always selects exactly one of its two buttons.
            if (options.isAudio())
                audio[0].setChecked(true);
            else
                audio[1].setChecked(true);

            if (options.isVibration())
                vibration[0].setChecked(true);
            else
                vibration[1].setChecked(true);

        }
    }
}
