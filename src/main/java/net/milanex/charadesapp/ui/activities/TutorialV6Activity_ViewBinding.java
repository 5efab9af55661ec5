/*
 * Finds TutorialV6Activity's seven views under a root view and stores them in the activity's
 * fields, clearing them again in unbind. No click listeners are bound here; the activity attaches
 * its own continue handler. A missing id or wrong view type makes the constructor throw, so the
 * layout must contain all seven.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.GameButtonView;

import butterknife.internal.Utils;

public class TutorialV6Activity_ViewBinding implements Unbinder {
  public TutorialV6Activity target;

  @UiThread
  public TutorialV6Activity_ViewBinding(TutorialV6Activity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialV6Activity_ViewBinding(TutorialV6Activity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredView(source, R.id.viewHeader, "field 'viewHeader'");
    target.rlCorrect = Utils.findRequiredView(source, R.id.rlCorrect, "field 'rlCorrect'");
    target.rlPass = Utils.findRequiredView(source, R.id.rlPass, "field 'rlPass'");
    target.ivArrowCorrect = Utils.findRequiredViewAsType(source, R.id.ivArrowCorrect, "field 'ivArrowCorrect'", ImageView.class);
    target.ivArrowPass = Utils.findRequiredViewAsType(source, R.id.ivArrowPass, "field 'ivArrowPass'", ImageView.class);
    target.gameButtonContinue = Utils.findRequiredViewAsType(source, R.id.gameButtonContinue, "field 'gameButtonContinue'", GameButtonView.class);
    target.tvHowToPlay = Utils.findRequiredViewAsType(source, R.id.tvHowToPlay, "field 'tvHowToPlay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialV6Activity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity must not touch its view fields, since each one is null.
    target.viewHeader = null;
    target.rlCorrect = null;
    target.rlPass = null;
    target.ivArrowCorrect = null;
    target.ivArrowPass = null;
    target.gameButtonContinue = null;
    target.tvHowToPlay = null;
  }
}
