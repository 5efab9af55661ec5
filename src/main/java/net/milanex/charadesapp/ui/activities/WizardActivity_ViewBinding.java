/*
 * Attaches WizardActivity's two click handlers to the btDownload and btNo views and detaches them
 * in unbind; no activity fields are assigned. Each listener is ButterKnife's debouncing one, and
 * the clicked view is not passed on because the handlers take no parameters.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WizardActivity_ViewBinding implements Unbinder
{
  public WizardActivity target;

  public View           btDownloadView;

  public View           btNoView;

  @UiThread
  public WizardActivity_ViewBinding(final WizardActivity target)
  {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target,
         target.getWindow().getDecorView());
  }

  @UiThread
  public WizardActivity_ViewBinding(final WizardActivity target,
                                    final View source)
  {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source,
                 R.id.btDownload,
                 "method 'onClickDownload'");
    btDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(final View v)
      {
        target.onClickDownload();
      }
    });
    view = Utils.findRequiredView(source,
                 R.id.btNo,
                 "method 'onClickNo'");
    btNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(final View v)
      {
        target.onClickNo();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind()
  {
    // Guards against a second unbind. target is cleared before the listeners, so a repeat call
    // throws instead of reaching the nulled view fields.
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    btDownloadView.setOnClickListener(null);
    btDownloadView = null;
    btNoView.setOnClickListener(null);
    btNoView = null;
  }
}
