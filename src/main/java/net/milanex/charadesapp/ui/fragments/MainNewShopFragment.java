/*
 * Shows the premium shop: four plan views priced through the billing module, a purchase button
 * whose label depends on trial availability, and a looping animation of the premium advantages.
 * initViews creates the PurchaseModule, requests prices and shows a progress bar for 500 ms before
 * revealing the content. Plan taps and price results both arrive through handleDispatch. Prices
 * fill the plan views and reset the selection to the yearly plan. The purchase button buys
 * whatever SKU getSelectedSku returns, and PremiumAdTimer runs its cycle through the shared
 * premiumTimer field.
 */
package net.milanex.charadesapp.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseFragment;
import app.bridge.PurchaseModule;
import app.bridge.UserPrefs;

import butterknife.BindView;
import butterknife.OnClick;

import dorlavia.game.SoundPlayer;

import java.util.HashMap;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.GameButtonView;
import net.milanex.charadesapp.ui.views.OfferCounterView;
import net.milanex.charadesapp.ui.views.PremiumPlanHorizontalView;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.AssetImageLoader;
import net.milanex.charadesapp.util.LinkOpener;

public class MainNewShopFragment extends BaseFragment {

    /**
     * Created in initViews, which also makes it the source of the price results. onActivityResult
     * forwards every activity result to it.
     */
    public PurchaseModule billingHelper;

    @BindView(R.id.llContent)
    View llContent;
    @BindView(R.id.pbLoading)
    View pbLoading;

    @BindView(R.id.viewSession5)
    View viewSession5;
    @BindView(R.id.viewSession6)
    View viewSession6;
    @BindView(R.id.specialCounter)
    OfferCounterView specialCounter;
    @BindView(R.id.tvSelectPlain)
    TextView tvSelectPlain;
    @BindView(R.id.tvSelectPlainDesc)
    TextView tvSelectPlainDesc;
    @BindView(R.id.viewSelectPlanText)
    View viewSelectPlanText;
    @BindView(R.id.viewPremiumPlans)
    View viewPremiumPlans;

    @BindView(R.id.tvPremiumAdv1)
    TextView tvPremiumAdv1;
    @BindView(R.id.tvPremiumAdv2)
    TextView tvPremiumAdv2;
    @BindView(R.id.tvPremiumAdv3)
    TextView tvPremiumAdv3;
    @BindView(R.id.viewPremiumRate)
    View viewPremiumRate;

    @BindView(R.id.ivSession1BG)
    ImageView ivSession1BG;
    @BindView(R.id.llSelectPlan)
    View llSelectPlan;
    @BindView(R.id.tvPlanPrice)
    TextView tvPlanPrice;

    @BindView(R.id.llPlanButtons)
    View llPlanButtons;
    @BindView(R.id.pvWeek)
    PremiumPlanHorizontalView pvWeek;
    @BindView(R.id.pvMonth)
    PremiumPlanHorizontalView pvMonth;
    @BindView(R.id.pvYear)
    PremiumPlanHorizontalView pvYear;
    @BindView(R.id.pvUnlimited)
    PremiumPlanHorizontalView pvUnlimited;

    @BindView(R.id.gameButtonPurchase)
    GameButtonView gameButtonPurchase;
    @BindView(R.id.gameButtonPlaystore)
    GameButtonView gameButtonPlaystore;

    @BindView(R.id.tvPaymentInfo)
    TextView tvPaymentInfo;
    /**
     * The single timer for the advantage animation. PremiumAdTimer's restart and resetAndStart
     * call cancel and start on this field, not on their own instance.
     */
    public PremiumAdTimer premiumTimer;

    /**
     * When true, getSelectedSku returns the special-offer SKU whatever plan is selected.
     */
    public boolean specialOffer;

    @Override
    public void initViews(View v) throws Exception {
        // The module is given this fragment as well. handleDispatch expects it to report prices
        // with event 699.
        billingHelper = new PurchaseModule(getContext(), this, getActivity());
        premiumTimer = new PremiumAdTimer();
        gameButtonPurchase.setOnClickListener((v1) -> {
            purchaseSelectedPlan();
        });
        gameButtonPlaystore.setOnClickListener((v1) -> {
            openPlayStore();
        });
        tvPlanPrice.setVisibility(View.GONE);

        // Order matters: setupPlans needs billingHelper, created above. updatePremiumStatus then
        // decides whether the plan list is shown at all.
        showLoading();
        setupPlans();
        loadBanner();
        restartTimer();
        updatePremiumStatus();

        // The content appears after a fixed 500 ms, whether or not prices have arrived.
        // updatePrices fills them in whenever they come.
        new Handler().postDelayed(() -> {
            showContent();
        }, 500);
    }

    /**
     * Creates the timer if the field is null. It then restarts the cycle from tick zero, with the
     * advantage views hidden.
     */
    public final void restartTimer() {
        if (premiumTimer == null) {
            premiumTimer = new PremiumAdTimer();
        }
        premiumTimer.restart();
    }

