/*
 * Copies the language screen's views into the activity's fields when constructed and clears them
 * in unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches any given root. Each required lookup throws when its id is missing.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.milanex.charadesapp.R;

public class SelectLanguageActivity_ViewBinding implements Unbinder {
  public SelectLanguageActivity activity;

  @UiThread
  public SelectLanguageActivity_ViewBinding(SelectLanguageActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SelectLanguageActivity_ViewBinding(SelectLanguageActivity activity, View source) {
    this.activity = activity;
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    activity.rvLanguages = Utils.findRequiredViewAsType(source, R.id.rvLanguages, "field 'rvLanguages'", RecyclerView.class);
    // Taken as a plain View with no type cast, unlike the other four fields.
    activity.pbLoading = Utils.findRequiredView(source, R.id.pbLoading, "field 'pbLoading'");
    activity.tvMainLogo = Utils.findRequiredViewAsType(source, R.id.tvMainLogo, "field 'tvMainLogo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLanguageActivity activity = this.activity;
    // A second unbind throws, because the first one has already set activity to null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.toolbar = null;
    activity.tvTitle = null;
    activity.rvLanguages = null;
    activity.pbLoading = null;
    activity.tvMainLogo = null;
  }
}
