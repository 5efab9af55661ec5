/*
 * Binds CodderActivity's eight views into its fields and connects the Instagram row and the "no"
 * text to onClickInsta and onClickNo. Both clickable views are also kept here, so unbind can
 * remove their listeners after clearing the activity's fields. A second unbind throws.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CodderActivity_ViewBinding implements Unbinder {
  public CodderActivity target;

  /**
   * Own references to the two clickable views, used only to detach their listeners in unbind.
   */
  public View llInstaView;
  public View tvNoView;

  @UiThread
  public CodderActivity_ViewBinding(CodderActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodderActivity_ViewBinding(final CodderActivity target, View source) {
    this.target = target;

    View view;
    target.rlIconBG = Utils.findRequiredView(source, R.id.rlIconBG, "field 'rlIconBG'");
    // llInsta is stored as a plain View both in the activity field and in llInstaView.
    view = Utils.findRequiredView(source, R.id.llInsta, "field 'llInsta' and method 'onClickInsta'");
    target.llInsta = view;
    llInstaView = view;
    // Taps are debounced, then forwarded to onClickInsta.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickInsta();
      }
    });
    target.ivCodder = Utils.findRequiredViewAsType(source, R.id.ivCodder, "field 'ivCodder'", ImageView.class);
    target.ivCharadesapp = Utils.findRequiredViewAsType(source, R.id.ivCharadesapp, "field 'ivCharadesapp'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tvDesc2, "field 'tvDesc2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNo, "field 'tvNo' and method 'onClickNo'");
    // castView checks that the already found view is a TextView before it is stored. tvNoView
    // keeps the uncast reference for unbind.
    target.tvNo = Utils.castView(view, R.id.tvNo, "field 'tvNo'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickNo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CodderActivity target = this.target;
    // A null target means unbind already ran; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not use these fields after unbind.
    target.rlIconBG = null;
    target.llInsta = null;
    target.ivCodder = null;
    target.ivCharadesapp = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvDesc2 = null;
    target.tvNo = null;

    // Listeners are removed through this object's own references, since the activity fields were
    // just nulled.
    llInstaView.setOnClickListener(null);
    llInstaView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
  }
}
