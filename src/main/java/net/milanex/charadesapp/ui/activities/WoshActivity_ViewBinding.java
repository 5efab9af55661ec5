package net.milanex.charadesapp.ui.activities;

import android.view.View;

import butterknife.Unbinder;

import g.i_2;
import g.l1_2;

import net.milanex.charadesapp.R;

import q5.c_2;
import q5.g_2;

/**
 * Holds three listener views. ivBackground and btDownload each get their own listener that calls
 * the same method, and all three are detached on unbind.
 */
public class WoshActivity_ViewBinding implements Unbinder
{
  public WoshActivity target;

  public View         ivBackgroundView;

  public View         btDownloadView;

  public View         btNoView;

  @l1_2
  public WoshActivity_ViewBinding(final WoshActivity target)
  {
    this(target,
         target.getWindow().getDecorView());
  }

  @l1_2
  public WoshActivity_ViewBinding(final WoshActivity target,
                                  final View source)
  {
    this.target = target;

    View view;
    // Looked up only to attach a listener. No field on the target receives it.
    view = g_2.e(source,
                 R.id.ivBackground,
                 "method 'onClickDownload'");
    ivBackgroundView = view;
    view.setOnClickListener(new c_2()
    {
      @Override
      public void b(final View v)
      {
        target.onClickDownload();
      }
    });
    view = g_2.e(source,
                 R.id.btDownload,
                 "method 'onClickDownload'");
    btDownloadView = view;
    view.setOnClickListener(new c_2()
    {
      @Override
      public void b(final View v)
      {
        target.onClickDownload();
      }
    });
    view = g_2.e(source,
                 R.id.btNo,
                 "method 'onClickNo'");
    btNoView = view;
    view.setOnClickListener(new c_2()
    {
      @Override
      public void b(final View v)
      {
        target.onClickNo();
      }
    });
  }

  @i_2
  @Override
  public void unbind()
  {
    // unbind is one-shot. target is nulled below, so a second call throws instead of touching
    // listeners that are already gone.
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
