/*
 * Copies the multi-deck screen's views into the activity's fields and wires the continue button to
 * its onClick, then undoes both in unbind. A missing view or a wrong type makes the required
 * lookups throw during construction.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.GameButtonView;

public class SelectMultiDeckActivity_ViewBinding implements Unbinder {
  public SelectMultiDeckActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity field is cleared.
   */
  public View continueButtonView;

  @UiThread
  public SelectMultiDeckActivity_ViewBinding(SelectMultiDeckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMultiDeckActivity_ViewBinding(SelectMultiDeckActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvDorlavia = Utils.findRequiredViewAsType(source, R.id.rvDorlavia, "field 'rvDorlavia'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.tvNoRegister = Utils.findRequiredViewAsType(source, R.id.tvNoRegister, "field 'tvNoRegister'", TextView.class);
    target.viewContent = Utils.findRequiredView(source, R.id.viewContent, "field 'viewContent'");
    target.viewButtonContinue = Utils.findRequiredView(source, R.id.viewButtonContinue, "field 'viewButtonContinue'");
    // Found once and used both for the typed field and as the click target.
    View view = Utils.findRequiredView(source, R.id.gameButtonContinue, "field 'gameButtonContinue' and method 'onClick'");
    target.gameButtonContinue = Utils.castView(view, R.id.gameButtonContinue, "field 'gameButtonContinue'", GameButtonView.class);
    continueButtonView = view;
    // The debouncing listener ignores further clicks until a runnable it posts to the main thread
    // re-enables it, so a fast double tap calls onClick once.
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
    SelectMultiDeckActivity target = this.target;
    // A second unbind throws, since the first has already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.rvDorlavia = null;
    target.pbLoading = null;
    target.tvNoRegister = null;
    target.viewContent = null;
    target.viewButtonContinue = null;
    target.gameButtonContinue = null;

    // Without this, the listener would still hold the activity and call its onClick with fields
    // already nulled.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
