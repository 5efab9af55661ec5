/*
 * Shows premium plans, fetches their prices through PurchaseModule and starts a purchase of the
 * chosen plan. setupViews creates the billing module. It then either shows the already-premium
 * state, or assigns SKUs, requests prices and lays out the plan list, and afterwards fades all
 * content in. Prices arrive later through onEvent, which fills each plan view and preselects the
 * yearly plan; plan taps also arrive through onEvent and go to selectPlan. The purchase button
 * buys whatever getSelectedSku reports, so the plan views' selection state links choosing a plan
 * and buying it.
 */
package net.milanex.charadesapp.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.bridge.PurchaseModule;
import app.bridge.UserPrefs;

import java.util.HashMap;

import dorlavia.game.SoundPlayer;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.views.GameButtonView;
import net.milanex.charadesapp.ui.views.PremiumPlanHorizontalView;
import net.milanex.charadesapp.util.LinkOpener;
import net.milanex.charadesapp.util.AnimationUtils;

public class PaywallActivity extends BaseActivity {

    /**
     * Created in setupViews; price requests, purchases and activity results all go through it, so
     * none of those may run before setupViews.
     */
    public PurchaseModule billingManager;
    @BindView(R.id.rlClose) View rlClose;
    @BindView(R.id.scrollView) View scrollView;
    @BindView(R.id.tvSelectPlain) TextView tvSelectPlain;
    @BindView(R.id.tvSelectPlainDesc) TextView tvSelectPlainDesc;
    @BindView(R.id.tvPlanPrice) TextView tvPlanPrice;
    @BindView(R.id.gameButtonPurchase) GameButtonView gameButtonPurchase;
    @BindView(R.id.gameButtonPlaystore) GameButtonView gameButtonPlaystore;
    @BindView(R.id.viewContinueWithoutPremium) View viewContinueWithoutPremium;
    @BindView(R.id.ivContinueWithoutPremiumArrow) View ivContinueWithoutPremiumArrow;
    @BindView(R.id.llPlanButtons) View llPlanButtons;
    @BindView(R.id.pvWeek) PremiumPlanHorizontalView pvWeek;
    @BindView(R.id.pvMonth) PremiumPlanHorizontalView pvMonth;
    @BindView(R.id.pvYear) PremiumPlanHorizontalView pvYear;
    @BindView(R.id.pvMonthOffer) PremiumPlanHorizontalView pvMonthOffer;
    @BindView(R.id.pvUnlimited) PremiumPlanHorizontalView pvUnlimited;
    @BindView(R.id.ivCrown) ImageView ivCrown;
    @BindView(R.id.ivLogo) ImageView ivLogo;
    @BindView(R.id.tvPremiumAdv1) TextView tvPremiumAdv1;
    @BindView(R.id.tvPremiumAdv2) TextView tvPremiumAdv2;
    @BindView(R.id.tvPremiumAdv3) TextView tvPremiumAdv3;
    /**
     * Read from the launching intent in initData; gates the "continue without premium" view in
     * setupViews and its entrance animation in startEntranceAnimations.
     */
    public boolean showFreeButton = false;

    @OnClick(R.id.viewCloseArea) public void onClickClose() {
        finish();
    }

    @OnClick(R.id.tvPrivacyPolice) public void onClickPrivacy() {
        LinkOpener.openUrl(this, "https://app.example/privacy.html");
    }

    @OnClick(R.id.tvTermsOfUse) public void onClickTerms() {
        LinkOpener.openUrl(this, "https://app.example/terms.html");
    }

    /**
     * Alpha goes to zero so startEntranceAnimations can fade these views in; setupViews calls this
     * after the state-specific layout and just before the animations.
     */
    public final void hideContentInitially() {
        scrollView.setAlpha(0f);
        viewContinueWithoutPremium.setAlpha(0f);
        rlClose.setAlpha(0f);
    }

    //region: Logic

    private void onPurchaseClicked(View v) {
        onClickPurchase();
    }

    private void onPlaystoreClicked(View v) {
        openPlayStore();
    }

    /**
     * Clears all five plan views first so only the given one ends up selected. The trial title is
     * chosen only when week, month or year is selected and UserPrefs reports that plan's trial as
     * available; selecting pvUnlimited or pvMonthOffer always gives the plain start title. The
     * price line comes from the chosen view, and the purchase button replays its show-up animation
     * after 100 ms.
     */
    public final void selectPlan(PremiumPlanHorizontalView selectPlanView) {
        pvWeek.deselect();
        pvMonth.deselect();
        pvYear.deselect();
        pvMonthOffer.deselect();
        pvUnlimited.deselect();

        selectPlanView.select();

        if ((pvWeek.isSelected() && UserPrefs.isWeekTrialAvailable(this)) || (pvMonth.isSelected() && UserPrefs.isMonthTrialAvailable(this)) || (pvYear.isSelected() && UserPrefs.isYearTrialAvailable(this))) {
            gameButtonPurchase.setTitle(getString(R.string.end_trial_start));
        } else {
            gameButtonPurchase.setTitle(getString(R.string.start));
        }

        tvPlanPrice.setText(selectPlanView.getPriceWithDesc());

        AnimationUtils.startAnimator(this, gameButtonPurchase, 100, R.animator.anim_fast_showing_up);
    }

