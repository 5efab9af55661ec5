package net.milanex.charadesapp.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import g.i_2;
import g.l1_2;

import net.milanex.charadesapp.R;

import q5.g_2;

/**
 * Binds the four views from source by id and clears them again on unbind.
 */
public class MainDorlaviaFragment_ViewBinding implements Unbinder {
  public MainDorlaviaFragment target;

  @l1_2
  public MainDorlaviaFragment_ViewBinding(MainDorlaviaFragment target, View source) {
    this.target = target;

    target.rvCategories = g_2.f(source, R.id.rvCategories, "field 'rvCategories'", RecyclerView.class);
    target.rvDorlavia = g_2.f(source, R.id.rvDorlavia, "field 'rvDorlavia'", RecyclerView.class);
    target.flLoadingContainer = g_2.f(source, R.id.flLoadingContainer, "field 'flLoadingContainer'", FrameLayout.class);
    target.llListContainer = g_2.f(source, R.id.llListContainer, "field 'llListContainer'", LinearLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    MainDorlaviaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws instead of running again.
    this.target = null;

    // After this the fragment's view fields are null, so code running later must check them.
    target.rvCategories = null;
    target.rvDorlavia = null;
    target.flLoadingContainer = null;
    target.llListContainer = null;
  }
}
