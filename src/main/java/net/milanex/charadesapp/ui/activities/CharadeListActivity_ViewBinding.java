package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import annotation.CallSuper;
import annotation.BindingConstructor;

import net.milanex.charadesapp.R;

import binding.ViewFinder;

/**
 * Binds five required views into CharadeListActivity. There are no click handlers, so unbind()
 * only nulls the fields.
 */
public class CharadeListActivity_ViewBinding implements Unbinder {
  public CharadeListActivity target;

  @BindingConstructor
  public CharadeListActivity_ViewBinding(CharadeListActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @BindingConstructor
  public CharadeListActivity_ViewBinding(CharadeListActivity target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvDorlavia = ViewFinder.findRequiredViewAsType(source, R.ViewIds.rvDorlavia, "field 'rvDorlavia'", RecyclerView.class);
    target.pbLoading = ViewFinder.findRequiredViewAsType(source, R.ViewIds.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.tvNoRegister = ViewFinder.findRequiredViewAsType(source, R.ViewIds.tvNoRegister, "field 'tvNoRegister'", TextView.class);
    target.viewContent = ViewFinder.findRequiredView(source, R.ViewIds.viewContent, "field 'viewContent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CharadeListActivity target = this.target;
    // unbind() works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvDorlavia = null;
    target.pbLoading = null;
    target.tvNoRegister = null;
    target.viewContent = null;
  }
}
