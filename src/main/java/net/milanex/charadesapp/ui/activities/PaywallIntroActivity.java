/*
 * Shows a premium paywall with four plan views (week, month, year, unlimited), fetches their
 * prices through PurchaseModule and starts a purchase for the chosen plan. setupViews creates the
 * billing module, tags each plan view with its SKU and requests prices. It then hides the animated
 * views and starts their staggered entrance. Prices come back through onEvent, which fills the
 * plan views and preselects a plan; taps on plan views also arrive through onEvent. The purchase
 * button reads the selected SKU, and onActivityResult forwards results to the billing module.
 */
package net.milanex.charadesapp.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.bridge.PurchaseModule;
import app.bridge.UserPrefs;
import app.bridge.AppSettings;

import java.util.HashMap;

import dorlavia.game.SoundPlayer;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.views.GameButtonView;
import net.milanex.charadesapp.ui.views.PremiumPlanHorizontalView;
import net.milanex.charadesapp.util.LinkOpener;
import net.milanex.charadesapp.util.AnimationUtils;

public class PaywallIntroActivity extends BaseActivity {
    @BindView(R.id.scrollView)
    View scrollView;
    @BindView(R.id.rlClose)
    View rlClose;
    @BindView(R.id.viewContinueWithoutPremium)
    View viewContinueWithoutPremium;
    @BindView(R.id.tvHashtag)
    TextView tvHashtag;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPremiumAdv1)
    TextView tvPremiumAdv1;
    @BindView(R.id.tvPremiumAdv2)
    TextView tvPremiumAdv2;
    @BindView(R.id.tvPremiumAdv3)
    TextView tvPremiumAdv3;
    @BindView(R.id.tvPremiumAdv4)
    TextView tvPremiumAdv4;
    @BindView(R.id.tvPlanPrice)
    TextView tvPlanPrice;
    @BindView(R.id.gbPurchase)
    GameButtonView gbPurchase;
    @BindView(R.id.pvWeek)
    PremiumPlanHorizontalView pvWeek;
    @BindView(R.id.pvMonth)
    PremiumPlanHorizontalView pvMonth;
    @BindView(R.id.pvYear)
    PremiumPlanHorizontalView pvYear;
    @BindView(R.id.pvUnlimited)
    PremiumPlanHorizontalView pvUnlimited;
    /**
     * Created in setupViews before setupPlans, which calls requestPrices on it; onActivityResult
     * assumes it is already set.
     */
    public PurchaseModule billingManager;
    @Override
    public void setupViews() throws Exception {
        billingManager = new PurchaseModule(this, this, this);
        // The first-visit flag is read here and cleared a few lines later. Only the first opening
        // shows the welcome text, and later openings show the welcome-back text.
        tvTitle.setText(AppSettings.isFirstTimeOnPaywall(this) ? getString(R.string.paywall_welcome) : getString(R.string
                .paywall_welcome_back));
        // The way to continue without premium is visible only when regional ads should show.
        // Tapping it finishes the activity, just like the close area.
        viewContinueWithoutPremium.setVisibility(UserPrefs.shouldShowRegionalAds(this) ? View.VISIBLE : View.GONE);
        setupPlans();
        gbPurchase.setOnClickListener(this::onPurchaseClicked);
        viewContinueWithoutPremium.setOnClickListener(view -> onClickClose());
        AppSettings.setFirstTimeOnPaywall(this, false);
        // Hiding must come before the animations so that each view stays invisible, and the
        // purchase button stays at zero scale, until its delayed animator starts.
        hideAllViews();
        startEntranceAnimations();
    }
    @Override
    public int getLayoutResId() throws Exception {
        // onScreenReady runs each time the layout id is requested, before the id is returned.
        onScreenReady();
        return R.layout.activity_paywall_intro;
    }
    @Override
    public void onResume() {
        super.onResume();
        onPostLoad();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding passes every activity result on to the billing module as well.
        billingManager.onActivityResult(requestCode, resultCode, data);
    }
    @OnClick(R.id.viewCloseArea)
    public void onClickClose() {
        finish();
    }
    @OnClick(R.id.tvPrivacyPolice)
    public void onClickPrivacy() {
        LinkOpener.openUrl(this, "https://legal.example/privacy.html");
    }
    @OnClick(R.id.tvTermsOfUse)
    public void onClickTerms() {
        LinkOpener.openUrl(this, "https://legal.example/terms.html");
    }
    @Override
    public void onEvent(Class cls, int type, boolean repost, Object... params) throws Exception {
        // a plan view was tapped
        if (cls == PremiumPlanHorizontalView.class && type == 9999) {
            SoundPlayer.getInstance()
                       .play(R.raw.sound_click);
            // params[0] is cast to the tapped plan view; the plan views get this activity through
            // setContact in setupPlans.
            selectPlan((PremiumPlanHorizontalView) params[0]);
        }
        // plan prices were loaded
        if (cls == PurchaseModule.class && type == 699) {
            // The map goes from SKU to price text, which is how applyPrices reads it.
            applyPrices((HashMap<String, String>) params[0]);
        }
    }
    private void onPurchaseClicked(View view) {
        onClickPurchase();
    }
    public final void startEntranceAnimations() {
        // Delays grow from 0 to 2300, so the elements appear one after another. The plan views
        // follow the benefit lines, the purchase button pops in at 1250, and the close control
        // comes last at 2300.
        AnimationUtils.playAnimator(this, scrollView, 0L, R.animator.anim_fadding_up);
        AnimationUtils.playAnimator(this, tvHashtag, 300L, R.animator.anim_fadding_up);
        AnimationUtils.playAnimator(this, tvPremiumAdv1, 300L, R.animator.anim_fadding_up);
        AnimationUtils.playAnimator(this, tvPremiumAdv2, 450L, R.animator.anim_fadding_up);
        AnimationUtils.playAnimator(this, tvPremiumAdv3, 600L, R.animator.anim_fadding_up);
        AnimationUtils.playAnimator(this, tvPremiumAdv4, 750L, R.animator.anim_fadding_up);
        AnimationUtils.playAnimator(this, pvWeek, 800L, R.animator.anim_fadding_up);
        AnimationUtils.playAnimator(this, pvMonth, 950L, R.animator.anim_fadding_up);
        AnimationUtils.playAnimator(this, pvYear, 1050L, R.animator.anim_fadding_up);
        AnimationUtils.playAnimator(this, pvUnlimited, 1200L, R.animator.anim_fadding_up);
        AnimationUtils.playAnimator(this, tvPlanPrice, 1200L, R.animator.anim_fadding_up);
        AnimationUtils.playAnimator(this, gbPurchase, 1250L, R.animator.anim_fast_showing_up);
        AnimationUtils.playAnimator(this, viewContinueWithoutPremium, 1300L, R.animator.anim_fadding_up_8);
        AnimationUtils.playAnimator(this, rlClose, 2300L, R.animator.anim_fadding_up_8);
    }
    public final void setupPlans() {
        // The price text stays empty until prices arrive and a plan gets selected.
        tvPlanPrice.setText("");
        pvWeek.setContact(this);
        pvWeek.setSKU("premium_week");
        pvMonth.setContact(this);
        pvMonth.setSKU("premium_month");
        pvYear.setContact(this);
        pvYear.setSKU("premium_year");
        pvUnlimited.setContact(this);
        pvUnlimited.setSKU("premium");
        // The request covers every SKU that applyPrices reads, including the year old price.
        String[] skus = {"premium_week", "premium_week_no_trial", "premium_month", "premium_year",
                "premium_year_old_price", "premium"};
        billingManager.requestPrices(skus);
    }
    public final void hideAllViews() {
        scrollView.setAlpha(0);
        tvHashtag.setAlpha(0);
        tvPremiumAdv1.setAlpha(0);
        tvPremiumAdv2.setAlpha(0);
        tvPremiumAdv3.setAlpha(0);
        tvPremiumAdv4.setAlpha(0);
        pvWeek.setAlpha(0);
        pvMonth.setAlpha(0);
        pvYear.setAlpha(0);
        pvUnlimited.setAlpha(0);
        tvPlanPrice.setAlpha(0);
        gbPurchase.setScaleX(0);
        gbPurchase.setScaleY(0);
        viewContinueWithoutPremium.setAlpha(0);
        rlClose.setAlpha(0);
    }
    public final String getSelectedSku() {
        // Plans are checked in the order week, month, year, unlimited, and the first selected one
        // wins. With none selected, for example before prices arrive, the week SKU is used.
        if (pvWeek.isSelected()) {
            return pvWeek.getSKU();
        }
        if (pvMonth.isSelected()) {
            return pvMonth.getSKU();
        }
        if (pvYear.isSelected()) {
            return pvYear.getSKU();
        }
        if (pvUnlimited.isSelected()) {
            return pvUnlimited.getSKU();
        }
        return pvWeek.getSKU();
    }
    public final void selectPlan(PremiumPlanHorizontalView plan) {
        // Deselecting all four first leaves only the passed plan selected.
        pvWeek.deselect();
        pvMonth.deselect();
        pvYear.deselect();
        pvUnlimited.deselect();
        plan.select();
        // && binds tighter than ||, so each plan pairs with its own trial check, and the unlimited
        // plan never gets the trial title. For example, month selected with a month trial
        // available gives end_trial_start.
        if (pvWeek.isSelected() && UserPrefs.isWeekTrialAvailable(this) ||
            pvMonth.isSelected() && UserPrefs.isMonthTrialAvailable(this) ||
            pvYear.isSelected() && UserPrefs.isYearTrialAvailable(this)) {
            gbPurchase.setTitle(getString(R.string.end_trial_start));
        } else {
            gbPurchase.setTitle(getString(R.string.start));
        }
        tvPlanPrice.setText(plan.getPriceWithDesc());
        // The button animation replays on every selection.
        AnimationUtils.playAnimator(this, gbPurchase, 100L, R.animator.anim_fast_showing_up);
    }
    public void onClickPurchase() {
        // The button is disabled before the purchase call, for the period given by 5000L.
        gbPurchase.setDisabled(5000L);
        billingManager.startPurchase(getSelectedSku());
    }
    public final void applyPrices(HashMap<String, String> data) {
        // With no prices, nothing gets selected: the price text stays empty and getSelectedSku
        // falls back to week.
        if (data == null || data.isEmpty()) {
            return;
        }
        pvWeek.setPrice(data.get("premium_week"));
        pvMonth.setPrice(data.get("premium_month"));
        pvYear.setPrice(data.get("premium_year"));
        pvYear.setOldPrice(data.get("premium_year_old_price"));
        pvUnlimited.setPrice(data.get("premium"));
        // Preselection matches week or month without regard to case. Any other value, including
        // year or an unknown string, selects the year plan, so unlimited is never preselected. For
        // example, MONTH selects pvMonth.
        String preselSubs = PurchaseModule.getPreSelectedPlan(this);
        if (preselSubs.equalsIgnoreCase("week")) {
            selectPlan(pvWeek);
        } else if (preselSubs.equalsIgnoreCase("month")) {
            selectPlan(pvMonth);
        } else {
            selectPlan(pvYear);
        }
    }
}
