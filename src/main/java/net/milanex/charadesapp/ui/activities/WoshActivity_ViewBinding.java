/*
 * Wires WoshActivity's click handlers to three views and removes them in unbind, assigning no
 * activity fields. ivBackground and btDownload both call onClickDownload, each through its own
 * debouncing listener, so the download action has two entry points; btNo calls onClickNo. Each
 * view is kept in a field only so unbind can clear its listener.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WoshActivity_ViewBinding implements Unbinder
{
  public WoshActivity target;

  public View         ivBackgroundView;

  public View         btDownloadView;

  public View         btNoView;

  @UiThread
  public WoshActivity_ViewBinding(final WoshActivity target)
  {
    this(target,
         target.getWindow().getDecorView());
  }

  @UiThread
  public WoshActivity_ViewBinding(final WoshActivity target,
                                  final View source)
  {
    this.target = target;

    View view;
    // findRequiredView throws if ivBackground is missing, so the layout must contain all three ids
    // even though two of them share a handler.
    view = Utils.findRequiredView(source,
                 R.id.ivBackground,
                 "method 'onClickDownload'");
    ivBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(final View v)
      {
        target.onClickDownload();
      }
    });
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
    // A second unbind throws. Every listener is then set to null, so the views no longer call into
    // the finished activity.
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    ivBackgroundView.setOnClickListener(null);
    ivBackgroundView = null;
    btDownloadView.setOnClickListener(null);
    btDownloadView = null;
    btNoView.setOnClickListener(null);
    btNoView = null;
  }
}
