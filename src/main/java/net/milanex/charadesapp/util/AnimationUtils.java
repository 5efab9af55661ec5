package net.milanex.charadesapp.util;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.milanex.charadesapp.R;

import widgets.SpacingDecoration;

/**
 * Static view helpers: animations (R.animator and R.anim resources, played after a delay in ms),
 * the display font, delayed text/visibility changes, short click locks, simple dialogs and a
 * shared loading dialog. Several names do the same thing; each is named after its callers.
 */
public class AnimationUtils {

    /** Display font for titles and game text; callers skip it for scripts it does not suit. */
    private static final Typeface DISPLAY_FONT = Typeface.create("sans-serif-black", Typeface.NORMAL);

    /** The one loading dialog that the show and hide methods below share. */
    private static Dialog loadingDialog;

    // region RESOURCE ANIMATIONS

    /**
     * Plays an R.animator (Animator) or R.anim (view Animation) resource on the view, starting
     * after delay ms.
     */
    public static void startAnimator(Context context, View view, long delay, int resId) {
        play(context, view, delay, resId);
    }

    public static void startAnimation(Context context, View view, long delay, int resId) {
        play(context, view, delay, resId);
    }

    public static void startAnimationWithDelay(Context context, View view, long delay, int resId) {
        play(context, view, delay, resId);
    }

    public static void startAnimatorDelayed(Context context, View view, long delay, int resId) {
        play(context, view, delay, resId);
    }

    public static void startInfiniteAnimation(Context context, View view, long delay, int resId) {
        play(context, view, delay, resId);
    }

    public static void playAnimator(Context context, View view, long delay, int resId) {
        play(context, view, delay, resId);
    }

    public static void animateView(Context context, View view, long delay, int resId) {
        play(context, view, delay, resId);
    }

    public static void animate(Context context, View view, long delay, int resId) {
        play(context, view, delay, resId);
    }

    public static void animateFadeUp(Context context, View view, long delay, int resId) {
        play(context, view, delay, resId);
    }

    public static void animateFadingUp(Context context, View view, long delay, int resId) {
        play(context, view, delay, resId);
    }

    public static void animateScaleInfinity(Context context, View view, long delay, int resId) {
        play(context, view, delay, resId);
    }

    public static void rotate(Context context, View view, long delay, int resId) {
        play(context, view, delay, resId);
    }

    public static void fadeIn(Context context, View view, long delay, int resId) {
        play(context, view, delay, resId);
    }

    // endregion

    // region SHOWING UP (grows the view from nothing)

    public static void animate(Context context, View view, long delay) {
        play(context, view, delay, R.animator.anim_showing_up);
    }

    public static void animateAppearing(Context context, View view, long delay) {
        play(context, view, delay, R.animator.anim_showing_up);
    }

    public static void animateShow(Context context, View view, long delay) {
        play(context, view, delay, R.animator.anim_showing_up);
    }

    public static void scaleIn(Context context, View view, long delay) {
        play(context, view, delay, R.animator.anim_showing_up);
    }

    public static void popIn(Context context, View view, long delay) {
        play(context, view, delay, R.animator.anim_showing_up);
    }

    public static void fadeIn(Context context, View view, long delay) {
        play(context, view, delay, R.animator.anim_showing_up);
    }

    public static void playAnimator(Context context, View view, long delay) {
        play(context, view, delay, R.animator.anim_showing_up);
    }

    public static void startEnterAnimator(Context context, View view, long delay) {
        play(context, view, delay, R.animator.anim_showing_up);
    }

    public static void startTitleAnimation(Context context, TextView view) {
        play(context, view, 0, R.animator.anim_showing_up);
    }

    public static void animateText(Context context, TextView view) {
        play(context, view, 0, R.animator.anim_fadding_up);
    }

    /** Moves the view up and down; forever when loop is set, else once. */
    public static void startLoopAnimation(Context context, View view, long delay, boolean loop) {
        play(context, view, delay, R.animator.anim_up_down_infinity, loop);
    }

    // endregion

    // region FADES AND REVEALS

    /** Fades the view in from transparent over duration ms. */
    public static void fadeIn(View view, long duration) {
        fadeIn(view, duration, 0);
    }

