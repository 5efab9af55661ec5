/*
 * Butter Knife binding for MainDorlaviaFragment. The constructor finds the four required views in
 * the inflated layout and assigns them to the fragment's fields, and unbind sets them back to
 * null. Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. unbind
 * works only once, because a second call finds target already cleared and throws
 * IllegalStateException.
 */
package net.milanex.charadesapp.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;

import butterknife.internal.Utils;

public class MainDorlaviaFragment_ViewBinding implements Unbinder {
  public MainDorlaviaFragment target;

  @UiThread
  public MainDorlaviaFragment_ViewBinding(MainDorlaviaFragment target, View source) {
    this.target = target;

    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rvCategories, "field 'rvCategories'", RecyclerView.class);
    target.rvDorlavia = Utils.findRequiredViewAsType(source, R.id.rvDorlavia, "field 'rvDorlavia'", RecyclerView.class);
    target.flLoadingContainer = Utils.findRequiredViewAsType(source, R.id.flLoadingContainer, "field 'flLoadingContainer'", FrameLayout.class);
    target.llListContainer = Utils.findRequiredViewAsType(source, R.id.llListContainer, "field 'llListContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDorlaviaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategories = null;
    target.rvDorlavia = null;
    target.flLoadingContainer = null;
    target.llListContainer = null;
  }
}
