/*
 * Asks the user whether mature content should be shown and saves the answer with TutorialPrefs. It
 * then opens MainActivity and closes itself. Both buttons follow the same path and differ only in
 * the flag they save. Setup animates the warning text, and onResume re-enters immersive mode.
 */
package net.milanex.charadesapp.ui.activities;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.bridge.TutorialPrefs;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.util.AnimationUtils;

public class AdultWarningActivity extends BaseActivity {
    @BindView(R.id.tvWarning)
    TextView tvWarning;

    /**
     * Handle the 'Hide mature content' button click
     */
    @OnClick(R.id.btNo)
    public void onClickHide() {
        // The choice is saved before MainActivity opens, so the next screen already sees it.
        TutorialPrefs.setAdultContentAllowed(this, false);

        openActivity(MainActivity.class);
        // Finishing removes this screen from the back stack, so Back from MainActivity does not
        // return to the warning.
        finish();
    }

    /**
     * Handle the 'Show mature content' button click
     */
    @OnClick(R.id.btYes)
    public void onClickShow() {
        TutorialPrefs.setAdultContentAllowed(this, true);

        openActivity(MainActivity.class);
        finish();
    }

    @Override
    public int getLayoutResId() throws Exception {
        onScreenReady();
        return R.layout.activity_adult_warning;
    }

    @Override
    public void setupViews() throws Exception {
        // Setup warning text animation
        AnimationUtils.animateText(this, tvWarning);
    }

    @Override
    public void onResume() {
        super.onResume();
        enterImmersiveMode();
    }
}
