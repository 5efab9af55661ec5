/*
 * Connects WarningActivity's view fields and its two click handlers to the views of an inflated
 * layout, and undoes that in unbind. The constructor looks up each required view by id under the
 * source view and casts it where a concrete type is needed. It wraps the button handlers in
 * ButterKnife's debouncing listener, so rapid repeat taps are dropped. The two button views are
 * also kept here, so unbind can detach their listeners after clearing the activity's fields.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WarningActivity_ViewBinding implements Unbinder
{
  public WarningActivity target;

  public View            btContinueView;

  public View            btCloseView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs or the required-view lookups throw.
   */
  @UiThread
  public WarningActivity_ViewBinding(final WarningActivity target)
  {
    this(target,
         target.getWindow().getDecorView());
  }

  @UiThread
  public WarningActivity_ViewBinding(final WarningActivity target,
                                     final View source)
  {
    this.target = target;

    // findRequiredView throws IllegalStateException, quoting the description given here, if the id
    // is not found under source.
    target.container = Utils.findRequiredView(source,
                             R.id.container,
                             "field 'container'");
    target.ivIcon = Utils.findRequiredViewAsType(source,
                          R.id.ivIcon,
                          "field 'ivIcon'",
                          ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source,
                           R.id.tvTitle,
                           "field 'tvTitle'",
                           TextView.class);
    target.tvWarning = Utils.findRequiredViewAsType(source,
                             R.id.tvWarning,
                             "field 'tvWarning'",
                             TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source,
                          R.id.tvDesc,
                          "field 'tvDesc'",
                          TextView.class);
    View view;
    view = Utils.findRequiredView(source,
                 R.id.btContinue,
                 "field 'btContinue' and method 'onClickContinue'");
    // castView throws if the view with this id is not a Button. The uncast view is kept separately
    // so unbind can clear its listener.
    target.btContinue = Utils.castView(view,
                              R.id.btContinue,
                              "field 'btContinue'",
                              Button.class);
    btContinueView = view;
    // The debouncing listener lets only the first click of a burst reach doClick, which keeps
    // finish and setResult from running twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(final View v)
      {
        target.onClickContinue(v);
      }
    });
    view = Utils.findRequiredView(source,
                 R.id.btClose,
                 "field 'btClose' and method 'onClickClose'");
    target.btClose = Utils.castView(view,
                           R.id.btClose,
                           "field 'btClose'",
                           Button.class);
    btCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(final View v)
      {
        target.onClickClose(v);
      }
    });
  }

  /**
   * Works only once: target is cleared first, so a second call throws. Afterwards the activity's
   * view fields are null, and any later use of them in WarningActivity would throw
   * NullPointerException.
   */
  @CallSuper
  @Override
  public void unbind()
  {
    final WarningActivity target = this.target;
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.container = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvWarning = null;
    target.tvDesc = null;
    target.btContinue = null;
    target.btClose = null;

    btContinueView.setOnClickListener(null);
    btContinueView = null;
    btCloseView.setOnClickListener(null);
    btCloseView = null;
  }
}
