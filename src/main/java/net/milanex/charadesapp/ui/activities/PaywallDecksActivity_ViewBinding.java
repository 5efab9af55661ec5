package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import g.i_2;
import g.l1_2;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.GameButtonView;

import q5.c_2;
import q5.g_2;

/**
 * Binds the paywall's views and click handlers and clears them again in unbind.
 */
public class PaywallDecksActivity_ViewBinding implements Unbinder {
    public PaywallDecksActivity target;

    public View viewPlanWeek;
    public View viewPlanMonth;
    public View viewPlanYear;
    public View viewCloseArea;
    public View viewPrivacy;
    public View viewTerms;

    @l1_2
    public PaywallDecksActivity_ViewBinding(PaywallDecksActivity activity) {
        // Without an explicit root, views are looked up from the activity's whole window decor
        // view.
        this(activity, activity.getWindow().getDecorView());
    }

    @l1_2
    public PaywallDecksActivity_ViewBinding(final PaywallDecksActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. Each one is also stored in its own field so unbind can
        // detach its listener later.
        View view;
        target.scrollView = g_2.e(source, R.id.scrollView, "field 'scrollView'");
        target.rlClose = g_2.e(source, R.id.rlClose, "field 'rlClose'");
        target.cvDeckLeft1 = g_2.e(source, R.id.cvDeckLeft1, "field 'cvDeckLeft1'");
        target.cvDeckLeft2 = g_2.e(source, R.id.cvDeckLeft2, "field 'cvDeckLeft2'");
        target.cvDeckRight1 = g_2.e(source, R.id.cvDeckRight1, "field 'cvDeckRight1'");
        target.cvDeckRight2 = g_2.e(source, R.id.cvDeckRight2, "field 'cvDeckRight2'");
        target.cvMainDeck = g_2.e(source, R.id.cvMainDeck, "field 'cvMainDeck'");
        target.ivCharadeImage = g_2.f(source, R.id.ivCharadeImage, "field 'ivCharadeImage'", ImageView.class);
        target.tvCharadeName = g_2.f(source, R.id.tvCharadeName, "field 'tvCharadeName'", TextView.class);
        target.tvUnlockDecks = g_2.f(source, R.id.tvUnlockDecks, "field 'tvUnlockDecks'", TextView.class);
        target.tvPremiumAdv1 = g_2.f(source, R.id.tvPremiumAdv1, "field 'tvPremiumAdv1'", TextView.class);
        target.tvPremiumAdv2 = g_2.f(source, R.id.tvPremiumAdv2, "field 'tvPremiumAdv2'", TextView.class);
        target.tvPremiumAdv3 = g_2.f(source, R.id.tvPremiumAdv3, "field 'tvPremiumAdv3'", TextView.class);
        // The plan cards are bound both as fields and as click targets, so the view is fetched
        // once and reused for both.
        view = g_2.e(source, R.id.cvPlanWeek, "field 'cvPlanWeek' and method 'selectWeekPlan'");
        target.cvPlanWeek = g_2.c(view, R.id.cvPlanWeek, "field 'cvPlanWeek'", MaterialCardView.class);
        viewPlanWeek = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void b(View clickedView) {
                target.selectWeekPlan();
            }
        });
        view = g_2.e(source, R.id.cvPlanMonth, "field 'cvPlanMonth' and method 'selectMonthPlan'");
        target.cvPlanMonth = g_2.c(view, R.id.cvPlanMonth, "field 'cvPlanMonth'", MaterialCardView.class);
        viewPlanMonth = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void b(View clickedView) {
                target.selectMonthPlan();
            }
        });
        view = g_2.e(source, R.id.cvPlanYear, "field 'cvPlanYear' and method 'selectYearPlan'");
        target.cvPlanYear = g_2.c(view, R.id.cvPlanYear, "field 'cvPlanYear'", MaterialCardView.class);
        viewPlanYear = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void b(View clickedView) {
                target.selectYearPlan();
            }
        });
        target.tvPrice = g_2.f(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.gbPurchase = g_2.f(source, R.id.gbPurchase, "field 'gbPurchase'", GameButtonView.class);
        view = g_2.e(source, R.id.viewCloseArea, "method 'onClickClose'");
        viewCloseArea = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void b(View clickedView) {
                target.onClickClose();
            }
        });
        view = g_2.e(source, R.id.tvPrivacyPolice, "method 'onClickPrivacy'");
        viewPrivacy = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void b(View clickedView) {
                target.onClickPrivacy();
            }
        });
        view = g_2.e(source, R.id.tvTermsOfUse, "method 'onClickTerms'");
        viewTerms = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void b(View clickedView) {
                target.onClickTerms();
            }
        });
    }

    @Override
    @i_2
    public void unbind() {
        // A second call fails fast, because target is cleared on the first call.
        PaywallDecksActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so a repeated unbind is detected even though the
        // fields are still being nulled.
        this.target = null;
        target.scrollView = null;
        target.rlClose = null;
        target.cvDeckLeft1 = null;
        target.cvDeckLeft2 = null;
        target.cvDeckRight1 = null;
        target.cvDeckRight2 = null;
        target.cvMainDeck = null;
        target.ivCharadeImage = null;
        target.tvCharadeName = null;
        target.tvUnlockDecks = null;
        target.tvPremiumAdv1 = null;
        target.tvPremiumAdv2 = null;
        target.tvPremiumAdv3 = null;
        target.cvPlanWeek = null;
        target.cvPlanMonth = null;
        target.cvPlanYear = null;
        target.tvPrice = null;
        target.gbPurchase = null;
        // Listeners are detached so the removed views no longer hold the anonymous handlers, which
        // capture the activity.
        this.viewPlanWeek.setOnClickListener(null);
        this.viewPlanWeek = null;
        this.viewPlanMonth.setOnClickListener(null);
        this.viewPlanMonth = null;
        this.viewPlanYear.setOnClickListener(null);
        this.viewPlanYear = null;
        this.viewCloseArea.setOnClickListener(null);
        this.viewCloseArea = null;
        this.viewPrivacy.setOnClickListener(null);
        this.viewPrivacy = null;
        this.viewTerms.setOnClickListener(null);
        this.viewTerms = null;
    }
}
