/*
 * Runs an animated tutorial in which taps on the screen step through texts and images while this
 * activity plays matching effects for each step. setupViews hides the texts, fades the "how to
 * play" heading in and out, and after 3200 ms starts a TutorialStepper built from two string
 * arrays. Each tap advances the stepper, which reports back through onEvent: event 73 carries a
 * step number for playStep, and event 72 ends the tutorial. The background is a separate chain:
 * flBG starts white, turns primary on its first layout change, pulses, and then hands the colour
 * to the container.
 */
package net.milanex.charadesapp.ui.activities;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.ColorRes;

import app.bridge.TutorialPrefs;

import dorlavia.game.SoundPlayer;

import androidx.core.content.ContextCompat;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.AssetImageLoader;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.TutorialStepper;

public class TutorialActivity extends BaseActivity implements View.OnLayoutChangeListener {

    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.flBG)
    View flBG;
    @BindView(R.id.flColorAux)
    View flColorAux;
    @BindView(R.id.rlArrow)
    View rlArrow;
    @BindView(R.id.tvHowToPlay)
    TextView tvHowToPlay;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.ivTutorial)
    ImageView ivTutorial;
    @BindView(R.id.ivBallomLeft)
    ImageView ivBallomLeft;
    @BindView(R.id.ivBallomRight)
    ImageView ivBallomRight;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;

    /**
     * Null until startTutorialFlow runs, so every use is guarded by flowStarted.
     */
    public TutorialStepper flowController;
    public boolean flowStarted;
    public boolean firstTime;
    /**
     * Set by finishTutorial so that the delayed startTutorialFlow does nothing once the screen is
     * closing.
     */
    public boolean finished;

    private void showBallomHaha() {
        AssetImageLoader.loadResourceImage(this, R.drawable.ballom_haha, ivBallomLeft);
    }

    /**
     * Moves the colour onto the container and removes flBG, ending the pulse intro; playStep later
     * recolours the container through flashColor.
     */
    private void showContainerColor(int color) {
        container.setBackgroundColor(color);
        flBG.setVisibility(View.GONE);
    }

    public final void startTutorialFlow() {
        if (finished) return;

        // Both arrays are handed to the stepper together, which pairs each description text with
        // an image.
        String[] text = getResources().getStringArray(R.array.tutorial_flow_texts);
        String[] images = getResources().getStringArray(R.array.tutorial_flow_images);
        flowStarted = true;
        flowController = new TutorialStepper(this, this, tvDesc, ivTutorial, text, images);
        // Shows the first step at once instead of waiting for a tap; if the stepper's index is 0
        // here, onClickContainer plays no click sound.
        onClickContainer();
    }

    public final void flashColor(@ColorRes int colorId) {
        try {
            int color = ContextCompat.getColor(this, colorId);

            // The overlay takes the new colour at once, and the container behind it copies the
            // colour 300 ms later.
            flColorAux.setVisibility(View.GONE);
            flColorAux.setBackgroundColor(color);
            flColorAux.setVisibility(View.VISIBLE);

            // Captures the effectively final color; e.g. after flashColor(colorGameGreen), the
            // container turns green 300 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    container.setBackgroundColor(color);
                }
            }, 300);

        } catch (Exception ex) {
            // A bad colour id or view error is logged rather than thrown, so one failed flash does
            // not end the tutorial.
            ExceptionLogger.logException(ex);
        }
    }

    @Override
    public void initData() throws Exception {
        // A missing extra defaults to true, so a launch without it opens MainActivity when the
        // tutorial ends.
        firstTime = getIntent().getBooleanExtra("FIRST_TIME", true);
    }

    @Override
    public void onEvent(Class eventType, int eventId, boolean success, Object... params) throws Exception {

        // params[0] must be an Integer here, or the cast throws.
        if (eventId == 73) {
            int step = (Integer) params[0];
            playStep(step);
        } else if (eventId == 72) {
            finishTutorial();
        }
    }

    @Override
    public int getLayoutResId() throws Exception {
        onScreenReady();
        return R.layout.activity_tutorial;
    }

    @Override
    public void setupViews() throws Exception {
        AnimationUtils.applyFont(this, tvHowToPlay);
        AnimationUtils.applyFont(this, tvDesc);

        AnimationUtils.startLoopAnimation(this, ivArrow, 0, true);

        int color_primary = ContextCompat.getColor(this, android.R.color.white);
        flBG.setBackgroundColor(color_primary);
        flBG.addOnLayoutChangeListener(this);

        // Starting at alpha 0 lets the fade-up animations reveal these views; rlArrow stays hidden
        // until playStep(1) sets it to 1.
        tvHowToPlay.setAlpha(0);
        tvDesc.setAlpha(0);
        ivTutorial.setAlpha(0);
        rlArrow.setAlpha(0);

        flowStarted = false;
        // The heading fades up at 400 ms and out at 2600 ms, and the flow starts at 3200 ms, after
        // the fade-out.
        AnimationUtils.animateView(this, tvHowToPlay, 400, R.animator.anim_fast_fadding_up);
        AnimationUtils.animateView(this, tvHowToPlay, 2600, R.animator.anim_fast_fadding_out);

        new Handler().postDelayed(this::startTutorialFlow, 3200);
        //compute the image margin once the image is laid out
        ivTutorial.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height is only known after layout. Removing the listener applies the margin
                // once, since setLayoutParams causes another layout pass that would call this
                // again.
                applyImageMargin();
                ivTutorial.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Does not call super; finishTutorial calls finish itself, so Back also marks the tutorial
        // as seen.
        finishTutorial();
    }

    @OnClick(R.id.ivClose)
    public void onClickClose() {
        finishTutorial();
    }

    @OnClick(R.id.container)
    public void onClickContainer() {
        // Taps made before the flow starts, during the heading intro, are ignored.
        if (!flowStarted) return;
        if (flowController.getIndex() != 0) SoundPlayer.getInstance().play(R.raw.sound_click);
        flowController.showNextStep();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            int color_primary = ContextCompat.getColor(this, R.color.colorPrimary);
            flBG.setBackgroundColor(color_primary);
            // Removing the listener makes this run only for flBG's first layout change.
            v.removeOnLayoutChangeListener(this);

            AnimationUtils.pulseView(v, 2000);

            // Fires 100 ms after the 2000 ms pulse, then swaps flBG for the container colour.
            new Handler().postDelayed(() -> showContainerColor(color_primary), 2100);

        } catch (Exception ex) {
            ExceptionLogger.logException(ex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        enterImmersiveMode();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Music starts in onStart and stops in onStop, so it pauses while the activity is hidden
        // and restarts when it returns.
        SoundPlayer.getInstance().playMusic(R.raw.music_tutorial, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        SoundPlayer.getInstance().stop();
    }

    public final void applyImageMargin() {
        // Fresh parameters replace those from the layout, keeping only wrap-content sizing and
        // horizontal centring.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int height = ivTutorial.getHeight();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The top margin is 5% of the height, truncated: a height of 400 gives 20 and 390 gives
        // 19.
        layoutParams.setMargins(0, (int) (height * 0.05), 0, 0);
        ivTutorial.setLayoutParams(layoutParams);
    }

    public final void finishTutorial() {
        finished = true;

        TutorialPrefs.setTutorialSeen(this, true);

        // Only a first-run launch goes on to MainActivity; otherwise finish returns to whatever
        // screen opened this one.
        if (firstTime)
            openActivity(MainActivity.class);
        finish();
    }

    /**
     * Steps without a case, such as 2, change nothing here; the stepper has already updated the
     * text and image.
     */
    public void playStep(int step) {
        switch (step) {
            case 1:
                AnimationUtils.animateView(this, ivTutorial, 0, R.animator.anim_fast_fadding_up);
                AnimationUtils.animateView(this, tvDesc, 0, R.animator.anim_fast_fadding_up);
                rlArrow.setAlpha(1);
                break;
            case 3: //show ballom asking
                AnimationUtils.animateShow(this, ivBallomLeft, 0);
                AnimationUtils.animateShow(this, ivBallomRight, 200);
                SoundPlayer.getInstance().play(R.raw.sound_dog_toy);
                SoundPlayer.getInstance().playDelayed(R.raw.sound_dog_barking, 400);
                break;
            case 4:
                // Both images fade out, the left one gets its new image at 500 ms and reappears at
                // 600 ms, so the swap happens while it is hidden.
                AnimationUtils.animateView(this, ivBallomLeft, 0, R.animator.anim_disapearing);
                AnimationUtils.animateView(this, ivBallomRight, 0, R.animator.anim_disapearing);

                new Handler().postDelayed(this::showBallomHaha, 500);

                AnimationUtils.animateShow(this, ivBallomLeft, 600);
                break;
            case 5:
                AnimationUtils.animateView(this, ivBallomLeft, 0, R.animator.anim_disapearing);
                break;
            case 6: //row correct
                flashColor(R.color.colorGameGreen);
                SoundPlayer.getInstance().play(R.raw.sound_correct2);
                AssetImageLoader.loadResourceImage(this, R.drawable.ballom_yeah, ivBallomRight);

                AnimationUtils.animateShow(this, ivBallomRight, 0);
                break;
            case 7:
                // Flashing back to colorPrimary undoes the green of step 6; step 9 undoes the red
                // of step 8 the same way.
                flashColor(R.color.colorPrimary);
                AnimationUtils.animateView(this, ivBallomRight, 0, R.animator.anim_disapearing);
                break;

            case 8: //wrong column
                flashColor(R.color.colorGameRed);
                SoundPlayer.getInstance().play(R.raw.sound_oh);
                break;
            case 9:
                flashColor(R.color.colorPrimary);
                break;
            case 10:
                flashColor(R.color.colorGameGreen);
                SoundPlayer.getInstance().play(R.raw.sound_yeah);
                AssetImageLoader.loadResourceImage(this, R.drawable.ballom_yeah, ivBallomRight);

                AnimationUtils.animateShow(this, ivBallomRight, 0);
        }
    }

}
