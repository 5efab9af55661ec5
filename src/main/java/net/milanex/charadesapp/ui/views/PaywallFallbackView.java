/*
 * Shows a single yearly-plan offer. setActivity creates a PurchaseModule with this view as its
 * listener and asks it for the "premium_year" and "premium_year_offer" prices. That price map
 * comes back through dispatch and fills the two price labels. The purchase button starts a
 * "premium_year" purchase through the same module, so setActivity has to run before any tap. show
 * starts the offer countdown, and event 31 from OfferCounterView hides the view the same way the
 * cancel button does.
 */
package net.milanex.charadesapp.ui.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.bridge.PurchaseModule;
import app.bridge.UserPrefs;

import app.navigation.Navigator;

import java.util.HashMap;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.ExceptionLogger;

public class PaywallFallbackView extends RelativeLayout implements Navigator {
    public View rootView;
    public OfferCounterView offerCounterView;
    public TextView oldPriceView;
    public TextView priceView;
    public GameButtonView purchaseButton;
    public GameButtonView cancelButton;

    public Activity activity;

    public Context context;

    /**
     * Holds the last non-empty price map, keyed by SKU, and is read by updatePriceViews and
     * formatPrice.
     */
    public HashMap<String, String> prices;
    /**
     * getPrices creates this module and purchaseYear reuses it, so it is null until setActivity
     * has run.
     */
    public PurchaseModule priceRequest;

    public PaywallFallbackView(Context context) {
        super(context);
        initViews(context);
    }

    public PaywallFallbackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    @Override
    public void dispatch(final Class clazz, final int id, final boolean async, final Object... args) {
        try {
            if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            handleEvent(clazz, id, async, args);
                        } catch (Exception e) {
                            ExceptionLogger.logException(e);
                        }
                    }
                });
                // The return stops the event from being handled a second time on the calling
                // thread.
                return;
            }
            handleEvent(clazz, id, async, args);
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    private void onPurchaseClicked(View v) {
        purchaseYear();
    }

    private void onCancelClicked(View v) {
        hide();
    }

    /**
     * A null or empty map is ignored, so prices already on screen stay in place.
     */
    public final void setPrices(HashMap<String, String> prices) {
        if (prices != null && !prices.isEmpty()) {
            this.prices = prices;
            updatePriceViews();
        }
    }

    /**
     * Routes first by sender class, then by event id. Any class and id pair not listed here is
     * ignored.
     */
    public void handleEvent(Class c, final int evt, boolean wantMainThread, final Object... args) throws Exception {
        if (c == PurchaseModule.class) {
            switch (evt) {
                case 699:
                    // args[0] is cast to a String map without a check. A different type throws
                    // ClassCastException, which dispatch logs.
                    setPrices((HashMap<String, String>) args[0]);
                    break;
            }
        } else if (c == OfferCounterView.class) {
            switch (evt) {
                case 31:
                    setVisibility(GONE);
                    break;
            }
        }
    }

    public void initViews(Context context) {
        this.context = context;

        // Because this view is passed as the root, the layout is attached to it and the returned
        // rootView is this view.
        rootView = inflate(context, R.layout.view_paywall_fallback, this);
        offerCounterView = rootView.findViewById(R.id.offerCounterView);
        oldPriceView = rootView.findViewById(R.id.tvOldPrice);
        priceView = rootView.findViewById(R.id.tvPrice);
        purchaseButton = rootView.findViewById(R.id.gbPurchase);
        cancelButton = rootView.findViewById(R.id.gbCancel);
        // Starts an endless small scaling animation that makes the purchase button pulse.
        AnimationUtils.startAnimation(this.context, purchaseButton, 0, R.anim.anim_scaling_infinity_mini);

        // Registers this view as the counter's contact so the counter's events reach dispatch.
        offerCounterView.setContact(this);
        purchaseButton.setOnClickListener(v -> purchaseYear());
        cancelButton.setOnClickListener(v -> hide());
    }

    public final void updatePriceViews() {
        // The main label gets the formatted yearly text, while the old-price label gets the raw
        // "premium_year_offer" string from the map.
        if (prices != null && !prices.isEmpty()) {
            priceView.setText(formatPrice("premium_year"));
            oldPriceView.setText(prices.get("premium_year_offer"));
        }
    }

    /**
     * Picks a string template by SKU, ignoring case, and puts the price in place of "{price}". For
     * the week, month and year plans, the template depends on whether UserPrefs reports a trial as
     * available. For example, with "premium_year" mapped to "9.99" and no year trial, it returns
     * premium_plan_year_slash with "9.99" inserted. A SKU missing from the map uses an empty
     * price, and an unknown SKU returns "". prices must be non-null.
     */
    public String formatPrice(String sku) {
        String result = "";
        String price = prices.get(sku);
        if (price == null) price = "";
        if (sku.equalsIgnoreCase("premium_week_no_trial")) {
            result = context.getString(R.string.paywall_intro_v2_week_price).replace("{price}", price);
        } else if (sku.equalsIgnoreCase("premium_week")) {
            if (UserPrefs.isWeekTrialAvailable(context)) {
                result = context.getString(R.string.premium_plan_week_offer_desc).replace("{price}", price);
            } else {
                result = context.getString(R.string.paywall_intro_v2_week_price).replace("{price}", price);
            }
        } else if (sku.equalsIgnoreCase("premium_month")) {
            if (UserPrefs.isMonthTrialAvailable(context)) {
                result = context.getString(R.string.premium_plan_month_offer_desc).replace("{price}", price);
            } else {
                result = context.getString(R.string.premium_plan_month_desc).replace("{price}", price);
            }
        } else if (sku.equalsIgnoreCase("premium_year")) {
            if (UserPrefs.isYearTrialAvailable(context)) {
                result = context.getString(R.string.premium_plan_year_offer_desc).replace("{price}", price);
            } else {
                result = context.getString(R.string.premium_plan_year_slash).replace("{price}", price);
            }
        } else if (sku.equalsIgnoreCase("premium")) {
            result = context.getString(R.string.premium_plan_unlimited_desc).replace("{price}", price);
        }
        return result;
    }

    public void getPrices() {
        // Passes this view as the listener, so the requested prices arrive through dispatch as
        // event 699.
        priceRequest = new PurchaseModule(context, this, activity);
        priceRequest.requestPrices(new String[]{"premium_year", "premium_year_offer"});
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void purchaseYear() {
        // setDisabled(5000) blocks repeat taps on the button while the purchase flow starts.
        purchaseButton.setDisabled(5000);
        priceRequest.startPurchase("premium_year");
    }

    public void setActivity(Activity activity) {
        this.activity = activity;

        // Prices are requested as soon as the activity is known, because PurchaseModule takes the
        // activity in its constructor.
        getPrices();
    }

    public void show() {
        setVisibility(VISIBLE);

        // Each call restarts the countdown with the value 2.
        offerCounterView.setTimeWithMinAndStart(2);
    }
}
