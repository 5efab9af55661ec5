/*
 * Ties a DorlaviaAdapter.CharadeHolder to one row's views. The constructor finds eight views by
 * id, checks each against the holder's field type and fills the holder. Clicks on three of these
 * views go to the holder's onClick(View), which tells them apart by id: the container, the icon
 * container and the favorite image. unbind nulls all eight fields, removes the three listeners and
 * may run only once.
 */
package net.milanex.charadesapp.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DorlaviaAdapter$CharadeHolder_ViewBinding implements Unbinder {
  public DorlaviaAdapter.CharadeHolder target;

  public View containerView;

  public View iconContainerView;

  public View favoriteView;

  @UiThread
  public DorlaviaAdapter$CharadeHolder_ViewBinding(final DorlaviaAdapter.CharadeHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, so every layout the adapter can inflate must
    // contain all eight ids used here.
    view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onClick'");
    target.container = view;
    containerView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has run its next queued task. A fast double tap therefore reaches onClick only once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.rlIconContainer, "field 'rlIconContainer' and method 'onClick'");
    // castView throws with the field name when the found view is not a RelativeLayout.
    target.rlIconContainer = Utils.castView(view, R.id.rlIconContainer, "field 'rlIconContainer'", RelativeLayout.class);
    // The raw view is kept apart from the holder field so unbind can still remove its listener.
    iconContainerView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    // The favorite image shares the same onClick(View), and its id selects the toggle branch
    // there.
    view = Utils.findRequiredView(source, R.id.ivFavorite, "field 'ivFavorite' and method 'onClick'");
    target.ivFavorite = Utils.castView(view, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
    favoriteView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    // ivValue is required even though the adapter hides it on most rows.
    target.ivValue = Utils.findRequiredViewAsType(source, R.id.ivValue, "field 'ivValue'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DorlaviaAdapter.CharadeHolder target = this.target;
    // Nulling target marks the bindings as cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.rlIconContainer = null;
    target.ivIcon = null;
    target.ivFavorite = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvValue = null;
    target.ivValue = null;

    // Listeners are cleared on the saved views, because the holder fields are already null at this
    // point.
    containerView.setOnClickListener(null);
    containerView = null;
    iconContainerView.setOnClickListener(null);
    iconContainerView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
  }
}
