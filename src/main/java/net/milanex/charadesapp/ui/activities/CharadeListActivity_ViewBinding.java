/*
 * Binds the five views that CharadeListActivity uses into its fields and sets them back to null in
 * unbind. No listeners are attached, so unbinding only clears fields. The constructor fails if any
 * id is missing from the source view, or if a view has an unexpected type.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;

import butterknife.internal.Utils;

public class CharadeListActivity_ViewBinding implements Unbinder {
  public CharadeListActivity target;

  @UiThread
  public CharadeListActivity_ViewBinding(CharadeListActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharadeListActivity_ViewBinding(CharadeListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvDorlavia = Utils.findRequiredViewAsType(source, R.id.rvDorlavia, "field 'rvDorlavia'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.tvNoRegister = Utils.findRequiredViewAsType(source, R.id.tvNoRegister, "field 'tvNoRegister'", TextView.class);
    // viewContent is bound as a plain View, with no cast.
    target.viewContent = Utils.findRequiredView(source, R.id.viewContent, "field 'viewContent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CharadeListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not use these fields after unbind.
    target.toolbar = null;
    target.rvDorlavia = null;
    target.pbLoading = null;
    target.tvNoRegister = null;
    target.viewContent = null;
  }
}
