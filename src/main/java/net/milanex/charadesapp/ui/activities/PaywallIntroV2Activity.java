/*
 * Runs an intro paywall where the user picks a premium plan, sees its price and starts the
 * purchase. setupViews creates the PurchaseModule and DeckPresenter, requests prices for four SKUs
 * and starts loading decks. Both reply later through onEvent, which passes prices to applyPrices
 * and card lists to deckBoardView. applyPrices stores the price map and picks a starting plan.
 * Each select method sets selectedPlan, highlights the week, month or year card and calls
 * updatePriceText. Leaving by the skip link, the back key or the close area all goes through
 * closePaywall, which may then open PaywallFallbackActivity.
 */
package net.milanex.charadesapp.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.bridge.AppSettings;
import app.bridge.DeckPresenter;
import app.bridge.PurchaseModule;
import app.bridge.UserPrefs;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.views.GameButtonView;
import net.milanex.charadesapp.ui.views.IntroPaywallDeckBoardView;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.LinkOpener;

public class PaywallIntroV2Activity extends BaseActivity {

    /**
     * Created in setupViews and also handed onActivityResult, so purchase flows it starts can
     * report their result back to it.
     */
    public PurchaseModule purchaseManager;
    @BindView(R.id.rlClose)
    View rlClose;
    @BindView(R.id.viewContinueWithoutPremium)
    View viewContinueWithoutPremium;
    @BindView(R.id.gbPurchase)
    GameButtonView gbPurchase;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.cvPlanWeek)
    MaterialCardView cvPlanWeek;
    @BindView(R.id.cvPlanMonth)
    MaterialCardView cvPlanMonth;
    @BindView(R.id.cvPlanYear)
    MaterialCardView cvPlanYear;
    @BindView(R.id.viewPremiumPlans)
    View viewPremiumPlans;
    @BindView(R.id.viewEnableTrial)
    View viewEnableTrial;
    @BindView(R.id.tvEnableFreeTrial)
    TextView tvEnableFreeTrial;
    @BindView(R.id.swEnableFreeTrial)
    SwitchCompat swEnableFreeTrial;

    @BindView(R.id.deckBoardView)
    IntroPaywallDeckBoardView deckBoardView;

    /**
     * Plan id passed to startPurchase. Only the select methods set it, so it is still null until
     * prices arrive or the user taps a card or toggles the switch.
     */
    public String selectedPlan;
    /**
     * Maps plan id to price text. applyPrices stores it only when the map is non-empty, and while
     * it is null updatePriceText does nothing.
     */
    public HashMap<String, String> prices;
    /**
     * Captured in setupViews from the first-visit flag, so closePaywall can still offer the
     * fallback screen on the visit that cleared that flag.
     */
    public boolean shouldShowFallback;

    public DeckPresenter paywallTracker;

    @Override
    public int getLayoutResId() throws Exception {
        onScreenReady();
        return R.layout.activity_paywall_intro_v2;
    }

    @Override
    public void setupViews() throws Exception {
        purchaseManager = new PurchaseModule(this, this, this);
        paywallTracker = new DeckPresenter(this, this);
        String[] skus = {
                "premium_week",
                "premium_week_no_trial",
                "premium_month",
                "premium_year"
        };
        // Prices are not returned here; they come back later as event 699 in onEvent.
        purchaseManager.requestPrices(skus);

        // The skip link shows when the caller's intent asks for it or regional ads apply;
        // otherwise it is removed from the layout.
        viewContinueWithoutPremium.setVisibility(getIntent().getBooleanExtra(getString(R.string.intent_need_free_button), false) || UserPrefs.shouldShowRegionalAds(this) ? View.VISIBLE : View.GONE);

        gbPurchase.setOnClickListener(view -> onClickPurchase());
        viewContinueWithoutPremium.setOnClickListener(view -> closePaywall());

        // The trial row and the plan cards are never shown together. With a week trial available
        // only the switch row shows, otherwise only the three plan cards.
        if (UserPrefs.isWeekTrialAvailable(this)) {
            showFreeTrialOption();
        } else {
            hideFreeTrialOption();
        }

        // Read before the flag is cleared on the next line, so the value reflects this visit
        // rather than the write that follows.
        shouldShowFallback = AppSettings.isFirstTimeOnPaywall(this);

        AppSettings.setFirstTimeOnPaywall(this, false);

        // Each view starts at alpha 0 so it stays hidden until its fade-up runs. The skip link and
        // close button get a larger third argument (2300) than the texts (300 to 400).
        tvTitle.setAlpha(0);
        AnimationUtils.animateFadingUp(this, tvTitle, 300, R.animator.anim_fadding_up);
        tvDesc.setAlpha(0);
        AnimationUtils.animateFadingUp(this, tvDesc, 300, R.animator.anim_fadding_up);
        tvPrice.setAlpha(0);
        AnimationUtils.animateFadingUp(this, tvPrice, 400, R.animator.anim_fadding_up);
        viewContinueWithoutPremium.setAlpha(0);
        AnimationUtils.animateFadingUp(this, viewContinueWithoutPremium, 2300, R.animator.anim_fadding_up_4);
        rlClose.setAlpha(0);
        AnimationUtils.animateFadingUp(this, rlClose, 2300, R.animator.anim_fadding_up_8);

        AnimationUtils.startInfiniteAnimation(this, gbPurchase, 0, R.anim.anim_scaling_infinity_mini);

        paywallTracker.loadDecksAsync();
    }

    @Override
    public void onEvent(Class source, int event, boolean success, Object... values) throws Exception {
        // Prices arrive from PurchaseModule under event 699. The success flag is not checked here,
        // but applyPrices ignores a null or empty map.
        if (source == PurchaseModule.class && event == 699) {
            applyPrices((HashMap<String, String>) values[0]);
        }

        // Event 4 is matched without checking the source. A failed load leaves the deck board
        // unchanged; on success the first value is used as the card list.
        if (event == 4) {
            if(!success) return;

            ArrayList cards = (ArrayList) values[0];
            deckBoardView.setCards(cards);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        purchaseManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * With a week trial available the no-trial week plan is preselected, matching the switch
     * starting off. Otherwise the stored preselected plan decides, compared ignoring case: "Week"
     * picks week, "month" picks month, and any other value picks year.
     */
    public final void applyPrices(HashMap<String, String> prices) {
        if (prices == null || prices.isEmpty()) return;

        this.prices = prices;

        boolean showTrial = UserPrefs.isWeekTrialAvailable(this);

        if (showTrial) {
            selectNoTrialPlan();
        } else {
            String preSelectedPlan = PurchaseModule.getPreSelectedPlan(this);
            if (preSelectedPlan.equalsIgnoreCase("week")) {
                selectWeekPlan();
            } else if (preSelectedPlan.equalsIgnoreCase("month")) {
                selectMonthPlan();
            } else {
                selectYearPlan();
            }
        }
    }

    /**
     * On selects the trial week SKU and off the no-trial week SKU. Both keep the week card
     * highlighted; only selectedPlan, the switch label and the price text change.
     */
    @OnCheckedChanged(R.id.swEnableFreeTrial)
    public void onSwitchEnableTrialChanged(boolean checked) {
        if (checked) {
            selectWeekPlan();
        } else {
            selectNoTrialPlan();
        }
    }

    /**
     * The chosen card gets colorPaywallBackground and the other two are reset to
     * colorPaywallPlansBG. The week, year and no-trial selectors follow the same pattern.
     */
    @OnClick(R.id.cvPlanMonth)
    public void selectMonthPlan() {
        selectedPlan = "premium_month";

        cvPlanWeek.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPaywallPlansBG));
        cvPlanMonth.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPaywallBackground));
        cvPlanYear.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPaywallPlansBG));

        updatePriceText();
    }

    @OnClick(R.id.cvPlanWeek)
    public void selectWeekPlan() {
        selectedPlan = "premium_week";

        // The label is changed only while the trial row is shown. Tapping the week card in plan
        // mode leaves it alone.
        if (viewEnableTrial.getVisibility() == View.VISIBLE) {
            tvEnableFreeTrial.setText(R.string.paywall_intro_v2_free_trial_enabled);
        }

        cvPlanWeek.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPaywallBackground));
        cvPlanMonth.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPaywallPlansBG));
        cvPlanYear.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPaywallPlansBG));

        updatePriceText();
    }

    @OnClick(R.id.cvPlanYear)
    public void selectYearPlan() {
        selectedPlan = "premium_year";

        cvPlanWeek.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPaywallPlansBG));
        cvPlanMonth.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPaywallPlansBG));
        cvPlanYear.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPaywallBackground));

        updatePriceText();
    }

    @Override
    public void onBackPressed() {
        closePaywall();
    }

    @OnClick(R.id.viewCloseArea)
    public void onClickClose() {
        closePaywall();
    }

    @OnClick(R.id.tvPrivacyPolice)
    public void onClickPrivacy() {
        LinkOpener.openLink(this, "https://games.example/privacy.html");
    }

    @OnClick(R.id.tvTermsOfUse)
    public void onClickTerms() {
        LinkOpener.openLink(this, "https://games.example/terms.html");
    }

    /**
     * gbPurchase is disabled with a 5000 argument before the purchase starts. The SKU sent is
     * selectedPlan as it stands at that moment.
     */
    public void onClickPurchase() {
        gbPurchase.setDisabled(5000);
        purchaseManager.startPurchase(selectedPlan);
    }

    /**
     * finish() only schedules the close, so the fallback can still be started afterwards. The
     * fallback needs a non-premium user with the fallback active, plus either a first visit or an
     * open count that is a multiple of the configured interval. With count 6 and interval 3, 6 % 3
     * == 0 opens it and the count becomes 7. The count only grows when the fallback opens.
     */
    public void closePaywall() {
        finish();

        if (!UserPrefs.isPremium(this) && AppSettings.isPaywallFallbackActive(this) &&
                (shouldShowFallback || AppSettings.getOpenAppCount(this) % AppSettings.getPaywallFallbackOpenCount(this) == 0)) {
            AppSettings.incrementOpenAppCount(this);
            openActivity(PaywallFallbackActivity.class);
        }
    }

    //region UTILS

    public String getPriceDescription(String planId) {
        // Fills the {price} placeholder of a plan-specific string; a missing price is replaced
        // with nothing. Plans with an available trial use the offer text, while
        // premium_week_no_trial always uses the plain week text. An unrecognised id returns an
        // empty string.
        String price = prices.get(planId);
        if (price == null) price = "";
        if (planId.equalsIgnoreCase("premium_week_no_trial")) {
            return getString(R.string.paywall_intro_v2_week_price).replace("{price}", price);
        } else if (planId.equalsIgnoreCase("premium_week")) {
            if (UserPrefs.isWeekTrialAvailable(this)) {
                return getString(R.string.premium_plan_week_offer_desc).replace("{price}", price);
            } else {
                return getString(R.string.paywall_intro_v2_week_price).replace("{price}", price);
            }
        } else if (planId.equalsIgnoreCase("premium_month")) {
            if (UserPrefs.isMonthTrialAvailable(this)) {
                return getString(R.string.premium_plan_month_offer_desc).replace("{price}", price);
            } else {
                return getString(R.string.premium_plan_month_desc).replace("{price}", price);
            }
        } else if (planId.equalsIgnoreCase("premium_year")) {
            if (UserPrefs.isYearTrialAvailable(this)) {
                return getString(R.string.premium_plan_year_offer_desc).replace("{price}", price);
            } else {
                return getString(R.string.premium_plan_year_desc).replace("{price}", price);
            }
        } else if (planId.equalsIgnoreCase("premium")) {
            return getString(R.string.premium_plan_unlimited_desc).replace("{price}", price);
        }

        return "";
    }

    /**
     * Highlights the week card like selectWeekPlan, but with the no-trial SKU and the enable-trial
     * label.
     */
    public void selectNoTrialPlan() {
        selectedPlan = "premium_week_no_trial";

        if (viewEnableTrial.getVisibility() == View.VISIBLE) {
            tvEnableFreeTrial.setText(R.string.paywall_intro_v2_enable_free_trial);
        }

        cvPlanWeek.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPaywallBackground));
        cvPlanMonth.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPaywallPlansBG));
        cvPlanYear.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPaywallPlansBG));

        updatePriceText();
    }

    /**
     * Shows the trial row in place of the plan cards and resets the switch to off. The label is
     * set directly because setChecked(false) on a switch that is already off fires no change
     * listener.
     */
    public final void showFreeTrialOption() {
        viewEnableTrial.setVisibility(View.VISIBLE);
        viewPremiumPlans.setVisibility(View.GONE);

        viewEnableTrial.setAlpha(0);
        AnimationUtils.animateFadingUp(this, viewEnableTrial, 300, R.animator.anim_fadding_up_8);

        swEnableFreeTrial.setChecked(false);
        tvEnableFreeTrial.setText(R.string.paywall_intro_v2_enable_free_trial);
    }

    public final void hideFreeTrialOption() {
        viewEnableTrial.setVisibility(View.GONE);
        viewPremiumPlans.setVisibility(View.VISIBLE);
    }

    /**
     * Shows getPriceDescription for selectedPlan, and does nothing until a price map has been
     * stored.
     */
    public final void updatePriceText() {
        if (prices == null || prices.isEmpty()) return;

        String price = prices.get(selectedPlan);

        if (selectedPlan.equals("premium_week") && UserPrefs.isWeekTrialAvailable(this) ||
                selectedPlan.equals("premium_month") && UserPrefs.isMonthTrialAvailable(this) ||
                selectedPlan.equals("premium_year") && UserPrefs.isYearTrialAvailable(this)) {
            // The trial checks have no further effect here
        }

        tvPrice.setText(getPriceDescription(selectedPlan));
    }
    //endregion
}
