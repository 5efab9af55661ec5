/*
 * Wires a paywall fallback activity's views to its fields and click handlers by looking each one
 * up by id under a root view, and undoes all of it in unbind. The constructor fills five view
 * fields on the activity and attaches a debounced click listener to five more views. It keeps each
 * of those clickable views here so unbind can detach the listener later. unbind works once after
 * construction; a second call throws.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.GameButtonView;
import net.milanex.charadesapp.ui.views.OfferCounterView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaywallFallbackActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public PaywallFallbackActivity target;

  public View contentView;

  public View cancelView;

  public View cardView;

  public View privacyView;

  public View termsView;

  @UiThread
  public PaywallFallbackActivity_ViewBinding(PaywallFallbackActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaywallFallbackActivity_ViewBinding(final PaywallFallbackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field or method if the
    // id is absent. The typed form also throws if the view is not of the given class.
    target.offerCounterView = Utils.findRequiredViewAsType(source, R.id.offerCounterView, "field 'offerCounterView'", OfferCounterView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.gbPurchase = Utils.findRequiredViewAsType(source, R.id.gbPurchase, "field 'gbPurchase'", GameButtonView.class);
    target.ivTitleGif = Utils.findRequiredViewAsType(source, R.id.ivTitleGif, "field 'ivTitleGif'", ImageView.class);
    // Tapping the view with id content closes through onClickClose. The debouncing listener drops
    // a second tap that comes before it re-enables, so a double tap does not run the handler
    // twice.
    view = Utils.findRequiredView(source, R.id.content, "method 'onClickClose'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.gbCancel, "method 'onClickNo'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.llCardContent, "method 'onClickCard'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCard();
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
    PaywallFallbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call fail at the null check above.
    this.target = null;

    target.offerCounterView = null;
    target.tvOldPrice = null;
    target.tvPrice = null;
    target.gbPurchase = null;
    target.ivTitleGif = null;

    // Detaching the listeners stops later taps from reaching the activity once its bindings are
    // cleared.
    contentView.setOnClickListener(null);
    contentView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    cardView.setOnClickListener(null);
    cardView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    termsView.setOnClickListener(null);
    termsView = null;
  }
}
