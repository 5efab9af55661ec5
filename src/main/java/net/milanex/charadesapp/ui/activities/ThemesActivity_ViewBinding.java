/*
 * Connects a ThemesActivity to its layout. The constructor stores the toolbar, loading view and
 * theme list, found by id, in the activity's fields. unbind clears them once, and a second call
 * throws.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;

import butterknife.internal.Utils;

public class ThemesActivity_ViewBinding implements Unbinder {
  public ThemesActivity target;

  @UiThread
  public ThemesActivity_ViewBinding(ThemesActivity target) {
    // Using the decor view as the root means the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThemesActivity_ViewBinding(ThemesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // pbLoading is looked up as a plain View, so any view type with this id is accepted.
    target.pbLoading = Utils.findRequiredView(source, R.id.pbLoading, "field 'pbLoading'");
    target.rvThemes = Utils.findRequiredViewAsType(source, R.id.rvThemes, "field 'rvThemes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pbLoading = null;
    target.rvThemes = null;
  }
}
