/*
 * Wires PaywallIntroV2Activity to its layout. Each required view is found in the source view, cast
 * to its field type and stored on the activity. The plan cards, trial switch, close area and legal
 * links get listeners that call the activity's handlers. Every view given a listener is also kept
 * in a field here so unbind can detach it, while the activity's own view fields are cleared at the
 * same time. Construction needs the layout already in place, and unbind may run only once.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.GameButtonView;
import net.milanex.charadesapp.ui.views.IntroPaywallDeckBoardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaywallIntroV2Activity_ViewBinding implements Unbinder {
    public PaywallIntroV2Activity target;

    public View planWeekView;

    public View planMonthView;

    public View planYearView;

    public View enableFreeTrialView;

    /**
     * Kept only so unbind can remove the listener; the close area and both legal links have no
     * field on the activity.
     */
    public View closeAreaView;

    public View privacyPoliceView;

    public View termsOfUseView;

    @UiThread
    public PaywallIntroV2Activity_ViewBinding(PaywallIntroV2Activity target) {
        // With only the activity given, views are searched from the window's decor view, which
        // covers the whole activity hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaywallIntroV2Activity_ViewBinding(final PaywallIntroV2Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the quoted field or method when
        // the id is absent. A layout missing any of these ids therefore fails at bind time, not on
        // first use.
        target.rlClose = Utils.findRequiredView(source, R.id.rlClose, "field 'rlClose'");
        target.viewContinueWithoutPremium = Utils.findRequiredView(source, R.id.viewContinueWithoutPremium, "field 'viewContinueWithoutPremium'");
        target.gbPurchase = Utils.findRequiredViewAsType(source, R.id.gbPurchase, "field 'gbPurchase'", GameButtonView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        // A view that is both a field and a click target is looked up once. castView checks its
        // type for the field, and the same view receives the listener.
        view = Utils.findRequiredView(source, R.id.cvPlanWeek, "field 'cvPlanWeek' and method 'selectWeekPlan'");
        target.cvPlanWeek = Utils.castView(view, R.id.cvPlanWeek, "field 'cvPlanWeek'", MaterialCardView.class);
        planWeekView = view;
        // DebouncingOnClickListener ignores clicks on any debounced view until the current click
        // has been dispatched, so a fast double tap does not run two handlers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectWeekPlan();
            }
        });
        view = Utils.findRequiredView(source, R.id.cvPlanMonth, "field 'cvPlanMonth' and method 'selectMonthPlan'");
        target.cvPlanMonth = Utils.castView(view, R.id.cvPlanMonth, "field 'cvPlanMonth'", MaterialCardView.class);
        planMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectMonthPlan();
            }
        });
        view = Utils.findRequiredView(source, R.id.cvPlanYear, "field 'cvPlanYear' and method 'selectYearPlan'");
        target.cvPlanYear = Utils.castView(view, R.id.cvPlanYear, "field 'cvPlanYear'", MaterialCardView.class);
        planYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectYearPlan();
            }
        });
        target.viewPremiumPlans = Utils.findRequiredView(source, R.id.viewPremiumPlans, "field 'viewPremiumPlans'");
        target.viewEnableTrial = Utils.findRequiredView(source, R.id.viewEnableTrial, "field 'viewEnableTrial'");
        target.tvEnableFreeTrial = Utils.findRequiredViewAsType(source, R.id.tvEnableFreeTrial, "field 'tvEnableFreeTrial'", TextView.class);
        // The switch gets a plain checked-change listener, not a debounced one. Every state
        // change, including setChecked calls from code, reaches onSwitchEnableTrialChanged.
        view = Utils.findRequiredView(source, R.id.swEnableFreeTrial, "field 'swEnableFreeTrial' and method 'onSwitchEnableTrialChanged'");
        target.swEnableFreeTrial = Utils.castView(view, R.id.swEnableFreeTrial, "field 'swEnableFreeTrial'", SwitchCompat.class);
        enableFreeTrialView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onSwitchEnableTrialChanged(p1);
            }
        });
        target.deckBoardView = Utils.findRequiredViewAsType(source, R.id.deckBoardView, "field 'deckBoardView'", IntroPaywallDeckBoardView.class);
        // No field is assigned: the close area only needs its click handler. rlClose, bound above,
        // gets no listener here.
        view = Utils.findRequiredView(source, R.id.viewCloseArea, "method 'onClickClose'");
        closeAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPrivacyPolice, "method 'onClickPrivacy'");
        privacyPoliceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPrivacy();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTermsOfUse, "method 'onClickTerms'");
        termsOfUseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTerms();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied and then nulled first, so a second call hits the IllegalStateException
        // instead of touching the views again.
        PaywallIntroV2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field on the activity so it holds no views after unbinding.
        target.rlClose = null;
        target.viewContinueWithoutPremium = null;
        target.gbPurchase = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.tvPrice = null;
        target.cvPlanWeek = null;
        target.cvPlanMonth = null;
        target.cvPlanYear = null;
        target.viewPremiumPlans = null;
        target.viewEnableTrial = null;
        target.tvEnableFreeTrial = null;
        target.swEnableFreeTrial = null;
        target.deckBoardView = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // into the activity if they outlive it.
        planWeekView.setOnClickListener(null);
        planWeekView = null;
        planMonthView.setOnClickListener(null);
        planMonthView = null;
        planYearView.setOnClickListener(null);
        planYearView = null;
        ((CompoundButton) enableFreeTrialView).setOnCheckedChangeListener(null);
        enableFreeTrialView = null;
        closeAreaView.setOnClickListener(null);
        closeAreaView = null;
        privacyPoliceView.setOnClickListener(null);
        privacyPoliceView = null;
        termsOfUseView.setOnClickListener(null);
        termsOfUseView = null;
    }
}
