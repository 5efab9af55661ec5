/*
 * Binds the popup premium screen's views into the activity's fields and routes taps on the premium
 * button to its onClick method, then undoes all of it in unbind. The one-argument constructor
 * searches the window's decor view, while the two-argument form can search any root view. Lookups
 * fail fast: a missing id or a view of the wrong class throws while binding rather than later.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.WrapContentHeightViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PopupPremiumActivity_ViewBinding implements Unbinder {
  public PopupPremiumActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own field has been
   * nulled.
   */
  public View viewBtPremium;

  @UiThread
  public PopupPremiumActivity_ViewBinding(PopupPremiumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopupPremiumActivity_ViewBinding(final PopupPremiumActivity target, View source) {
    this.target = target;

    View view;
    target.rlContent = Utils.findRequiredView(source, R.id.rlContent, "field 'rlContent'");
    target.ivBG = Utils.findRequiredView(source, R.id.ivBG, "field 'ivBG'");
    target.ivIcon = Utils.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.vpPremiumAdv = Utils.findRequiredViewAsType(source, R.id.vpPremiumAdv, "field 'vpPremiumAdv'", WrapContentHeightViewPager.class);
    // One lookup serves both the btPremium field and its click handler, so the same view instance
    // gets the cast and the listener.
    view = Utils.findRequiredView(source, R.id.btPremium, "field 'btPremium' and method 'onClick'");
    target.btPremium = Utils.castView(view, R.id.btPremium, "field 'btPremium'", Button.class);
    viewBtPremium = view;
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
    PopupPremiumActivity target = this.target;
    // target doubles as the bound flag: it is nulled on the first unbind, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.ivBG = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.vpPremiumAdv = null;
    target.btPremium = null;

    viewBtPremium.setOnClickListener(null);
    viewBtPremium = null;
  }
}
