/*
 * Ties a CountryAdapter.CountryHolder to the views of one inflated row and unties it again. The
 * constructor finds the container, flag image and country text by id, fills the holder's fields
 * with them and sends container clicks to the holder's onClick. unbind clears all of that, and it
 * may run only once.
 */
package net.milanex.charadesapp.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CountryAdapter$CountryHolder_ViewBinding implements Unbinder {
  public CountryAdapter.CountryHolder target;

  public View containerView;

  @UiThread
  public CountryAdapter$CountryHolder_ViewBinding(final CountryAdapter.CountryHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, so item_country must contain R.id.container.
    // The message text names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onClick'");
    target.container = view;
    // The raw view is kept here as well, so unbind can still clear its listener after the holder
    // field has been nulled.
    containerView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick();
          }
        });
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryAdapter.CountryHolder target = this.target;
    // Setting target to null marks the bindings as cleared, so a second unbind call throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.ivFlag = null;
    target.tvCountry = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