    /**
     * Assigns the plan SKUs and requests their prices
     */
    public final void queryProductDetails() {
        // Cleared so no price shows until applyPrices calls selectPlan.
        tvPlanPrice.setText("");

        // Each plan view gets this activity and its SKU; getSelectedSku later reads the SKU back
        // from these views.
        pvWeek.setContact(this);
        pvWeek.setSKU("premium_week");
        pvMonth.setContact(this);
        pvMonth.setSKU("premium_month");
        pvYear.setContact(this);
        pvYear.setSKU("premium_year");

        pvMonthOffer.setContact(this);
        pvMonthOffer.setSKU("premium_month_trial");
        pvUnlimited.setContact(this);
        pvUnlimited.setSKU("premium");

        // Six SKUs are requested for five plan views; the extra one is used in applyPrices only as
        // the yearly plan's old price.
        String[] skus = new String[]{
                "premium_week",
                "premium_month",
                "premium_year",
                "premium",
                "premium_year_offer",
                "premium_month_trial"
        };

        billingManager.requestPrices(skus);
    }

    /**
     * Show already premium user state
     */
    public final void showAlreadyPremium() {
        // Replaces the plan list and purchase button with the store button and the active-premium
        // texts; queryProductDetails is not called on this path, so no prices are requested.
        llPlanButtons.setVisibility(View.GONE);
        tvPlanPrice.setText(R.string.premium_plac_active_desc);
        tvSelectPlain.setText(R.string.main_options_already_premium_title);
        tvSelectPlainDesc.setText(R.string.main_options_already_premium_desc);
        gameButtonPurchase.setVisibility(View.GONE);
        gameButtonPlaystore.setVisibility(View.VISIBLE);
    }

    /**
     * Show trial offers items
     */
    public final void showTrialOffers() {
        tvSelectPlain.setText(R.string.premium_select_plan);
        tvSelectPlainDesc.setText(R.string.premium_select_plan_desc);
        llPlanButtons.setVisibility(View.VISIBLE);
        pvWeek.setVisibility(View.GONE);
        pvMonth.setVisibility(View.GONE);
        pvYear.setVisibility(View.GONE);
        pvMonthOffer.setVisibility(View.VISIBLE);
        pvUnlimited.setVisibility(View.VISIBLE);
        gameButtonPurchase.setVisibility(View.VISIBLE);
        gameButtonPlaystore.setVisibility(View.GONE);

        // Alpha is zeroed before the staggered 100 ms and 200 ms fade-ups so the items don't
        // appear at full opacity before their animation starts.
        pvMonthOffer.setAlpha(0);
        pvUnlimited.setAlpha(0);

        AnimationUtils.startAnimator(this, pvMonthOffer, 100, R.animator.anim_fadding_up);
        AnimationUtils.startAnimator(this, pvUnlimited, 200, R.animator.anim_fadding_up);
    }

    /**
     * Shows the week, year and unlimited plans and hides month and month-offer; fade-ups are
     * staggered 100 ms apart, from 100 to 400 ms.
     */
    public final void showAllPlans() {
        tvSelectPlain.setText(R.string.premium_select_plan);
        tvSelectPlainDesc.setText(R.string.premium_select_plan_desc);
        llPlanButtons.setVisibility(View.VISIBLE);
        pvWeek.setVisibility(View.VISIBLE);
        pvMonth.setVisibility(View.GONE);
        pvYear.setVisibility(View.VISIBLE);
        pvMonthOffer.setVisibility(View.GONE);
        pvUnlimited.setVisibility(View.VISIBLE);
        gameButtonPurchase.setVisibility(View.VISIBLE);
        gameButtonPlaystore.setVisibility(View.GONE);

        pvWeek.setAlpha(0);
        pvMonth.setAlpha(0);
        pvYear.setAlpha(0);
        pvUnlimited.setAlpha(0);

        AnimationUtils.startAnimator(this, pvWeek, 100, R.animator.anim_fadding_up);
        AnimationUtils.startAnimator(this, pvMonth, 200, R.animator.anim_fadding_up);
        AnimationUtils.startAnimator(this, pvYear, 300, R.animator.anim_fadding_up);
        AnimationUtils.startAnimator(this, pvUnlimited, 400, R.animator.anim_fadding_up);
    }

