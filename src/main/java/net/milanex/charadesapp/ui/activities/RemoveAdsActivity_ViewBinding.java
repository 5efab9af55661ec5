/*
 * Binds the remove-ads icon and purchase button into the activity and routes debounced taps: the
 * purchase button to onClickRate and the close button to onClickNo. unbind detaches both
 * listeners. The icon is kept as a plain View and the button is cast to Button; a missing or
 * mistyped view throws while binding.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import net.milanex.charadesapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RemoveAdsActivity_ViewBinding implements Unbinder {
  public RemoveAdsActivity target;

  public View viewBtPurchase;
  /**
   * btClose has no field on the activity, so this slot is the only reference unbind has for
   * clearing its listener.
   */
  public View viewBtClose;

  @UiThread
  public RemoveAdsActivity_ViewBinding(RemoveAdsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoveAdsActivity_ViewBinding(final RemoveAdsActivity target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    view = Utils.findRequiredView(source, R.id.btPurchase, "field 'btPurchase' and method 'onClickRate'");
    target.btPurchase = Utils.castView(view, R.id.btPurchase, "field 'btPurchase'", Button.class);
    viewBtPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btClose, "method 'onClickNo'");
    viewBtClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoveAdsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.btPurchase = null;

    // The activity's fields are already null at this point, so the kept views are what let the
    // listeners be removed.
    viewBtPurchase.setOnClickListener(null);
    viewBtPurchase = null;
    viewBtClose.setOnClickListener(null);
    viewBtClose = null;
  }
}
