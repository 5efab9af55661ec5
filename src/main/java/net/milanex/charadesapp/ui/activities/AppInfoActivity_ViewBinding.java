/*
 * Binds AppInfoActivity's toolbar, version TextView and collaborator RecyclerView from a source
 * view. It routes btLicenses, btPrivacy and btPlaystorePage through debounced listeners to the
 * activity's single onClick(View), passing the clicked view so that onClick can switch on its id.
 * Each button is kept in a field so unbind can remove its listener. unbind nulls target first, so
 * calling it twice throws IllegalStateException.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.milanex.charadesapp.R;

public class AppInfoActivity_ViewBinding implements Unbinder {
  public AppInfoActivity target;

  public View licensesButton;

  public View privacyButton;

  public View playStoreButton;

  @UiThread
  public AppInfoActivity_ViewBinding(AppInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppInfoActivity_ViewBinding(final AppInfoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.rvCollabs = Utils.findRequiredViewAsType(source, R.id.rvCollabs, "field 'rvCollabs'", RecyclerView.class);
    View view;
    // A required lookup: if btLicenses is absent, binding throws with a message naming onClick.
    view = Utils.findRequiredView(source, R.id.btLicenses, "method 'onClick'");
    licensesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked button, which onClick uses to pick the action.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btPrivacy, "method 'onClick'");
    privacyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btPlaystorePage, "method 'onClick'");
    playStoreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields leaves the activity holding no view references after
    // unbind.
    target.toolbar = null;
    target.tvVersion = null;
    target.rvCollabs = null;

    licensesButton.setOnClickListener(null);
    licensesButton = null;
    privacyButton.setOnClickListener(null);
    privacyButton = null;
    playStoreButton.setOnClickListener(null);
    playStoreButton = null;
  }
}
