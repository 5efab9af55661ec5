/*
 * Shows a premium purchase screen for one charade, taken from the launching Intent, and offers
 * week, month and year plans. setupViews hides the content, animates it in and asks PurchaseModule
 * for the three plan prices. The price map arrives through onEvent. onPricesLoaded stores it and
 * picks the preselected plan. Each select method highlights one card and calls updatePlanUi to set
 * the price text and button title. gbPurchase hands selectedPlan to billing, and onActivityResult
 * passes results back to it. Until prices arrive, no plan is selected and tvPrice is left
 * untouched.
 */
package net.milanex.charadesapp.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;

import app.model.Charade;

import app.bridge.PurchaseModule;
import app.bridge.UserPrefs;

import java.util.HashMap;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.views.GameButtonView;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.AssetImageLoader;
import net.milanex.charadesapp.util.LinkOpener;

import androidx.core.content.ContextCompat;

public class PaywallDecksActivity extends BaseActivity {

    /**
     * These plan IDs are both the keys of prices and the product passed to startPurchase;
     * getPlanDescription and updatePlanUi branch on them.
     */
    public static final String PREMIUM_WEEK = "premium_week";
    public static final String PREMIUM_MONTH = "premium_month";
    public static final String PREMIUM_YEAR = "premium_year";

    public PurchaseModule billing;

    @BindView(R.id.scrollView)
    View scrollView;
    @BindView(R.id.rlClose)
    View rlClose;

    @BindView(R.id.cvDeckLeft1)
    View cvDeckLeft1;
    @BindView(R.id.cvDeckLeft2)
    View cvDeckLeft2;
    @BindView(R.id.cvDeckRight1)
    View cvDeckRight1;
    @BindView(R.id.cvDeckRight2)
    View cvDeckRight2;
    @BindView(R.id.cvMainDeck)
    View cvMainDeck;

    @BindView(R.id.ivCharadeImage)
    ImageView ivCharadeImage;
    @BindView(R.id.tvCharadeName)
    TextView tvCharadeName;

    @BindView(R.id.tvUnlockDecks)
    TextView tvUnlockDecks;
    @BindView(R.id.tvPremiumAdv1)
    TextView tvPremiumAdv1;
    @BindView(R.id.tvPremiumAdv2)
    TextView tvPremiumAdv2;
    @BindView(R.id.tvPremiumAdv3)
    TextView tvPremiumAdv3;

