package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import g.i_2;
import g.l1_2;

import net.milanex.charadesapp.R;

import q5.g_2;

public class SearchCharadeActivity_ViewBinding implements Unbinder {
  public SearchCharadeActivity target;

  @l1_2
  public SearchCharadeActivity_ViewBinding(SearchCharadeActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @l1_2
  public SearchCharadeActivity_ViewBinding(SearchCharadeActivity target, View source) {
    this.target = target;

    target.toolbar = g_2.f(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvDorlavia = g_2.f(source, R.id.rvDorlavia, "field 'rvDorlavia'", RecyclerView.class);
    target.pbLoading = g_2.f(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.tvNoRegister = g_2.f(source, R.id.tvNoRegister, "field 'tvNoRegister'", TextView.class);
    target.viewContent = g_2.e(source, R.id.viewContent, "field 'viewContent'");
  }

  @Override
  @i_2
  public void unbind() {
    SearchCharadeActivity target = this.target;
    // A second unbind throws an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are nulled so the activity keeps no references to them after unbinding.
    target.toolbar = null;
    target.rvDorlavia = null;
    target.pbLoading = null;
    target.tvNoRegister = null;
    target.viewContent = null;
  }
}
