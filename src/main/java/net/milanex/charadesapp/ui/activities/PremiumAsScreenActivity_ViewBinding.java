/*
 * Connects the close control of the full-screen shop to onClickClose through a debounced listener
 * and removes that listener in unbind. No view is stored on the activity itself.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import net.milanex.charadesapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PremiumAsScreenActivity_ViewBinding implements Unbinder {
  public PremiumAsScreenActivity target;

  /**
   * Kept only so unbind can reach the view whose listener it must clear.
   */
  public View viewFlClose;

  @UiThread
  public PremiumAsScreenActivity_ViewBinding(PremiumAsScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PremiumAsScreenActivity_ViewBinding(final PremiumAsScreenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.flClose, "method 'onClickClose'");
    viewFlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumAsScreenActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewFlClose.setOnClickListener(null);
    viewFlClose = null;
  }
}
