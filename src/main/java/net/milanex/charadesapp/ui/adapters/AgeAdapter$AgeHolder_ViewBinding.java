/*
 * Connects an AgeAdapter.AgeHolder to its row view. The constructor finds the icon and label by
 * id, stores them in the holder, and gives the container a debouncing click listener that calls
 * the holder's onClick. unbind undoes all of this, clearing the fields and the listener, and may
 * run only once.
 */
package net.milanex.charadesapp.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.milanex.charadesapp.R;

public class AgeAdapter$AgeHolder_ViewBinding implements Unbinder {
  private AgeAdapter.AgeHolder target;

  private View containerView;

  @UiThread
  public AgeAdapter$AgeHolder_ViewBinding(AgeAdapter.AgeHolder target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field \'ivIcon\'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field \'tvAge\'", TextView.class);
    // The container is not a holder field, so containerView keeps it only so that unbind can
    // detach the listener later.
    view = Utils.findRequiredView(source, R.id.container, "method \'onClick\'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgeAdapter.AgeHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvAge = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
