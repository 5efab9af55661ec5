/*
 * Binds only AppPrivacyActivity's toolbar, defaulting the lookup root to the window's decor view;
 * the activity finds its WebView itself. unbind nulls target before clearing the toolbar field, so
 * a second call throws IllegalStateException.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.milanex.charadesapp.R;

public class AppPrivacyActivity_ViewBinding implements Unbinder {
  public AppPrivacyActivity target;

  @UiThread
  public AppPrivacyActivity_ViewBinding(AppPrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppPrivacyActivity_ViewBinding(AppPrivacyActivity target, View source) {
    this.target = target;

    // A required lookup, so a layout without the toolbar id fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppPrivacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
