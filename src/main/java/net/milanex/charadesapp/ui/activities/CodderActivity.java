/*
 * A popup promoting an Instagram profile. It is launched after a delay only for users who are not
 * premium, have not closed it before, and fall in the third language group. On entry the views
 * fade up one after another. Tapping the Instagram row opens the profile in the Instagram app, or
 * in a browser if the app is missing. Either choice finishes the popup, and destroying it records
 * the popup as closed so showWithDelay will not launch it again.
 */
package net.milanex.charadesapp.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.bridge.AppSettings;
import app.bridge.UserPrefs;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.util.AnimationUtils;

public class CodderActivity extends BaseActivity {

    @BindView(R.id.rlIconBG)
    View rlIconBG;

    @BindView(R.id.llInsta)
    View llInsta;

    @BindView(R.id.ivCodder)
    ImageView ivCodder;

    @BindView(R.id.ivCharadesapp)
    ImageView ivCharadesapp;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvDesc)
    TextView tvDesc;

    @BindView(R.id.tvDesc2)
    TextView tvDesc2;

    @BindView(R.id.tvNo)
    TextView tvNo;

    /**
     * delay is in milliseconds. The start is skipped entirely unless all three preference checks
     * pass at call time.
     */
    public static void showWithDelay(Context context, int delay){

        if ( !UserPrefs.isPremium(context) && !UserPrefs.isCodderPopupClosed(context) && AppSettings.isThirdLanguageGroup(context) ) {

            // The no-argument Handler uses the calling thread's Looper, so this must be called
            // from a thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, CodderActivity.class);
                    context.startActivity(intent);
                }
            }, delay);
        }
    }

    @Override
    public int getLayoutResId() throws Exception {
        // Popup theme is applied before the layout id is returned.
        applyPopupTheme();
        return R.layout.activity_codder;
    }

    @Override
    public void setupViews() throws Exception {
        // These start fully transparent so the fade-up animation begins from invisible. ivCodder
        // and ivCharadesapp are animated but not zeroed here.
        rlIconBG.setAlpha(0);
        tvTitle.setAlpha(0);
        tvDesc.setAlpha(0);
        llInsta.setAlpha(0);
        tvDesc2.setAlpha(0);
        tvNo.setAlpha(0);

        // Start delays rise by 200 ms per view, from 100 ms up to 1500 ms for tvNo.
        AnimationUtils.animateView(this, rlIconBG, 100, R.animator.anim_fadding_up);
        AnimationUtils.animateView(this, ivCodder, 300, R.animator.anim_fadding_up);
        AnimationUtils.animateView(this, ivCharadesapp, 500, R.animator.anim_fadding_up);
        AnimationUtils.animateView(this, tvTitle, 700, R.animator.anim_fadding_up);
        AnimationUtils.animateView(this, tvDesc, 900, R.animator.anim_fadding_up);
        AnimationUtils.animateView(this, llInsta, 1100, R.animator.anim_fadding_up);
        AnimationUtils.animateView(this, tvDesc2, 1300, R.animator.anim_fadding_up);
        AnimationUtils.animateView(this, tvNo, 1500, R.animator.anim_fadding_up);
    }

    @OnClick(R.id.llInsta)
    public void onClickInsta(){
        Uri uri = Uri.parse("http://instagram.com/_u/sample.profile");
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        // Limits the intent to the Instagram app; if it is not installed, startActivity throws
        // ActivityNotFoundException.
        likeIng.setPackage("com.instagram.android");

        try {
            startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            // Fallback: the web profile in whatever app handles the link, with no package
            // restriction.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/sample.profile")));
        }

        // The popup closes whether the Instagram app or the web fallback was opened.
        finish();
    }

    @OnClick(R.id.tvNo)
    public void onClickNo(){
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whichever button or back press caused it, so the popup is marked
        // closed after any showing.
        UserPrefs.setCodderPopupClosed(this, true);
    }
}
