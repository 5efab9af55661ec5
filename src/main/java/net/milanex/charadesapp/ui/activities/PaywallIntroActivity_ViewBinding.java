package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import annotation.CallSuper;
import annotation.BindingConstructor;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.GameButtonView;
import net.milanex.charadesapp.ui.views.PremiumPlanHorizontalView;

import viewbinding.ClickListener;
import viewbinding.ViewFinder;

/**
 * Wires PaywallIntroActivity's views and click handlers to a view tree, and removes them again in
 * unbind.
 */
public class PaywallIntroActivity_ViewBinding implements Unbinder {
  public PaywallIntroActivity target;

  /**
   * Each clickable view is kept so that unbind can detach the listener it was given here.
   */
  public View closeAreaView;

  public View privacyView;

  public View termsView;

  @BindingConstructor
  public PaywallIntroActivity_ViewBinding(PaywallIntroActivity target) {
    // Searches the activity window's decor view, so the layout must already be in the window when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @BindingConstructor
  public PaywallIntroActivity_ViewBinding(final PaywallIntroActivity target, View source) {
    this.target = target;

    View view;
    // These three are looked up as plain View; the fields below are checked against the class they
    // are assigned to.
    target.scrollView = ViewFinder.findView(source, R.ViewIds.scrollView, "field 'scrollView'");
    target.rlClose = ViewFinder.findView(source, R.ViewIds.rlClose, "field 'rlClose'");
    target.viewContinueWithoutPremium = ViewFinder.findView(source, R.ViewIds.viewContinueWithoutPremium, "field 'viewContinueWithoutPremium'");
    target.tvHashtag = ViewFinder.findViewAsType(source, R.ViewIds.tvHashtag, "field 'tvHashtag'", TextView.class);
    target.tvTitle = ViewFinder.findViewAsType(source, R.ViewIds.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPremiumAdv1 = ViewFinder.findViewAsType(source, R.ViewIds.tvPremiumAdv1, "field 'tvPremiumAdv1'", TextView.class);
    target.tvPremiumAdv2 = ViewFinder.findViewAsType(source, R.ViewIds.tvPremiumAdv2, "field 'tvPremiumAdv2'", TextView.class);
    target.tvPremiumAdv3 = ViewFinder.findViewAsType(source, R.ViewIds.tvPremiumAdv3, "field 'tvPremiumAdv3'", TextView.class);
    target.tvPremiumAdv4 = ViewFinder.findViewAsType(source, R.ViewIds.tvPremiumAdv4, "field 'tvPremiumAdv4'", TextView.class);
    target.tvPlanPrice = ViewFinder.findViewAsType(source, R.ViewIds.tvPlanPrice, "field 'tvPlanPrice'", TextView.class);
    target.gbPurchase = ViewFinder.findViewAsType(source, R.ViewIds.gbPurchase, "field 'gbPurchase'", GameButtonView.class);
    target.pvWeek = ViewFinder.findViewAsType(source, R.ViewIds.pvWeek, "field 'pvWeek'", PremiumPlanHorizontalView.class);
    target.pvMonth = ViewFinder.findViewAsType(source, R.ViewIds.pvMonth, "field 'pvMonth'", PremiumPlanHorizontalView.class);
    target.pvYear = ViewFinder.findViewAsType(source, R.ViewIds.pvYear, "field 'pvYear'", PremiumPlanHorizontalView.class);
    target.pvUnlimited = ViewFinder.findViewAsType(source, R.ViewIds.pvUnlimited, "field 'pvUnlimited'", PremiumPlanHorizontalView.class);
    // gbPurchase is not wired here; setupViews gives it its click listener.
    view = ViewFinder.findView(source, R.ViewIds.viewCloseArea, "method 'onClickClose'");
    closeAreaView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void handleClick(View clicked) {
        target.onClickClose();
      }
    });
    view = ViewFinder.findView(source, R.ViewIds.tvPrivacyPolice, "method 'onClickPrivacy'");
    privacyView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void handleClick(View clicked) {
        target.onClickPrivacy();
      }
    });
    view = ViewFinder.findView(source, R.ViewIds.tvTermsOfUse, "method 'onClickTerms'");
    termsView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void handleClick(View clicked) {
        target.onClickTerms();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaywallIntroActivity target = this.target;
    // Binding is one-shot: target is cleared first, so any later call throws instead of unbinding
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so nothing in the activity keeps using views from the
    // discarded tree.
    target.scrollView = null;
    target.rlClose = null;
    target.viewContinueWithoutPremium = null;
    target.tvHashtag = null;
    target.tvTitle = null;
    target.tvPremiumAdv1 = null;
    target.tvPremiumAdv2 = null;
    target.tvPremiumAdv3 = null;
    target.tvPremiumAdv4 = null;
    target.tvPlanPrice = null;
    target.gbPurchase = null;
    target.pvWeek = null;
    target.pvMonth = null;
    target.pvYear = null;
    target.pvUnlimited = null;

    // Listeners are detached before the references are dropped, so these views stop calling into
    // the activity.
    closeAreaView.setOnClickListener(null);
    closeAreaView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    termsView.setOnClickListener(null);
    termsView = null;
  }
}
