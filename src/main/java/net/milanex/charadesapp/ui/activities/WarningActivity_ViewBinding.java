package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import g.i_2;
import g.l1_2;

import net.milanex.charadesapp.R;

import q5.c_2;
import q5.g_2;

/**
 * Binds the view fields of WarningActivity and routes both button clicks to its handlers. unbind
 * reverses this and can run only once.
 */
public class WarningActivity_ViewBinding implements Unbinder
{
  public WarningActivity target;

  public View            btContinueView;

  public View            btCloseView;

  @l1_2
  public WarningActivity_ViewBinding(final WarningActivity target)
  {
    // With no explicit root, views are looked up under the window's decor view.
    this(target,
         target.getWindow().getDecorView());
  }

  @l1_2
  public WarningActivity_ViewBinding(final WarningActivity target,
                                     final View source)
  {
    this.target = target;

    target.container = g_2.e(source,
                             R.id.container,
                             "field 'container'");
    target.ivIcon = g_2.f(source,
                          R.id.ivIcon,
                          "field 'ivIcon'",
                          ImageView.class);
    target.tvTitle = g_2.f(source,
                           R.id.tvTitle,
                           "field 'tvTitle'",
                           TextView.class);
    target.tvWarning = g_2.f(source,
                             R.id.tvWarning,
                             "field 'tvWarning'",
                             TextView.class);
    target.tvDesc = g_2.f(source,
                          R.id.tvDesc,
                          "field 'tvDesc'",
                          TextView.class);
    View view;
    // Each button is looked up once as a plain View and then cast to Button, so the field and the
    // click listener share the same view object.
    view = g_2.e(source,
                 R.id.btContinue,
                 "field 'btContinue' and method 'onClickContinue'");
    target.btContinue = g_2.c(view,
                              R.id.btContinue,
                              "field 'btContinue'",
                              Button.class);
    // Kept so unbind can detach the listener after the target's fields are cleared.
    btContinueView = view;
    view.setOnClickListener(new c_2()
    {
      @Override
      public void b(final View v)
      {
        target.onClickContinue(v);
      }
    });
    view = g_2.e(source,
                 R.id.btClose,
                 "field 'btClose' and method 'onClickClose'");
    target.btClose = g_2.c(view,
                           R.id.btClose,
                           "field 'btClose'",
                           Button.class);
    btCloseView = view;
    view.setOnClickListener(new c_2()
    {
      @Override
      public void b(final View v)
      {
        target.onClickClose(v);
      }
    });
  }

  @i_2
  @Override
  public void unbind()
  {
    final WarningActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before anything else, so any later call hits the guard above.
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
