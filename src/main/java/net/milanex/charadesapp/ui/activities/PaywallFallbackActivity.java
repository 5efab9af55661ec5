/*
 * Shows a dialog-style offer for the yearly plan in a transparent window, with an animated GIF
 * title and a countdown. setupViews requests prices for premium_year and premium_year_offer. The
 * map returns through onEvent to onPricesLoaded and updatePrices, which fill tvPrice with the year
 * description and tvOldPrice with the raw offer price. The purchase button always buys
 * premium_year. The screen closes when the countdown reports back, on the no text, on the outer
 * container or on a touch outside the window.
 */
package net.milanex.charadesapp.ui.activities;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.bridge.PurchaseModule;
import app.bridge.UserPrefs;

import java.util.HashMap;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.views.GameButtonView;
import net.milanex.charadesapp.ui.views.OfferCounterView;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.LinkOpener;

import com.bumptech.glide.Glide;

public class PaywallFallbackActivity extends BaseActivity {

    public PurchaseModule billing;

    @BindView(R.id.ivTitleGif)
    ImageView ivTitleGif;

    @BindView(R.id.gbPurchase)
    GameButtonView gbPurchase;
    @BindView(R.id.offerCounterView)
    OfferCounterView offerCounterView;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvOldPrice)
    TextView tvOldPrice;

    public HashMap<String, String> prices;


    /**
     * A click listener makes the inner card clickable, so taps on it are consumed there and do not
     * fall through to the outer container, which closes the screen.
     */
    @OnClick(R.id.rlInnerContainer)
    public void onClickCard() {
        // nothing
    }

    @OnClick(R.id.rlOuterContainer)
    public void onClickClose() {
        finish();
    }

    @OnClick(R.id.tvNo)
    public void onClickNo() {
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
        gbPurchase.setDisabled(5000L);
        // The plan is fixed here; the prices requested in setupViews only change what is shown.
        billing.startPurchase("premium_year");
    }

    @Override
    public void onEvent(Class caller, int eventType, boolean callerWithId, Object... eventData) throws Exception {
        // Only PurchaseModule and OfferCounterView events are handled, and other callers or event
        // types are ignored.
        if(caller == PurchaseModule.class) {
            switch(eventType) {
                // product prices loaded
                case 699:
                    onPricesLoaded((HashMap<String, String>) eventData[0]);
                    break;
            }
        } else if(caller == OfferCounterView.class) {
            switch(eventType) {
                // offer countdown finished
                case 31:
                    finish();
                    break;
            }
        }
    }

    @Override
    public int getLayoutResId() throws Exception {
        // Theme changes only affect views inflated afterwards, so the transparent theme has to be
        // applied before this layout is inflated.
        applyTransparentTheme();
        return R.layout.activity_paywall_fallback;
    }

    @Override
    public void setupViews() throws Exception {
        // Touches outside the window bounds finish the activity as well.
        setFinishOnTouchOutside(true);

        billing = new PurchaseModule(this, this, this);

        Glide.with(this).asGif()
                .load(R.drawable.gif_discount)
                .into(ivTitleGif);

        String[] plans = new String[]{"premium_year", "premium_year_offer"};
        billing.requestPrices(plans);

        gbPurchase.setOnClickListener(view -> onClickPurchase());


        // The button's animation starts immediately, with a delay of zero.
        AnimationUtils.startAnimation(this, gbPurchase, 0L, R.anim.anim_scaling_infinity_mini);

        // Registers this activity to receive the counter's events, which is how the finish in
        // onEvent gets triggered.
        offerCounterView.setContact(this);
        offerCounterView.setTimeWithMinAndStart(2);
    }

    public final void onPricesLoaded(HashMap<String, String> prices) {
        if (prices == null || prices.isEmpty()) {
            return;
        }

        this.prices = prices;

        updatePrices();
    }


    /**
     * Works like the deck paywall's version but with different strings: premium_week_no_trial
     * always uses the week price string, which also serves a week plan without a trial. A year
     * plan without a trial uses premium_plan_year_slash. prices must be non-null, and a missing
     * price becomes empty text.
     */
    public String getPlanDescription(String plan) {
        String price = (String) this.prices.get(plan);
        if (price == null) {
            price = "";
        }

        if (plan.equalsIgnoreCase("premium_week_no_trial")) {
            return getString(R.string.paywall_intro_v2_week_price)
                    .replace("{price}", price);

        } else if (plan.equalsIgnoreCase("premium_week")) {
            if (UserPrefs.isWeekTrialAvailable(this)) {
                return getString(R.string.premium_plan_week_offer_desc).replace("{price}", price);
            } else {
                return getString(R.string.paywall_intro_v2_week_price).replace("{price}", price);
            }
        } else if (plan.equalsIgnoreCase("premium_month")) {
            if (UserPrefs.isMonthTrialAvailable(this)) {
                return getString(R.string.premium_plan_month_offer_desc).replace("{price}", price);
            } else {
                return getString(R.string.premium_plan_month_desc).replace("{price}", price);
            }
        } else if (plan.equalsIgnoreCase("premium_year")) {
            if (UserPrefs.isYearTrialAvailable(this)) {
                return getString(R.string.premium_plan_year_offer_desc).replace("{price}", price);
            } else {
                return getString(R.string.premium_plan_year_slash).replace("{price}", price);
            }
        } else if (plan.equalsIgnoreCase("premium")) {
            return getString(R.string.premium_plan_unlimited_desc).replace("{price}", price);
        }

        return "";
    }



    public final void updatePrices() {
        if (prices == null || prices.isEmpty()) {
            return;
        }

        // Only the year plan's description is shown, using its trial or non-trial string.
        tvPrice.setText(getPlanDescription("premium_year"));

        String offerPrice = prices.get("premium_year_offer");
        // The offer price is shown as delivered, with no template; a missing key sets null text,
        // which TextView shows as empty.
        tvOldPrice.setText(offerPrice);

    }

}
