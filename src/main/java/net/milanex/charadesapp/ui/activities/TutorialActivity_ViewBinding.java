/*
 * Connects TutorialActivity's view fields and its two click handlers to views found under a root
 * view, and undoes this in unbind. container is both a field and a click target, while ivClose is
 * only a click target, so the binding keeps both views to clear their listeners later.
 * findRequiredView and its typed forms throw if an id is missing or has the wrong type, so the
 * layout must contain every id listed.
 */
package net.milanex.charadesapp.ui.activities;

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

public class TutorialActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  public TutorialActivity target;

  public View viewContainer;

  public View viewClose;

  @UiThread
  public TutorialActivity_ViewBinding(TutorialActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onClickContainer'");
    target.container = Utils.castView(view, R.id.container, "field 'container'", RelativeLayout.class);
    viewContainer = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so rapid taps
    // cannot skip tutorial steps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickContainer();
      }
    });
    target.flBG = Utils.findRequiredView(source, R.id.flBG, "field 'flBG'");
    target.flColorAux = Utils.findRequiredView(source, R.id.flColorAux, "field 'flColorAux'");
    target.rlArrow = Utils.findRequiredView(source, R.id.rlArrow, "field 'rlArrow'");
    target.tvHowToPlay = Utils.findRequiredViewAsType(source, R.id.tvHowToPlay, "field 'tvHowToPlay'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.ivTutorial = Utils.findRequiredViewAsType(source, R.id.ivTutorial, "field 'ivTutorial'", ImageView.class);
    target.ivBallomLeft = Utils.findRequiredViewAsType(source, R.id.ivBallomLeft, "field 'ivBallomLeft'", ImageView.class);
    target.ivBallomRight = Utils.findRequiredViewAsType(source, R.id.ivBallomRight, "field 'ivBallomRight'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.flBG = null;
    target.flColorAux = null;
    target.rlArrow = null;
    target.tvHowToPlay = null;
    target.tvDesc = null;
    target.ivTutorial = null;
    target.ivBallomLeft = null;
    target.ivBallomRight = null;
    target.ivArrow = null;

    // Clearing the listeners stops their closures from holding the activity after unbinding.
    viewContainer.setOnClickListener(null);
    viewContainer = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