    public static void fadeIn(View view, long duration, long delay) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration).setStartDelay(delay).start();
    }

    /** Circular reveal from the view's centre over duration ms; needs the view laid out. */
    public static void reveal(View view, long duration) {
        circularReveal(view, duration);
    }

    public static void pulseView(View view, long duration) {
        circularReveal(view, duration);
    }

    public static void startCircularReveal(View view, long duration) {
        circularReveal(view, duration);
    }

    // endregion

    // region FONTS

    public static void applyFont(Context context, TextView view) {
        view.setTypeface(DISPLAY_FONT);
    }

    public static void applyTypeface(Context context, TextView view) {
        view.setTypeface(DISPLAY_FONT);
    }

    public static void applyTextStyle(Context context, TextView view) {
        view.setTypeface(DISPLAY_FONT);
    }

    public static void applyLogoStyle(Context context, TextView view) {
        view.setTypeface(DISPLAY_FONT);
    }

    public static void setupLogo(Context context, TextView view) {
        view.setTypeface(DISPLAY_FONT);
    }

    public static void setupTitle(Context context, TextView view) {
        view.setTypeface(DISPLAY_FONT);
    }

    public static void styleText(Context context, TextView view) {
        view.setTypeface(DISPLAY_FONT);
    }

    /**
     * Puts the display font back on a game text view (GameController sets the plain font first
     * and calls this only for languages the font suits).
     */
    public static void resetAnimation(Context context, TextView view) {
        view.setTypeface(DISPLAY_FONT);
    }

    // endregion

    // region DELAYED CHANGES

    public static void setTextDelayed(final TextView view, long delay, final String text) {
        later(() -> view.setText(text), delay);
    }

    public static void changeTextDelayed(final TextView view, long delay, final String text) {
        later(() -> view.setText(text), delay);
    }

    public static void setVisibilityDelayed(final View view, long delay, final int visibility) {
        later(() -> view.setVisibility(visibility), delay);
    }

    /** Focuses the field and opens the soft keyboard after delay ms. */
    public static void showKeyboard(final EditText editText, long delay) {
        later(() -> {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }, delay);
    }

    // endregion

    // region CLICK LOCKS (disable the view, enable it again after millis)

    public static void disableTemporarily(View view, long millis) {
        disableFor(view, millis);
    }

    public static void setTemporarilyDisabled(View view, long millis) {
        disableFor(view, millis);
    }

    public static void blockClicks(View view, long millis) {
        disableFor(view, millis);
    }

    public static void blockFor(View view, long millis) {
        disableFor(view, millis);
    }

    public static void disableFor(final View view, long millis) {
        view.setEnabled(false);
        later(() -> view.setEnabled(true), millis);
    }

    // endregion

    // region DIALOGS

    /**
     * Shows a title/message dialog with a positive and a negative button; either listener may be
     * null, which just closes the dialog.
     */
    public static void showAlertDialog(Context context, DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative,
                                       String title, String message, String positiveText, String negativeText) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, onPositive)
                .setNegativeButton(negativeText, onNegative)
                .show();
    }

    public static void showConfirmDialog(Context context, DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative,
                                         String title, String message, String positiveText, String negativeText) {
        showAlertDialog(context, onPositive, onNegative, title, message, positiveText, negativeText);
    }

    public static void showConfirmationDialog(Context context, DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative,
                                              String title, String message, String positiveText, String negativeText) {
        showAlertDialog(context, onPositive, onNegative, title, message, positiveText, negativeText);
    }

    /** Shows the shared, not cancelable loading dialog, replacing one still open. */
    public static void showLoading(Context context) {
        hideLoading();
        loadingDialog = ProgressDialog.show(context, null, null, true, false);
    }

    public static void showLoadingDialog(Context context) {
        showLoading(context);
    }

    public static void showProgressDialog(Context context) {
        showLoading(context);
    }

    public static void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public static void dismissLoadingDialog() {
        hideLoading();
    }

    public static void hideProgressDialog() {
        hideLoading();
    }

    // endregion

    // region RESOURCES AND LAYOUT

    /** The drawable with this name, or 0 when there is none. */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getDrawableResId(Context context, String name) {
        return getDrawableId(context, name);
    }

    /** The uri of a file under assets/, for image loading. */
    public static Uri getAssetPath(String path) {
        return Uri.parse("file:///android_asset/" + path);
    }

    /** Sets the view's margins in px. */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /** The bottom margin in px that keeps a view clear of a banner bannerHeight dp high. */
    public static int calculateBottomMargin(Context context, int bannerHeight) {
        return LinkOpener.dpToPx(context, bannerHeight);
    }

    /** Leaves spacing px between neighbouring items (half of it on each side of every item). */
    public static RecyclerView.ItemDecoration createSpacingDecoration(Context context, int spacing) {
        return new SpacingDecoration(spacing / 2, spacing / 2);
    }

    // endregion

    // region INTERNAL

    private static void play(Context context, View view, long delay, int resId) {
        play(context, view, delay, resId, true);
    }

    private static void play(Context context, View view, long delay, int resId, boolean repeat) {
        if ("anim".equals(context.getResources().getResourceTypeName(resId))) {
            Animation animation = android.view.animation.AnimationUtils.loadAnimation(context, resId);
            animation.setStartOffset(delay);
            if (!repeat) animation.setRepeatCount(0);
            view.startAnimation(animation);
        } else {
            Animator animator = AnimatorInflater.loadAnimator(context, resId);
            if (!repeat) playOnce(animator);
            animator.setTarget(view);
            animator.setStartDelay(delay);
            animator.start();
        }
    }

    private static void playOnce(Animator animator) {
        if (animator instanceof ValueAnimator) {
            ((ValueAnimator) animator).setRepeatCount(0);
        } else if (animator instanceof AnimatorSet) {
            for (Animator child : ((AnimatorSet) animator).getChildAnimations()) {
                playOnce(child);
            }
        }
    }

    private static void later(Runnable action, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(action, delay);
    }

    private static void circularReveal(View view, long duration) {
        view.setVisibility(View.VISIBLE);
        int cx = view.getWidth() / 2;
        int cy = view.getHeight() / 2;
        float radius = (float) Math.hypot(cx, cy);
        Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, radius);
        animator.setDuration(duration);
        animator.start();
    }

    // endregion
}
