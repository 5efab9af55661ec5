/*
 * Binds AdultWarningActivity's views by looking up tvWarning, btYes and btNo in a source view. It
 * stores the TextView on the activity and gives each button a debounced listener that forwards to
 * onClickShow or onClickHide. The buttons stay in fields so that unbind can detach their
 * listeners, and because unbind clears target first, a second call throws.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.milanex.charadesapp.R;

public class AdultWarningActivity_ViewBinding implements Unbinder {
  public AdultWarningActivity target;

  public View showButton;

  public View hideButton;

  @UiThread
  public AdultWarningActivity_ViewBinding(AdultWarningActivity target) {
    // The lookup root is the window's decor view, so the activity's content must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdultWarningActivity_ViewBinding(final AdultWarningActivity target,
      View source) {
    this.target = target;

    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tvWarning, "field 'tvWarning'", TextView.class);
    View view;
    // Required lookup: a missing btYes throws at bind time, naming onClickShow in the message.
    view = Utils.findRequiredView(source, R.id.btYes, "method 'onClickShow'");
    showButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShow();
      }
    });
    // The same required lookup is done for btNo, reusing the local variable; a missing id throws
    // with onClickHide in the message.
    view = Utils.findRequiredView(source, R.id.btNo, "method 'onClickHide'");
    hideButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHide();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdultWarningActivity target = this.target;
    // A binding can be cleared only once, and nulling target before anything else makes any second
    // call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarning = null;

    showButton.setOnClickListener(null);
    showButton = null;
    hideButton.setOnClickListener(null);
    hideButton = null;
  }
}
