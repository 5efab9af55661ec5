package net.milanex.charadesapp.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import g.i_2;
import g.l1_2;

import net.milanex.charadesapp.R;

import q5.c_2;
import q5.g_2;

/**
 * Binds the statistics fragment's views and forwards the clear button's clicks to it; unbind
 * reverses both.
 */
public class MainStatisticsFragment_ViewBinding implements Unbinder {
  public MainStatisticsFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  public View clearButtonView;

  @l1_2
  public MainStatisticsFragment_ViewBinding(MainStatisticsFragment target, View source) {
    this.target = target;

    View view;
    target.svMainScroll = g_2.f(source, R.id.svMainScroll, "field 'svMainScroll'", NestedScrollView.class);
    target.rvStatistics = g_2.f(source, R.id.rvStatistics, "field 'rvStatistics'", RecyclerView.class);
    target.rvItems = g_2.f(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.llHeader = g_2.f(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    view = g_2.e(source, R.id.btClear, "method 'onClickClear'");
    clearButtonView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void b(View v) {
        target.onClickClear();
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    MainStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind finds null above and throws instead of running
    // again.
    this.target = null;

    target.svMainScroll = null;
    target.rvStatistics = null;
    target.rvItems = null;
    target.llHeader = null;

    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
