package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import g.i_2;
import g.l1_2;

import net.milanex.charadesapp.R;

import q5.g_2;

public class SelectCountryActivity_ViewBinding implements Unbinder {
  public SelectCountryActivity target;

  @l1_2
  public SelectCountryActivity_ViewBinding(SelectCountryActivity target) {
    // Binds against the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @l1_2
  public SelectCountryActivity_ViewBinding(SelectCountryActivity target, View source) {
    this.target = target;

    target.toolbar = g_2.f(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMainLogo = g_2.f(source, R.id.tvMainLogo, "field 'tvMainLogo'", TextView.class);
    target.tvTitle = g_2.f(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etSearch = g_2.f(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rvCountries = g_2.f(source, R.id.rvCountries, "field 'rvCountries'", RecyclerView.class);
    target.pbLoading = g_2.e(source, R.id.pbLoading, "field 'pbLoading'");
    target.llList = g_2.e(source, R.id.llList, "field 'llList'");
  }

  @Override
  @i_2
  public void unbind() {
    SelectCountryActivity target = this.target;
    // A second unbind throws an exception, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity holds no views after unbinding.
    target.toolbar = null;
    target.tvMainLogo = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.rvCountries = null;
    target.pbLoading = null;
    target.llList = null;
  }
}
