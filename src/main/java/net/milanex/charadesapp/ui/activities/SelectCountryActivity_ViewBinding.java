/*
 * Connects SelectCountryActivity's seven view fields to views in the window and clears them again
 * on unbind. The one-argument constructor uses the activity's decor view as the lookup root. The
 * two-argument form assigns each field by id. unbind nulls the same fields and throws if it is
 * called a second time.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;

import butterknife.internal.Utils;

public class SelectCountryActivity_ViewBinding implements Unbinder {
  public SelectCountryActivity target;

  @UiThread
  public SelectCountryActivity_ViewBinding(SelectCountryActivity target) {
    // Because the decor view is the root, the activity's layout must already be in the window
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCountryActivity_ViewBinding(SelectCountryActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another class, and the
    // message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMainLogo = Utils.findRequiredViewAsType(source, R.id.tvMainLogo, "field 'tvMainLogo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rvCountries = Utils.findRequiredViewAsType(source, R.id.rvCountries, "field 'rvCountries'", RecyclerView.class);
    // pbLoading and llList are fetched as plain View to match their field types, so these two
    // lookups check no class.
    target.pbLoading = Utils.findRequiredView(source, R.id.pbLoading, "field 'pbLoading'");
    target.llList = Utils.findRequiredView(source, R.id.llList, "field 'llList'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCountryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated call fails the null check above.
    this.target = null;

    target.toolbar = null;
    target.tvMainLogo = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.rvCountries = null;
    target.pbLoading = null;
    target.llList = null;
  }
}
