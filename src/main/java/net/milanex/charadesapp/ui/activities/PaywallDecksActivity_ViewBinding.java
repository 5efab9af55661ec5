/*
 * Connects PaywallDecksActivity's @BindView fields and @OnClick handlers to the views of a layout.
 * The constructor finds each required view under a source view and stores it in the activity's
 * field. It also attaches debounced click listeners that call the matching activity method. The
 * six view fields keep the clickable views so unbind can detach their listeners later. unbind then
 * nulls every field it set, and throws if it is called a second time.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.GameButtonView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaywallDecksActivity_ViewBinding implements Unbinder {
    /**
     * Points to the activity being bound; set to null by unbind, which also marks this binding as
     * cleared.
     */
    public PaywallDecksActivity target;

    /**
     * Kept only so unbind can remove listeners; the close area, privacy and terms views have no
     * field in the activity and are reachable only through these.
     */
    public View viewPlanWeek;
    public View viewPlanMonth;
    public View viewPlanYear;
    public View viewCloseArea;
    public View viewPrivacy;
    public View viewTerms;

    @UiThread
    public PaywallDecksActivity_ViewBinding(PaywallDecksActivity activity) {
        // Searches the window's decor view, so ids are looked up across the activity's whole view
        // tree.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PaywallDecksActivity_ViewBinding(final PaywallDecksActivity target, View source) {
        this.target = target;

        // Reused as a temporary for each view that also receives a click handler.
        View view;
        // findRequiredView throws IllegalStateException quoting the description when the id is not
        // under source, so every id here must exist in the layout.
        target.scrollView = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.rlClose = Utils.findRequiredView(source, R.id.rlClose, "field 'rlClose'");
        target.cvDeckLeft1 = Utils.findRequiredView(source, R.id.cvDeckLeft1, "field 'cvDeckLeft1'");
        target.cvDeckLeft2 = Utils.findRequiredView(source, R.id.cvDeckLeft2, "field 'cvDeckLeft2'");
        target.cvDeckRight1 = Utils.findRequiredView(source, R.id.cvDeckRight1, "field 'cvDeckRight1'");
        target.cvDeckRight2 = Utils.findRequiredView(source, R.id.cvDeckRight2, "field 'cvDeckRight2'");
        target.cvMainDeck = Utils.findRequiredView(source, R.id.cvMainDeck, "field 'cvMainDeck'");
        // The AsType variant also checks that the view is of the given class, failing with the
        // same description if it is not.
        target.ivCharadeImage = Utils.findRequiredViewAsType(source, R.id.ivCharadeImage, "field 'ivCharadeImage'", ImageView.class);
        target.tvCharadeName = Utils.findRequiredViewAsType(source, R.id.tvCharadeName, "field 'tvCharadeName'", TextView.class);
        target.tvUnlockDecks = Utils.findRequiredViewAsType(source, R.id.tvUnlockDecks, "field 'tvUnlockDecks'", TextView.class);
        target.tvPremiumAdv1 = Utils.findRequiredViewAsType(source, R.id.tvPremiumAdv1, "field 'tvPremiumAdv1'", TextView.class);
        target.tvPremiumAdv2 = Utils.findRequiredViewAsType(source, R.id.tvPremiumAdv2, "field 'tvPremiumAdv2'", TextView.class);
        target.tvPremiumAdv3 = Utils.findRequiredViewAsType(source, R.id.tvPremiumAdv3, "field 'tvPremiumAdv3'", TextView.class);
        // A view that is both a field and a click target is looked up once, cast to
        // MaterialCardView for the field, and kept uncast for the listener.
        view = Utils.findRequiredView(source, R.id.cvPlanWeek, "field 'cvPlanWeek' and method 'selectWeekPlan'");
        target.cvPlanWeek = Utils.castView(view, R.id.cvPlanWeek, "field 'cvPlanWeek'", MaterialCardView.class);
        viewPlanWeek = view;
        // DebouncingOnClickListener shares one enabled flag among all such listeners, so after a
        // click the other debounced clicks are ignored until the main thread re-enables them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectWeekPlan();
            }
        });
        view = Utils.findRequiredView(source, R.id.cvPlanMonth, "field 'cvPlanMonth' and method 'selectMonthPlan'");
        target.cvPlanMonth = Utils.castView(view, R.id.cvPlanMonth, "field 'cvPlanMonth'", MaterialCardView.class);
        viewPlanMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectMonthPlan();
            }
        });
        view = Utils.findRequiredView(source, R.id.cvPlanYear, "field 'cvPlanYear' and method 'selectYearPlan'");
        target.cvPlanYear = Utils.castView(view, R.id.cvPlanYear, "field 'cvPlanYear'", MaterialCardView.class);
        viewPlanYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectYearPlan();
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        // gbPurchase is bound only as a field; its click listener is set in the activity's
        // setupViews.
        target.gbPurchase = Utils.findRequiredViewAsType(source, R.id.gbPurchase, "field 'gbPurchase'", GameButtonView.class);
        // This view has no field on the activity; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.viewCloseArea, "method 'onClickClose'");
        viewCloseArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPrivacyPolice, "method 'onClickPrivacy'");
        viewPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickPrivacy();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTermsOfUse, "method 'onClickTerms'");
        viewTerms = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickTerms();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaywallDecksActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so this binding no longer refers to the activity,
        // even though the local copy is still used below.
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
        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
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