    @Override
    public void handleDispatch(Class sender, int eventType, boolean isMainThread, Object... eventArguments) throws Exception {
        // A plan view was tapped
        if (sender == PremiumPlanHorizontalView.class && eventType == 9999) {
            SoundPlayer.getInstance().play(net.milanex.charadesapp.R.raw.sound_click);
            selectPlan((PremiumPlanHorizontalView) eventArguments[0]);
        }

        // Prices keyed by SKU
        if (sender == PurchaseModule.class && eventType == 699) {
            updatePrices((HashMap<String, String>) eventArguments[0]);
        }
    }

    /**
     * A null or empty map is ignored, so earlier prices stay. Each plan view gets the price stored
     * under its SKU; a missing key passes null. Then the yearly plan becomes the default
     * selection, which also refreshes the button title and the price text.
     */
    public final void updatePrices(HashMap<String, String> object) {
        if (object == null || object.isEmpty()) {
            return;
        }
        pvWeek.setPrice(object.get("premium_week"));
        pvMonth.setPrice(object.get("premium_month"));
        pvYear.setPrice(object.get("premium_year"));
        pvUnlimited.setPrice(object.get("premium"));
        selectPlan(pvYear);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        billingHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (premiumTimer != null) {
            premiumTimer.cancel();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding the fragment stops the cycle. Showing it again restarts the cycle and resets the
        // selection to the weekly plan, although updatePrices defaults to the yearly one.
        if (hidden) {
            if (premiumTimer != null) {
                premiumTimer.cancel();
            }
        } else {
            restartTimer();
            selectPlan(pvWeek);
        }
    }

    @OnClick(R.id.tvTermsOfUse)
    public void onClickTerms() {
        LinkOpener.openUrl(getContext(), "https://game.example/terms.html");
    }

    @OnClick(R.id.tvPrivacyPolice)
    public void onClickPrivacy() {
        LinkOpener.openUrl(getContext(), "https://game.example/privacy.html");
    }

    @Override
    public int getLayoutId() throws Exception {
        return R.layout.fragment_main_new_shop;
    }

    public final void loadBanner() {
        AssetImageLoader.loadResourceImageSimple(getContext(), net.milanex.charadesapp.R.drawable.banner_kingdom, ivSession1BG);
    }

    public void openPlayStore() {
        // Opens the store listing for this app's own package, read from the hosting activity.
        LinkOpener.openStore(getContext(), getActivity().getPackageName());
    }

    public void purchaseSelectedPlan() {
        // Disabling the button for 5000 ms keeps repeat taps from starting overlapping purchases.
        // The SKU is read at the moment of the tap.
        gameButtonPurchase.setDisabled(5000);
        billingHelper.startPurchase(getSelectedSku());
    }

    /**
     * Deselects all four plan views and then selects the given one, so exactly one is selected
     * afterwards. The title becomes end_trial_start when UserPrefs reports a trial still available
     * for the selected week, month or year plan. The unlimited plan has no trial check and always
     * gets continue_label. Example: selecting pvYear while a year trial is available shows
     * end_trial_start.
     */
    public final void selectPlan(PremiumPlanHorizontalView view) {
        pvWeek.deselect();
        pvMonth.deselect();
        pvYear.deselect();
        pvUnlimited.deselect();
        Context context = getContext();
        view.select();
        if (context != null && (pvWeek.isSelected() && UserPrefs.isWeekTrialAvailable(context))
                || (pvMonth.isSelected() && UserPrefs.isMonthTrialAvailable(context))
                || (pvYear.isSelected() && UserPrefs.isYearTrialAvailable(context))) {
            gameButtonPurchase.setTitle(getString(net.milanex.charadesapp.R.string.end_trial_start));
        } else {
            gameButtonPurchase.setTitle(getString(net.milanex.charadesapp.R.string.continue_label));
        }
        tvPlanPrice.setText(view.getPriceWithDesc());
        // Each selection replays the button's appear animation after a 100 ms delay.
        AnimationUtils.startAnimator(getContext(), gameButtonPurchase, 100, net.milanex.charadesapp.R.animator.anim_fast_showing_up);
    }

    /**
     * A premium user sees the active-plan text and no plan list. An empty stored plan string
     * selects the 'forever' description and hides viewSession5; any other plan shows viewSession5.
     * A user without premium gets the plan picker.
     */
    public final void updatePremiumStatus() {
        gameButtonPurchase.setTextSize(19);
        if (UserPrefs.isPremium(getContext())) {
            llContent.setPadding(0, 0, 0, 0);
            tvSelectPlain.setText(net.milanex.charadesapp.R.string.premium_plan_active);
            if (UserPrefs.getPremiumPlan(getContext()).isEmpty()) {
                tvSelectPlainDesc.setText(net.milanex.charadesapp.R.string.premium_plac_active_forever);
                viewSession5.setVisibility(View.GONE);
            } else {
                tvSelectPlainDesc.setText(net.milanex.charadesapp.R.string.premium_plac_active_desc);
                viewSession5.setVisibility(View.VISIBLE);
            }
            viewPremiumPlans.setVisibility(View.GONE);
        } else {
            tvSelectPlain.setText(net.milanex.charadesapp.R.string.premium_select_plan);
            tvSelectPlainDesc.setText(net.milanex.charadesapp.R.string.premium_select_plan_desc);
            viewPremiumPlans.setVisibility(View.VISIBLE);
            viewSession5.setVisibility(View.GONE);
        }
    }

    /**
     * Each plan view gets this fragment as its contact, the route by which its taps reach
     * handleDispatch. It also gets its SKU, which getSelectedSku and updatePrices rely on.
     */
    public final void setupPlans() {
        tvPlanPrice.setText("");
        pvWeek.setContact(this);
        pvWeek.setSKU("premium_week");
        pvMonth.setContact(this);
        pvMonth.setSKU("premium_month");
        pvYear.setContact(this);
        pvYear.setSKU("premium_year");
        pvUnlimited.setContact(this);
        pvUnlimited.setSKU("premium");
        // Six SKUs are requested, two more than there are plan views. updatePrices reads only the
        // four plan SKUs.
        String[] skus = new String[]{"premium_week",
                "premium_month",
                "premium_year",
                "premium",
                "premium_year_old_price",
                "premium_special_offer"};
        billingHelper.requestPrices(skus);
    }

    /**
     * Checks in this order: special offer, then week, month and year. If none of those is selected
     * it falls back to the unlimited SKU.
     */
    public final String getSelectedSku() {
        if (specialOffer) {
            return "premium_special_offer";
        } else if (pvWeek.isSelected()) {
            return pvWeek.getSKU();
        } else if (pvMonth.isSelected()) {
            return pvMonth.getSKU();
        } else if (pvYear.isSelected()) {
            return pvYear.getSKU();
        } else {
            return pvUnlimited.getSKU();
        }
    }

    public final void showLoading() {
        llContent.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);
    }