    /**
     * Checks week, month and year in that order and returns the first selected view's SKU; when
     * none of those three is selected it returns pvUnlimited's SKU.
     */
    public final String getSelectedSku() {
        if (pvWeek.isSelected()) {
            return pvWeek.getSKU();
        } else if (pvMonth.isSelected()) {
            return pvMonth.getSKU();
        } else if (pvYear.isSelected()) {
            return pvYear.getSKU();
        } else {
            return pvUnlimited.getSKU();
        }
    }

    public void openPlayStore() {
        LinkOpener.openAppInStore(this, getPackageName());
    }

    public void onClickPurchase() {
        // The SKU is read from the plan views' selection at the moment of the tap, after the
        // button is disabled.
        gameButtonPurchase.setDisabled(5000);
        billingManager.startPurchase(getSelectedSku());
    }

    //endregion

    //region: Lifecycle

    @Override
    public void initData() {
        // Defaults to false when the extra is absent. setupViews reads this flag, so it only takes
        // effect if initData runs first.
        showFreeButton = getIntent().getBooleanExtra(getString(R.string.intent_need_free_button), false);
    }

    @Override
    public void onEvent(Class clazz, int eventCode, boolean isError, Object... args) throws Exception {
        // Event 9999 from a plan view carries the tapped view in args[0]; it plays the click sound
        // and selects that plan. Event 699 from PurchaseModule carries a SKU-to-price HashMap in
        // args[0], cast unchecked and applied. Other classes and codes are ignored.
        if (clazz == PremiumPlanHorizontalView.class) {
            if (eventCode == 9999) {
                SoundPlayer.getInstance().play(R.raw.sound_click);
                selectPlan((PremiumPlanHorizontalView) args[0]);
            }
        }
        if (clazz == PurchaseModule.class) {
            if (eventCode == 699) {
                HashMap<String, String> prices = (HashMap<String, String>) args[0];
                applyPrices(prices);
            }
        }
    }

    @Override
    public int getLayoutResId() throws Exception {
        return R.layout.activity_paywall;
    }

    @Override
    public void setupViews() throws Exception {
        // Created before the branch below because queryProductDetails calls requestPrices on it
        // straight away.
        billingManager = new PurchaseModule(this, this, this);

        // Visible only when both the intent flag and UserPrefs.shouldShowRegionalAds are true.
        viewContinueWithoutPremium.setVisibility(showFreeButton && UserPrefs.shouldShowRegionalAds(this) ? View.VISIBLE : View.GONE);

        gameButtonPurchase.setOnClickListener(this::onPurchaseClicked);
        gameButtonPlaystore.setOnClickListener(this::onPlaystoreClicked);

        if (UserPrefs.isPremium(this)) {
            showAlreadyPremium();
        } else {
            queryProductDetails();
            showAllPlans();
        }

        // Runs after the state-specific layout so the whole screen starts hidden and fades in
        // together.
        hideContentInitially();

        startEntranceAnimations();
    }

    /**
     * The scroll content fades up at once, the close control and the flagged free-continue view at
     * 800 ms, and the arrow blinks indefinitely from the start.
     */
    public final void startEntranceAnimations() {
        AnimationUtils.startAnimator(this, scrollView, 0, R.animator.anim_fadding_up);

        if (showFreeButton) {
            AnimationUtils.startAnimator(this, viewContinueWithoutPremium, 800, R.animator.anim_fadding_up_8);
        }

        AnimationUtils.startAnimator(this, rlClose, 800, R.animator.anim_fadding_up_8);

        AnimationUtils.startAnimation(this, ivContinueWithoutPremiumArrow, 0, R.anim.anim_blinking_infinity);
    }

    /**
     * A null or empty map changes nothing, so no plan is selected and the price line stays blank.
     * Otherwise each plan view gets its SKU's price (HashMap.get yields null for a missing key).
     * The yearly plan also gets the offer price as its old price and is then preselected, which
     * sets the button title and price line.
     */
    public final void applyPrices(HashMap<String, String> prices) {
        if (prices != null && !prices.isEmpty()) {
            pvWeek.setPrice(prices.get("premium_week"));
            pvMonth.setPrice(prices.get("premium_month"));
            pvYear.setPrice(prices.get("premium_year"));
            pvYear.setOldPrice(prices.get("premium_year_offer"));
            pvMonthOffer.setPrice(prices.get("premium_month_trial"));
            pvUnlimited.setPrice(prices.get("premium"));

            selectPlan(pvYear);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded after super so the billing module also receives every activity result.
        billingManager.onActivityResult(requestCode, resultCode, data);
    }

    //endregion
}
