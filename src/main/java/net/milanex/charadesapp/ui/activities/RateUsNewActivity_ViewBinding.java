/*
 * Looks up the rate dialog's two GameButtonView buttons and stores them on the activity. unbind
 * nulls them and throws if it is called a second time.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.GameButtonView;

import butterknife.internal.Utils;

public class RateUsNewActivity_ViewBinding implements Unbinder {
  public RateUsNewActivity target;

  @UiThread
  public RateUsNewActivity_ViewBinding(RateUsNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * No click listeners are attached here because the activity sets its own in setupViews, so
   * unbind has no listener to detach.
   */
  @UiThread
  public RateUsNewActivity_ViewBinding(RateUsNewActivity target, View source) {
    this.target = target;

    target.gbvRate = Utils.findRequiredViewAsType(source, R.id.gbvRate, "field 'gbvRate'", GameButtonView.class);
    target.gbvLater = Utils.findRequiredViewAsType(source, R.id.gbvLater, "field 'gbvLater'", GameButtonView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateUsNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gbvRate = null;
    target.gbvLater = null;
  }
}
