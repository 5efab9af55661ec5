/*
 * Premium upsell panel that inflates its plan views in initViews but can only buy after setupView
 * supplies the activity and creates the PurchaseModule with this view as its Navigator. setupView
 * then requests prices for four product ids and shows a random plan. Results come back through
 * dispatch, which moves the call onto the main thread and hands it to handleEvent; event 699 fills
 * the price texts. The offer counter reports through dispatch too, and its event 31 re-enables the
 * purchase button that purchasePlan disabled.
 */
package net.milanex.charadesapp.ui.views;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import app.navigation.Navigator;

import app.bridge.PurchaseModule;
import app.bridge.UserPrefs;

import java.util.HashMap;
import java.util.Random;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.LinkOpener;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.ExceptionLogger;

/**
 * End-of-game premium panel showing one plan at a time. The visible plan decides which product
 * purchasePlan buys. Billing and countdown events arrive through dispatch.
 */
public class EndGamePremiumView extends LinearLayout implements Navigator {

    public PurchaseModule billing;
    public Activity activity;

    public View root;

    public TextView weekPriceView;
    public TextView unlimitedPriceView;
    public TextView monthOriginalPriceView;
    public TextView monthOfferPriceView;

    public View weekPlanView;
    public View unlimitedView;
    public View monthOfferPlanView;

    public GameButtonView purchaseButton;
    public OfferCounterSimpleView offerCounter;

    public EndGamePremiumView(Context context) {
        super(context);
        initViews(context);
    }

