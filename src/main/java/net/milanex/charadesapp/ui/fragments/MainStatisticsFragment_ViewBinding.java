/*
 * Connects a MainStatisticsFragment to its inflated layout: the constructor looks up each view by
 * id, stores it in the fragment's fields and routes the clear button to onClickClear, and unbind
 * reverses all of it. A binding can be unbound once; a second unbind call throws.
 */
package net.milanex.charadesapp.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainStatisticsFragment_ViewBinding implements Unbinder {
  public MainStatisticsFragment target;

  /**
   * Held only so unbind can detach the click listener, which captures the fragment.
   */
  public View clearButtonView;

  @UiThread
  public MainStatisticsFragment_ViewBinding(MainStatisticsFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception raised when the id is missing or the view
    // has another type.
    target.svMainScroll = Utils.findRequiredViewAsType(source, R.id.svMainScroll, "field 'svMainScroll'", NestedScrollView.class);
    target.rvStatistics = Utils.findRequiredViewAsType(source, R.id.rvStatistics, "field 'rvStatistics'", RecyclerView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btClear, "method 'onClickClear'");
    clearButtonView = view;
    // Taps that arrive before the previous click has been handled are dropped, so a quick double
    // tap opens one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svMainScroll = null;
    target.rvStatistics = null;
    target.rvItems = null;
    target.llHeader = null;

    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
