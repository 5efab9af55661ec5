package net.milanex.charadesapp.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import g.i_2;
import g.l1_2;

import net.milanex.charadesapp.R;
import q5.c_2;
import q5.g_2;

/**
 * Binds CountryHolder's views. Container clicks call onClick with no argument.
 */
public class CountryAdapter$CountryHolder_ViewBinding implements Unbinder {
  public CountryAdapter.CountryHolder target;

  public View containerView;

  @l1_2
  public CountryAdapter$CountryHolder_ViewBinding(final CountryAdapter.CountryHolder target,
      View source) {
    this.target = target;

    View view;
    view = g_2.e(source, R.id.container, "field 'container' and method 'onClick'");
    target.container = view;
    containerView = view;
    view.setOnClickListener(
        new c_2() {
          @Override
          public void b(View v) {
            target.onClick();
          }
        });
    target.ivFlag = g_2.f(source, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    target.tvCountry = g_2.f(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
  }

  /**
   * Can be called only once. target is nulled first, so a repeat call throws
   * IllegalStateException.
   */
  @Override
  @i_2
  public void unbind() {
    CountryAdapter.CountryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.ivFlag = null;
    target.tvCountry = null;

    // Detaches the listener so the view stops referencing the holder.
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