    @Override
    public void dispatch(Class clazz, int event, boolean success, Object... param) {
        try {
            // Calls from another thread are posted through the activity set in setupView, since
            // views may only change on the main thread; on the main thread the event is handled
            // directly.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The runnable runs later, outside the outer try, so it needs its own
                        // catch; exceptions on both paths are logged instead of reaching the
                        // caller.
                        try {
                            handleEvent(clazz, event, success, param);
                        } catch (Exception ex) {
                            ExceptionLogger.logException(ex);

                        }
                    }
                });
            } else {
                handleEvent(clazz, event, success, param);
            }
        } catch (Exception ex) {
            ExceptionLogger.logException(ex);

        }

    }

    public void handleEvent(Class clazz, int event, boolean success, Object... param) throws Exception {

        if (clazz == PurchaseModule.class) {
            // the plan prices were loaded
            if (event == 699) {
                // param[0] is taken as a map of product id to price text; a different type fails
                // this cast and is logged by dispatch.
                HashMap<String, String> planDetails = (HashMap<String, String>) param[0];
                applyPrices(planDetails);
            }
        } else if (clazz == OfferCounterSimpleView.class) {
            if (event == 31) {
                resetPurchaseButton();
            }
        }
    }

    private void getPlanPrices() {

        String[] productIds = {
            "premium_week",
            "premium_month",
            "premium_month_trial",
            "premium"
        };

        this.billing.requestPrices(productIds);
    }

    public final void showRandomPlan() {
        // nextInt(11) yields 0 to 10, so 0 to 6 (7 of 11 values) shows the week plan and 7 to 10
        // (4 of 11) shows unlimited.
        int rand = new Random().nextInt(10 + 1);

        if (rand <= 6) {
            showWeekTrial();
        } else {
            showUnlimited();
        }
    }

    public final void initViews(Context context) {

        root = View.inflate(context, R.layout.view_endgame_premium, this);

        weekPlanView = root.findViewById(R.id.viewWeekPlan);
        monthOfferPlanView = root.findViewById(R.id.viewMonthOfferPlan);
        unlimitedView = root.findViewById(R.id.viewUnlimited);

        weekPriceView = root.findViewById(R.id.tvWeekPlanPrice);
        unlimitedPriceView = root.findViewById(R.id.tvUnlimitedPrice);
        monthOriginalPriceView = root.findViewById(R.id.tvMonthOriginalPrice);
        monthOfferPriceView = root.findViewById(R.id.tvMonthOfferPrice);
        purchaseButton = root.findViewById(R.id.gbtPurchase);
        offerCounter = root.findViewById(R.id.offerCounterView);

        privacyView = root.findViewById(R.id.tvPrivacyPolice);
        termsView = root.findViewById(R.id.tvTermsOfUse);

        // The counter reports back through dispatch, which can re-enable the purchase button.
        offerCounter.setContact(this);

        this.purchaseButton.setOnClickListener(view -> purchasePlan());
        // The binding class targets these same two views; a view holds one click listener, so
        // whichever is set last handles the click.
        this.privacyView.setOnClickListener(view -> onClickPrivacy());
        this.termsView.setOnClickListener(view -> onClickTerms());
    }

    public void refreshOffer() {
        this.offerCounter.invalidate();
    }

    public TextView privacyView;
    public TextView termsView;

    public void purchasePlan() {

        // The button is disabled before a plan is checked, so even when no plan view is visible
        // and nothing is bought, it has been disabled; handleEvent re-enables it on the counter's
        // event 31.
        this.purchaseButton.setDisabled(5000L);

        // The first visible plan wins, checked as week, month offer, unlimited; each show method
        // makes one plan visible and hides the other two.
        if (weekPlanView.getVisibility() == View.VISIBLE) {
            this.billing.startPurchase("premium_week");
        } else if (monthOfferPlanView.getVisibility() == View.VISIBLE) {
            this.billing.startPurchase("premium_month_trial");
        } else if (unlimitedView.getVisibility() == View.VISIBLE) {
            this.billing.startPurchase("premium");
        }
    }

    public void resetPurchaseButton() {
        this.purchaseButton.enable();
    }

    public final void showMonthOffer() {
        this.monthOfferPlanView.setVisibility(VISIBLE);
        this.weekPlanView.setVisibility(GONE);
        this.unlimitedView.setVisibility(GONE);
        // Only this show method starts and fades in the countdown; the other two leave the counter
        // as it is.
        this.offerCounter.startCountdown();

        AnimationUtils.startAnimation(getContext(), this.offerCounter, 0, R.animator.anim_fadding_up);

        this.purchaseButton.setTitle(getContext().getString(R.string.start));
    }

    public final void showUnlimited() {
        this.unlimitedView.setVisibility(VISIBLE);
        this.monthOfferPlanView.setVisibility(GONE);
        this.weekPlanView.setVisibility(GONE);
        this.purchaseButton.setTitle(getContext().getString(R.string.start));
    }

    public final void showWeekTrial() {
        this.weekPlanView.setVisibility(VISIBLE);
        this.monthOfferPlanView.setVisibility(GONE);
        this.unlimitedView.setVisibility(GONE);

        boolean isTrial = UserPrefs.isWeekTrialAvailable(getContext());

        this.purchaseButton.setTitle(getContext().getString(
            isTrial ? R.string.end_trial_start : R.string.premium_start_button));
    }

    @OnClick(R.id.tvPrivacyPolice)
    public void onClickPrivacy() {
        LinkOpener.openLink(getContext(), "https://app.example/privacy.html");
    }

    @OnClick(R.id.tvTermsOfUse)
    public void onClickTerms() {
        LinkOpener.openLink(getContext(), "https://app.example/terms.html");
    }

    public final void applyPrices(HashMap<String, String> planDetails) {

        // A null or empty map leaves every price text unchanged.
        if (planDetails == null || planDetails.isEmpty()) {
            return;
        }

        // A missing price becomes an empty string before substitution; a week price of "$1.99"
        // replaces every {price} in whichever template the trial flag picks.
        String weekPrice = planDetails.get("premium_week");
        if (weekPrice == null) weekPrice = "";

        String text = getContext().getString(UserPrefs.isWeekTrialAvailable(getContext()) ? R.string.end_trial_desc : R.string.end_buy_or_premium)
            .replace("{price}", weekPrice);

        this.weekPriceView.setText(text);

        String monthDiscountPrice = planDetails.get("premium_month_trial");
        if (monthDiscountPrice == null) monthDiscountPrice = "";

        this.monthOfferPriceView.setText(getContext().getString(R.string.premium_plan_month_desc).replace("{price}", monthDiscountPrice));

        // These two texts take the map values directly, with no empty-string fallback.
        this.monthOriginalPriceView.setText(planDetails.get("premium_month"));

        this.unlimitedPriceView.setText(planDetails.get("premium"));
    }

    public void setupView(Activity activity) {

        this.activity = activity;

        // Needs the activity, so it can only exist once setupView runs; this view is passed as the
        // Navigator whose dispatch receives the results.
        billing = new PurchaseModule(getContext(), this, this.activity);

        // applyPrices fills the texts of every plan, visible or not, so the random choice below
        // does not depend on when the prices arrive.
        getPlanPrices();
        showRandomPlan();

    }

    public EndGamePremiumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
}
