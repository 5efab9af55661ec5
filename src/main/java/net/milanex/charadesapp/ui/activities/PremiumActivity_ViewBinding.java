/*
 * Attaches the premium screen's pager, title, banner and buy button to the activity's fields. It
 * also wires two debounced taps: the buy button to onClickBuy and the toolbar to onClick. unbind
 * reverses this and may run only once per binding.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.WrapContentHeightViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PremiumActivity_ViewBinding implements Unbinder {
  public PremiumActivity target;

  /**
   * Held only so their listeners can be removed in unbind; rlToolbar has no matching field on the
   * activity.
   */
  public View viewRlToolbar;
  public View viewBtBuy;

  @UiThread
  public PremiumActivity_ViewBinding(PremiumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PremiumActivity_ViewBinding(final PremiumActivity target, View source) {
    this.target = target;

    View view;
    target.vpPremiumAdv = Utils.findRequiredViewAsType(source, R.id.vpPremiumAdv, "field 'vpPremiumAdv'", WrapContentHeightViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    // The message names both the field and the method, so a missing view reports every binding
    // that needed it.
    view = Utils.findRequiredView(source, R.id.btBuy, "field 'btBuy' and method 'onClickBuy'");
    target.btBuy = Utils.castView(view, R.id.btBuy, "field 'btBuy'", Button.class);
    viewBtBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuy();
      }
    });
    // Only the listener is needed here, so the view is neither cast nor stored on the activity.
    view = Utils.findRequiredView(source, R.id.rlToolbar, "method 'onClick'");
    viewRlToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPremiumAdv = null;
    target.tvTitle = null;
    target.ivBanner = null;
    target.btBuy = null;

    // Listeners are cleared so the views stop holding the anonymous listeners, which reference the
    // activity.
    viewBtBuy.setOnClickListener(null);
    viewBtBuy = null;
    viewRlToolbar.setOnClickListener(null);
    viewRlToolbar = null;
  }
}
