package net.milanex.charadesapp.ui.activities;

import android.view.View;

import butterknife.Unbinder;

import g.i_2;
import g.l1_2;

import net.milanex.charadesapp.R;

import q5.c_2;
import q5.g_2;

/**
 * Binds no fields, only the two click listeners. Their views are kept so unbind can detach them.
 */
public class WizardActivity_ViewBinding implements Unbinder
{
  public WizardActivity target;

  public View           btDownloadView;

  public View           btNoView;

  @l1_2
  public WizardActivity_ViewBinding(final WizardActivity target)
  {
    this(target,
         target.getWindow().getDecorView());
  }

  @l1_2
  public WizardActivity_ViewBinding(final WizardActivity target,
                                    final View source)
  {
    this.target = target;

    View view;
    view = g_2.e(source,
                 R.id.btDownload,
                 "method 'onClickDownload'");
    btDownloadView = view;
    view.setOnClickListener(new c_2()
    {
      @Override
      public void b(final View v)
      {
        // The clicked view is dropped because onClickDownload takes no argument.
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
    // unbind is one-shot. target is nulled below, so a repeated call throws here.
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
