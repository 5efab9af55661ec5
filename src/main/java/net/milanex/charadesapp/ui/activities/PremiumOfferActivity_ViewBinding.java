/*
 * Binds the offer screen's content, spinner, countdown, three labels and purchase button into the
 * activity. It also routes four debounced taps (purchase, close, privacy and terms) to their
 * handlers. Every view is required, so a layout missing any of these ids fails while binding.
 * unbind nulls the fields first and then detaches each listener through the views it kept.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.OfferCounterView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PremiumOfferActivity_ViewBinding implements Unbinder {
  public PremiumOfferActivity target;

  /**
   * One slot per click target, held so unbind can detach each listener without relying on the
   * activity's fields.
   */
  public View viewTvTermsOfUse;
  public View viewTvPrivacyPolice;
  public View viewTvClose;
  public View viewBtPurchase;

  @UiThread
  public PremiumOfferActivity_ViewBinding(PremiumOfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PremiumOfferActivity_ViewBinding(final PremiumOfferActivity target, View source) {
    this.target = target;

    View view;
    target.llContent = Utils.findRequiredView(source, R.id.llContent, "field 'llContent'");
    target.pbLoading = Utils.findRequiredView(source, R.id.pbLoading, "field 'pbLoading'");
    // The layout id specialCounter lands in the field offerCounterView, so renaming either side
    // means changing this line.
    target.offerCounterView = Utils.findRequiredViewAsType(source, R.id.specialCounter, "field 'offerCounterView'", OfferCounterView.class);
    target.tvOfferPeriod = Utils.findRequiredViewAsType(source, R.id.tvOfferPeriod, "field 'tvOfferPeriod'", TextView.class);
    target.tvOfferLabel = Utils.findRequiredViewAsType(source, R.id.tvOfferLabel, "field 'tvOfferLabel'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
    // The purchase button is both a field and a click target, so one lookup is cast to
    // AppCompatButton and is also given the listener.
    view = Utils.findRequiredView(source, R.id.btPurchase, "field 'btPurchase' and method 'onClickPurchase'");
    target.btPurchase = Utils.castView(view, R.id.btPurchase, "field 'btPurchase'", AppCompatButton.class);
    viewBtPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPurchase();
      }
    });
    // Close, privacy and terms are tap targets only; they are neither cast nor stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onClickClose'");
    viewTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacyPolice, "method 'onClickPrivacy'");
    viewTvPrivacyPolice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTermsOfUse, "method 'onClickTerms'");
    viewTvTermsOfUse = view;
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
    PremiumOfferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind fails the check above even if this call
    // throws partway through.
    this.target = null;

    target.llContent = null;
    target.pbLoading = null;
    target.offerCounterView = null;
    target.tvOfferPeriod = null;
    target.tvOfferLabel = null;
    target.tvOldPrice = null;
    target.btPurchase = null;

    viewBtPurchase.setOnClickListener(null);
    viewBtPurchase = null;
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewTvPrivacyPolice.setOnClickListener(null);
    viewTvPrivacyPolice = null;
    viewTvTermsOfUse.setOnClickListener(null);
    viewTvTermsOfUse = null;
  }
}
