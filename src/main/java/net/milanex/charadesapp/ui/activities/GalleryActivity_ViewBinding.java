/*
 * Binds GalleryActivity's toolbar field to the Toolbar with id toolbar, by default under the
 * window's decor view, and fails if the view is missing or of another type. unbind nulls the field
 * and throws if it is called twice.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;

import butterknife.internal.Utils;

public class GalleryActivity_ViewBinding implements Unbinder {
  public GalleryActivity target;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target marks the binding as spent, so a second call throws above.
    this.target = null;

    target.toolbar = null;
  }
}