    public final void showContent() {
        llContent.setVisibility(View.VISIBLE);
        pbLoading.setVisibility(View.GONE);
    }

    // Repeatedly animates the premium advantages and the rating view in a 9 second cycle.
    public class PremiumAdTimer extends CountDownTimer {

        /**
         * Counts the ticks since the last start. onTick acts only on counts 1 and 5.
         */
        public int tickCount = 0;

        /**
         * 9000 ms in total, with a tick every 1000 ms. CountDownTimer delivers its first onTick
         * right at start. So tick 1 fades in the three advantages, staggered 0, 600 and 1200 ms.
         * Tick 5, about 4 s later, fades them out and fades in the rating view.
         */
        public PremiumAdTimer() {
            super(9000, 1000);
        }

        public void restart() {
            premiumTimer.cancel();
            resetAndStart();
        }

        /**
         * Setting alpha to 0 hides all four animated views, so each cycle begins from nothing
         * before the fades run.
         */
        public void resetAndStart() {
            tvPremiumAdv1.setAlpha(0);
            tvPremiumAdv2.setAlpha(0);
            tvPremiumAdv3.setAlpha(0);
            viewPremiumRate.setAlpha(0);

            tickCount = 0;
            premiumTimer.start();
        }

        @Override
        public void onFinish() {
            // Fades out the rating view, then resetAndStart starts the next 9 s cycle. The loop
            // therefore repeats until something calls cancel.
            AnimationUtils.startAnimator(getContext(), viewPremiumRate, 0, net.milanex.charadesapp.R.animator.anim_fast_fadding_out);
            tickCount = 0;
            resetAndStart();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tickCount++;
            if (tickCount == 1) {
                AnimationUtils.startAnimator(getContext(), tvPremiumAdv1, 0, net.milanex.charadesapp.R.animator.anim_fadding_up);
                AnimationUtils.startAnimator(getContext(), tvPremiumAdv2, 600, net.milanex.charadesapp.R.animator.anim_fadding_up);
                AnimationUtils.startAnimator(getContext(), tvPremiumAdv3, 1200, net.milanex.charadesapp.R.animator.anim_fadding_up);
            } else if (tickCount == 5) {
                AnimationUtils.startAnimator(getContext(), tvPremiumAdv1, 0, net.milanex.charadesapp.R.animator.anim_fast_fadding_out);
                AnimationUtils.startAnimator(getContext(), tvPremiumAdv2, 300, net.milanex.charadesapp.R.animator.anim_fast_fadding_out);
                AnimationUtils.startAnimator(getContext(), tvPremiumAdv3, 600, net.milanex.charadesapp.R.animator.anim_fast_fadding_out);
                AnimationUtils.startAnimator(getContext(), viewPremiumRate, 1000, net.milanex.charadesapp.R.animator.anim_fadding_up);
            }
        }
    }
}
