/*
 * Binds a paywall intro activity's views by id under a root view and attaches debounced click
 * listeners for closing and for the privacy and terms links; unbind reverses all of it. Fifteen
 * fields on the activity are filled, three untyped and twelve typed. The three clickable views are
 * kept here so unbind can detach their listeners. unbind works once; a second call throws.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.GameButtonView;
import net.milanex.charadesapp.ui.views.PremiumPlanHorizontalView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaywallIntroActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on it.
   */
  public PaywallIntroActivity target;

  public View closeAreaView;

  public View privacyView;

  public View termsView;

  @UiThread
  public PaywallIntroActivity_ViewBinding(PaywallIntroActivity target) {
    // Searches the window's decor view, so the activity's content must already be in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaywallIntroActivity_ViewBinding(final PaywallIntroActivity target, View source) {
    this.target = target;

    View view;
    // The first three fields use the untyped lookup, so any View subclass is accepted for them. A
    // missing id throws IllegalStateException naming the field.
    target.scrollView = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.rlClose = Utils.findRequiredView(source, R.id.rlClose, "field 'rlClose'");
    target.viewContinueWithoutPremium = Utils.findRequiredView(source, R.id.viewContinueWithoutPremium, "field 'viewContinueWithoutPremium'");
    // Typed lookups also throw if the found view is not of the given class.
    target.tvHashtag = Utils.findRequiredViewAsType(source, R.id.tvHashtag, "field 'tvHashtag'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPremiumAdv1 = Utils.findRequiredViewAsType(source, R.id.tvPremiumAdv1, "field 'tvPremiumAdv1'", TextView.class);
    target.tvPremiumAdv2 = Utils.findRequiredViewAsType(source, R.id.tvPremiumAdv2, "field 'tvPremiumAdv2'", TextView.class);
    target.tvPremiumAdv3 = Utils.findRequiredViewAsType(source, R.id.tvPremiumAdv3, "field 'tvPremiumAdv3'", TextView.class);
    target.tvPremiumAdv4 = Utils.findRequiredViewAsType(source, R.id.tvPremiumAdv4, "field 'tvPremiumAdv4'", TextView.class);
    target.tvPlanPrice = Utils.findRequiredViewAsType(source, R.id.tvPlanPrice, "field 'tvPlanPrice'", TextView.class);
    target.gbPurchase = Utils.findRequiredViewAsType(source, R.id.gbPurchase, "field 'gbPurchase'", GameButtonView.class);
    target.pvWeek = Utils.findRequiredViewAsType(source, R.id.pvWeek, "field 'pvWeek'", PremiumPlanHorizontalView.class);
    target.pvMonth = Utils.findRequiredViewAsType(source, R.id.pvMonth, "field 'pvMonth'", PremiumPlanHorizontalView.class);
    target.pvYear = Utils.findRequiredViewAsType(source, R.id.pvYear, "field 'pvYear'", PremiumPlanHorizontalView.class);
    target.pvUnlimited = Utils.findRequiredViewAsType(source, R.id.pvUnlimited, "field 'pvUnlimited'", PremiumPlanHorizontalView.class);
    // Taps on viewCloseArea call onClickClose, which finishes the activity. The debounced listener
    // ignores a repeat tap that comes before it re-enables.
    view = Utils.findRequiredView(source, R.id.viewCloseArea, "method 'onClickClose'");
    closeAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacyPolice, "method 'onClickPrivacy'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTermsOfUse, "method 'onClickTerms'");
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTerms();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaywallIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind hit the check above instead of clearing again.
    this.target = null;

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

    // Removing the listeners keeps taps from calling into the activity after its fields are
    // cleared.
    closeAreaView.setOnClickListener(null);
    closeAreaView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    termsView.setOnClickListener(null);
    termsView = null;
  }
}
