/*
 * Connects PaywallActivity's view fields and click handlers to a view hierarchy, and later
 * disconnects them. The constructor looks up every field by id, failing if a required view is
 * missing or has the wrong type. It attaches debouncing click listeners to the close area, privacy
 * and terms views and keeps those three views so unbind can clear their listeners. unbind nulls
 * the target's fields and listeners and can succeed only once.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.GameButtonView;
import net.milanex.charadesapp.ui.views.PremiumPlanHorizontalView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaywallActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-unbound marker.
   */
  public PaywallActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; privacyView and termsView serve the
   * same purpose.
   */
  public View closeAreaView;

  public View privacyView;

  public View termsView;

  @UiThread
  public PaywallActivity_ViewBinding(PaywallActivity target) {
    // Binds against the activity's window decor view, so the activity's layout must already be in
    // place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaywallActivity_ViewBinding(final PaywallActivity target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when the lookup fails.
    target.tvSelectPlain = Utils.findRequiredViewAsType(source, R.id.tvSelectPlain, "field 'tvSelectPlain'", TextView.class);
    target.tvSelectPlainDesc = Utils.findRequiredViewAsType(source, R.id.tvSelectPlainDesc, "field 'tvSelectPlainDesc'", TextView.class);
    target.tvPlanPrice = Utils.findRequiredViewAsType(source, R.id.tvPlanPrice, "field 'tvPlanPrice'", TextView.class);
    target.gameButtonPurchase = Utils.findRequiredViewAsType(source, R.id.gameButtonPurchase, "field 'gameButtonPurchase'", GameButtonView.class);
    target.gameButtonPlaystore = Utils.findRequiredViewAsType(source, R.id.gameButtonPlaystore, "field 'gameButtonPlaystore'", GameButtonView.class);
    target.viewContinueWithoutPremium = Utils.findRequiredView(source, R.id.viewContinueWithoutPremium, "field 'viewContinueWithoutPremium'");
    target.ivContinueWithoutPremiumArrow = Utils.findRequiredView(source, R.id.ivContinueWithoutPremiumArrow, "field 'ivContinueWithoutPremiumArrow'");
    target.llPlanButtons = Utils.findRequiredView(source, R.id.llPlanButtons, "field 'llPlanButtons'");
    target.pvWeek = Utils.findRequiredViewAsType(source, R.id.pvWeek, "field 'pvWeek'", PremiumPlanHorizontalView.class);
    target.pvMonth = Utils.findRequiredViewAsType(source, R.id.pvMonth, "field 'pvMonth'", PremiumPlanHorizontalView.class);
    target.pvYear = Utils.findRequiredViewAsType(source, R.id.pvYear, "field 'pvYear'", PremiumPlanHorizontalView.class);
    target.pvMonthOffer = Utils.findRequiredViewAsType(source, R.id.pvMonthOffer, "field 'pvMonthOffer'", PremiumPlanHorizontalView.class);
    target.pvUnlimited = Utils.findRequiredViewAsType(source, R.id.pvUnlimited, "field 'pvUnlimited'", PremiumPlanHorizontalView.class);
    target.ivCrown = Utils.findRequiredViewAsType(source, R.id.ivCrown, "field 'ivCrown'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvPremiumAdv1 = Utils.findRequiredViewAsType(source, R.id.tvPremiumAdv1, "field 'tvPremiumAdv1'", TextView.class);
    target.tvPremiumAdv2 = Utils.findRequiredViewAsType(source, R.id.tvPremiumAdv2, "field 'tvPremiumAdv2'", TextView.class);
    target.tvPremiumAdv3 = Utils.findRequiredViewAsType(source, R.id.tvPremiumAdv3, "field 'tvPremiumAdv3'", TextView.class);
    target.rlClose = Utils.findRequiredView(source, R.id.rlClose, "field 'rlClose'");
    target.scrollView = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    // One local is reused for the three click targets; each is stored in its own field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.viewCloseArea, "method 'onClickClose'");
    closeAreaView = view;
    // The debouncing listener suppresses repeated clicks in quick succession before calling
    // onClickClose.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacyPolice, "method 'onClickPrivacy'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTermsOfUse, "method 'onClickTerms'");
    termsView = view;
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
    PaywallActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeated unbind hits the check above.
    this.target = null;

    target.tvSelectPlain = null;
    target.tvSelectPlainDesc = null;
    target.tvPlanPrice = null;
    target.gameButtonPurchase = null;
    target.gameButtonPlaystore = null;
    target.viewContinueWithoutPremium = null;
    target.ivContinueWithoutPremiumArrow = null;
    target.llPlanButtons = null;
    target.pvWeek = null;
    target.pvMonth = null;
    target.pvYear = null;
    target.pvMonthOffer = null;
    target.pvUnlimited = null;
    target.ivCrown = null;
    target.ivLogo = null;
    target.tvPremiumAdv1 = null;
    target.tvPremiumAdv2 = null;
    target.tvPremiumAdv3 = null;
    target.rlClose = null;
    target.scrollView = null;

    // Removing the listeners drops the anonymous instances that reference the activity, then the
    // stored views are released.
    closeAreaView.setOnClickListener(null);
    closeAreaView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    termsView.setOnClickListener(null);
    termsView = null;
  }
}
