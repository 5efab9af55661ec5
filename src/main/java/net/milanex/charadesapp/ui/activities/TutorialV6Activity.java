/*
 * Shows a one-page tutorial: every element starts hidden or at zero scale, then animates in on a
 * staggered schedule, and the continue button closes the screen. setupViews runs resetViewsAlpha
 * before startEntranceAnimations, so each animation starts from the hidden state. Finishing marks
 * the tutorial as seen and opens MainActivity only on a first-run launch.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.bridge.TutorialPrefs;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.views.GameButtonView;
import net.milanex.charadesapp.util.AnimationUtils;

public class TutorialV6Activity extends BaseActivity {

    @BindView(R.id.viewHeader)
    View viewHeader;
    @BindView(R.id.rlCorrect)
    View rlCorrect;
    @BindView(R.id.rlPass)
    View rlPass;
    @BindView(R.id.ivArrowCorrect)
    ImageView ivArrowCorrect;
    @BindView(R.id.ivArrowPass)
    ImageView ivArrowPass;
    @BindView(R.id.gameButtonContinue)
    GameButtonView gameButtonContinue;
    @BindView(R.id.tvHowToPlay)
    TextView tvHowToPlay;


    public boolean firstTime;

    @Override
    public void initData() throws Exception {
        // A missing extra counts as a first run.
        firstTime = getIntent().getBooleanExtra("FIRST_TIME", true);
    }

    @Override
    public int getLayoutResId() throws Exception {
        return R.layout.activity_tutorial_v6;
    }

    @Override
    public void setupViews() throws Exception {
        resetViewsAlpha();
        startEntranceAnimations();
        // The click listener is set here rather than by the binding class, which binds no click
        // handlers for this screen.
        gameButtonContinue.setOnClickListener(this::onViewClick);
    }

    private void onViewClick(View view) {
        onClickContinue();
    }

    public void onClickContinue() {
        finishTutorial();
    }

    @Override
    public void onResume() {
        super.onResume();
        enterImmersiveMode();
    }

    public final void startEntranceAnimations() {
        AnimationUtils.animateView(this, tvHowToPlay, 400, R.animator.anim_fadding_up);
        AnimationUtils.animateView(this, viewHeader, 200, R.animator.anim_fadding_up);
        AnimationUtils.animateView(this, rlCorrect, 600, R.animator.anim_fadding_up);
        // The arrows start at scale 0 (see resetViewsAlpha), and the show-up animation scales each
        // one in just after its row appears.
        AnimationUtils.animateView(this, ivArrowCorrect, 900, R.animator.anim_showing_up);
        AnimationUtils.animateView(this, rlPass, 1000, R.animator.anim_fadding_up);
        AnimationUtils.animateView(this, ivArrowPass, 1400, R.animator.anim_showing_up);
        AnimationUtils.animateView(this, gameButtonContinue, 1600, R.animator.anim_fadding_up);

        // The endless bobbing starts 100 ms after each arrow's show-up begins, at 1000 ms and 1500
        // ms.
        AnimationUtils.animateView(this, ivArrowCorrect, 1000, R.animator.anim_up_down_infinity);
        AnimationUtils.animateView(this, ivArrowPass, 1500, R.animator.anim_up_down_infinity);
    }


    public final void finishTutorial() {
        TutorialPrefs.setTutorialSeen(this, true);
        if (firstTime)
            openActivity(MainActivity.class);
        finish();
    }

    public final void resetViewsAlpha() {
        // Hides every view that startEntranceAnimations later reveals; a view left out would
        // appear before its animation.
        tvHowToPlay.setAlpha(0);
        viewHeader.setAlpha(0);
        rlCorrect.setAlpha(0);
        rlPass.setAlpha(0);

        ivArrowCorrect.setScaleX(0);
        ivArrowCorrect.setScaleY(0);
        ivArrowPass.setScaleX(0);
        ivArrowPass.setScaleY(0);
        gameButtonContinue.setAlpha(0);
    }
}
