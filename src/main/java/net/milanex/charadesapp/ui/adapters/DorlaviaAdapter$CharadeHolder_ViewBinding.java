package net.milanex.charadesapp.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import g.i_2;
import g.l1_2;

import net.milanex.charadesapp.R;
import q5.c_2;
import q5.g_2;

/**
 * Binds CharadeHolder's views and click listeners when ButterKnife.bind runs in the holder
 * constructor.
 */
public class DorlaviaAdapter$CharadeHolder_ViewBinding implements Unbinder {
  public DorlaviaAdapter.CharadeHolder target;

  public View containerView;

  public View iconContainerView;

  public View favoriteView;

  @l1_2
  public DorlaviaAdapter$CharadeHolder_ViewBinding(final DorlaviaAdapter.CharadeHolder target,
      View source) {
    this.target = target;

    View view;
    view = g_2.e(source, R.id.container, "field 'container' and method 'onClick'");
    target.container = view;
    containerView = view;
    // All three clickable views call the same onClick, which tells them apart by view id.
    view.setOnClickListener(
        new c_2() {
          @Override
          public void b(View v) {
            target.onClick(v);
          }
        });
    view = g_2.e(source, R.id.rlIconContainer, "field 'rlIconContainer' and method 'onClick'");
    // This is the same view found just above, cast to RelativeLayout for the field.
    target.rlIconContainer = g_2.c(view, R.id.rlIconContainer, "field 'rlIconContainer'", RelativeLayout.class);
    iconContainerView = view;
    view.setOnClickListener(
        new c_2() {
          @Override
          public void b(View v) {
            target.onClick(v);
          }
        });
    target.ivIcon = g_2.f(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    view = g_2.e(source, R.id.ivFavorite, "field 'ivFavorite' and method 'onClick'");
    target.ivFavorite = g_2.c(view, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
    favoriteView = view;
    view.setOnClickListener(
        new c_2() {
          @Override
          public void b(View v) {
            target.onClick(v);
          }
        });
    target.tvName = g_2.f(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDesc = g_2.f(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvValue = g_2.f(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.ivValue = g_2.f(source, R.id.ivValue, "field 'ivValue'", ImageView.class);
  }

  /**
   * Can be called only once. target is cleared first, so a second call throws
   * IllegalStateException.
   */
  @Override
  @i_2
  public void unbind() {
    DorlaviaAdapter.CharadeHolder target = this.target;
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

    // Listeners are removed so the views no longer keep a reference to the holder.
    containerView.setOnClickListener(null);
    containerView = null;
    iconContainerView.setOnClickListener(null);
    iconContainerView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
  }
}