    @BindView(R.id.cvPlanWeek)
    MaterialCardView cvPlanWeek;
    @BindView(R.id.cvPlanMonth)
    MaterialCardView cvPlanMonth;
    @BindView(R.id.cvPlanYear)
    MaterialCardView cvPlanYear;
    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.gbPurchase)
    GameButtonView gbPurchase;

    public boolean trialEligible = false;

    /**
     * Maps plan ID to a display price as delivered by PurchaseModule; it stays null until a
     * non-empty map arrives, and updatePlanUi checks for that before reading it.
     */
    public HashMap<String, String> prices;
    /**
     * Holds one of the three PREMIUM_* constants once a select method has run, and null before
     * that.
     */
    public String selectedPlan;

    /**
     * Null when the Intent carried no charade, in which case populateCharade does nothing.
     */
    public Charade charade;


    @OnClick(R.id.viewCloseArea)
    public void onClickClose() {
        finish();
    }

    @OnClick(R.id.tvPrivacyPolice)
    public void onClickPrivacy() {
        LinkOpener.open(this, "https://app.example/privacy.html");
    }

    @OnClick(R.id.tvTermsOfUse)
    public void onClickTerms() {
        LinkOpener.open(this, "https://app.example/terms.html");
    }

    public void onClickPurchase() {
        // The button is disabled before startPurchase, so further taps cannot reach it while the
        // button stays disabled.
        gbPurchase.setDisabled(5000L);
        billing.startPurchase(selectedPlan);
    }

    @OnClick(R.id.cvPlanWeek)
    public void selectWeekPlan() {
        // The chosen card gets colorPaywallBackground and the other two colorPaywallPlansBG; the
        // month and year methods below mirror this with their own card highlighted.
        selectedPlan = PREMIUM_WEEK;

        cvPlanWeek.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPaywallBackground));
        cvPlanMonth.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPaywallPlansBG));
        cvPlanYear.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPaywallPlansBG));

        updatePlanUi();
    }

    @OnClick(R.id.cvPlanMonth)
    public void selectMonthPlan() {
        selectedPlan = PREMIUM_MONTH;

        cvPlanWeek.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPaywallPlansBG));
        cvPlanMonth.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPaywallBackground));
        cvPlanYear.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPaywallPlansBG));

        updatePlanUi();
    }

    @OnClick(R.id.cvPlanYear)
    public void selectYearPlan() {
        selectedPlan = PREMIUM_YEAR;

        cvPlanWeek.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPaywallPlansBG));
        cvPlanMonth.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPaywallPlansBG));
        cvPlanYear.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPaywallBackground));

        updatePlanUi();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The extra key comes from a string resource, so the launching screen must use the same
        // resource; a missing extra leaves charade null.
        charade = (Charade) intent.getSerializableExtra(getString(R.string.intent_charade));
    }

    @Override
    public void onEvent(Class caller, int eventType, boolean callerWithId, Object... eventData) throws Exception {
        // Only PurchaseModule events are handled, and any other caller or event type is ignored;
        // eventData[0] is cast unchecked, so anything that is not a HashMap fails with
        // ClassCastException.
        if (caller == PurchaseModule.class) {
            switch (eventType) {
                // product prices loaded
                case 699:
                    onPricesLoaded((HashMap<String, String>) eventData[0]);
                    break;
            }
        }
    }

    @Override
    public int getLayoutResId() throws Exception {
        return R.layout.activity_paywall_decks;
    }

    @Override
    public void setupViews() throws Exception {
        // The price map is not read from this call; it reaches the activity only through onEvent
        // and then onPricesLoaded.
        billing = new PurchaseModule(this, this, this);
        String[] plans = new String[]{PREMIUM_WEEK, PREMIUM_MONTH, PREMIUM_YEAR};
        billing.requestPrices(plans);

        // gbPurchase gets its listener here rather than through @OnClick, so the binding class
        // only stores it as a field.
        gbPurchase.setOnClickListener(view -> onClickPurchase());

        populateCharade();
        // hideContent has to run before animateEntrance, so every animated view starts invisible
        // and nothing shows before its staggered animator begins.
        hideContent();
        animateEntrance();
    }

    public final void onPricesLoaded(HashMap<String, String> prices) {
        // A null or empty map is dropped, leaving any earlier prices and plan selection in place.
        if (prices == null || prices.isEmpty()) {
            return;
        }

        this.prices = prices;

        // "week" or "month" in any letter case selects that plan, and every other value falls
        // through to the year plan; for example "Month" selects month and "year" selects year.
        String preselectedPlan = PurchaseModule.getPreSelectedPlan(this);
        if (preselectedPlan.equalsIgnoreCase("week")) {
            selectWeekPlan();
        } else if (preselectedPlan.equalsIgnoreCase("month")) {
            selectMonthPlan();
        } else {
            selectYearPlan();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded, so billing can handle the results of flows it
        // started.
        billing.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Looks up the plan's price, treating a missing key as empty text. It then picks the
     * trial-offer or regular string according to the matching UserPrefs trial flag and substitutes
     * {price}. For example, PREMIUM_MONTH with prices {premium_month=4.99} and no month trial
     * gives premium_plan_month_desc with {price} replaced by 4.99. An unknown plan yields an empty
     * string.
     */
    public String getPlanDescription(String plan) {
        // prices must already be set, because get on a null map throws; updatePlanUi, the caller
        // in this file, checks this first.
        String price = prices.get(plan);
        if (price == null) {
            price = "";
        }

        if (plan.equalsIgnoreCase(PREMIUM_WEEK)) {
            if (UserPrefs.isWeekTrialAvailable(this)) {
                return getString(R.string.premium_plan_week_offer_desc).replace("{price}", price);
            } else {
                return getString(R.string.premium_plan_week_desc).replace("{price}", price);
            }
        } else if (plan.equalsIgnoreCase(PREMIUM_MONTH)) {
            if (UserPrefs.isMonthTrialAvailable(this)) {
                return getString(R.string.premium_plan_month_offer_desc).replace("{price}", price);
            } else {
                return getString(R.string.premium_plan_month_desc).replace("{price}", price);
            }
        } else if (plan.equalsIgnoreCase(PREMIUM_YEAR)) {
            if (UserPrefs.isYearTrialAvailable(this)) {
                return getString(R.string.premium_plan_year_offer_desc).replace("{price}", price);
            } else {
                return getString(R.string.premium_plan_year_desc).replace("{price}", price);
            }
        } else if (plan.equalsIgnoreCase("premium")) {
            return getString(R.string.premium_plan_unlimited_desc).replace("{price}", price);
        }

        return "";
    }

    public final void animateEntrance() {
        // The scroll view starts at once and the main deck after 100. The side decks come in
        // mirrored pairs, the inner ones at 300 and the outer ones at 500. The texts run from 100
        // to 500, and the price, button and close control come last, from 800 to 850.
        AnimationUtils.startAnimator(this, scrollView, 0L, R.animator.anim_fadding_up);
        AnimationUtils.startAnimator(this, cvMainDeck, 100L, R.animator.anim_fadding_up);

        AnimationUtils.startAnimator(this, cvDeckLeft2, 300L, R.animator.anim_fadding_up_right_left);
        AnimationUtils.startAnimator(this, cvDeckLeft1, 500L, R.animator.anim_fadding_up_right_left);
        AnimationUtils.startAnimator(this, cvDeckRight1, 300L, R.animator.anim_fadding_up_left_right);
        AnimationUtils.startAnimator(this, cvDeckRight2, 500L, R.animator.anim_fadding_up_left_right);

        AnimationUtils.startAnimator(this, tvUnlockDecks, 100L, R.animator.anim_fadding_up);
        AnimationUtils.startAnimator(this, tvPremiumAdv1, 200L, R.animator.anim_fadding_up);
        AnimationUtils.startAnimator(this, tvPremiumAdv2, 300L, R.animator.anim_fadding_up);
        AnimationUtils.startAnimator(this, tvPremiumAdv3, 500L, R.animator.anim_fadding_up);

        AnimationUtils.startAnimator(this, tvPrice, 800L, R.animator.anim_fadding_up);
        AnimationUtils.startAnimator(this, gbPurchase, 850L,  R.animator.anim_fast_showing_up);
        AnimationUtils.startAnimator(this, rlClose, 800L, R.animator.anim_fadding_up_8);
    }

    public final void hideContent() {
        scrollView.setAlpha(0f);
        cvMainDeck.setAlpha(0f);

        cvDeckLeft1.setAlpha(0f);
        cvDeckLeft2.setAlpha(0f);
        cvDeckRight1.setAlpha(0f);
        cvDeckRight2.setAlpha(0f);

        tvUnlockDecks.setAlpha(0f);
        tvPremiumAdv1.setAlpha(0f);
        tvPremiumAdv2.setAlpha(0f);
        tvPremiumAdv3.setAlpha(0f);

        tvPrice.setAlpha(0f);
        // gbPurchase is hidden with zero scale rather than alpha, and it is paired with a
        // different animator from the rest.
        gbPurchase.setScaleX(0f);
        gbPurchase.setScaleY(0f);

        rlClose.setAlpha(0f);
    }

    public void populateCharade() {
        if (charade == null) {
            return;
        }

        // When the name is hidden, the view is GONE rather than INVISIBLE, so it takes no layout
        // space.
        if (!charade.isNameHidden()) {
            tvCharadeName.setVisibility(View.VISIBLE);
            tvCharadeName.setText(charade.name);
            // A null or empty titleColor falls back to white. Any other value is trimmed and must
            // parse with Color.parseColor, which throws IllegalArgumentException otherwise.
            String textColor = charade.titleColor == null || charade.titleColor.isEmpty() ? "#FFFFFF" : charade.titleColor;
            textColor = textColor.trim();
            tvCharadeName.setTextColor(Color.parseColor(textColor));
        } else {
            tvCharadeName.setVisibility(View.GONE);
        }

        // charade.icon is taken as a file under the charadesimages asset folder and loaded as a
        // PNG.
        String imageResource = "charadesimages/" + charade.icon;
        AssetImageLoader.loadAssetPng(this, imageResource, ivCharadeImage);
    }

    public final void updatePlanUi() {
        if (prices == null || prices.isEmpty()) {
            return;
        }

        String price = prices.get(selectedPlan);

        // selectedPlan always holds one of the constants, so case-sensitive equals matches here;
        // for example, PREMIUM_YEAR with a year trial available gives the end_trial_start title,
        // otherwise start.
        boolean isTrial = ((selectedPlan.equals(PREMIUM_WEEK) && UserPrefs.isWeekTrialAvailable(this))
                || (selectedPlan.equals(PREMIUM_MONTH) && UserPrefs.isMonthTrialAvailable(this))
                || (selectedPlan.equals(PREMIUM_YEAR) && UserPrefs.isYearTrialAvailable(this)));

        String title = isTrial ? getString(R.string.end_trial_start) : getString(R.string.start);
        gbPurchase.setTitle(title);

        // The same trial flags drive the description chosen in getPlanDescription, so the title
        // and price text stay consistent.
        tvPrice.setText(getPlanDescription(selectedPlan));
    }

}
