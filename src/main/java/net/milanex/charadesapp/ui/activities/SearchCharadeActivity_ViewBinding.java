/*
 * Connects the search screen's views to SearchCharadeActivity's fields and clears them again. The
 * one-argument constructor uses the activity's window decor view as the lookup root and hands off
 * to the two-argument one, which finds each view by id and assigns it. unbind nulls the same five
 * fields and works only once per binding.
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

public class SearchCharadeActivity_ViewBinding implements Unbinder {
  public SearchCharadeActivity target;

  @UiThread
  public SearchCharadeActivity_ViewBinding(SearchCharadeActivity target) {
    // Lookups start from the decor view, so the activity's layout must already be in the window,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCharadeActivity_ViewBinding(SearchCharadeActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class stops construction with
    // an exception that names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvDorlavia = Utils.findRequiredViewAsType(source, R.id.rvDorlavia, "field 'rvDorlavia'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.tvNoRegister = Utils.findRequiredViewAsType(source, R.id.tvNoRegister, "field 'tvNoRegister'", TextView.class);
    // viewContent is typed as a plain View, so this lookup checks no class.
    target.viewContent = Utils.findRequiredView(source, R.id.viewContent, "field 'viewContent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCharadeActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvDorlavia = null;
    target.pbLoading = null;
    target.tvNoRegister = null;
    target.viewContent = null;
  }
}
