package net.milanex.charadesapp.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import g.i_2;
import g.l1_2;

import net.milanex.charadesapp.R;

import q5.g_2;

/**
 * Binds the toolbar field of GalleryActivity and clears it again in unbind.
 */
public class GalleryActivity_ViewBinding implements Unbinder {
  public GalleryActivity target;

  @l1_2
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @l1_2
  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    target.toolbar = g_2.f(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @i_2
  public void unbind() {
    GalleryActivity target = this.target;
    if (target == null) {
      // Calling unbind twice throws. Target is cleared before the field so a repeat is caught.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
  }
}
