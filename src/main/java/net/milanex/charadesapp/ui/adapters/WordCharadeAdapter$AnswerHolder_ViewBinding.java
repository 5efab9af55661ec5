/*
 * Connects an AnswerHolder to its row views in the ButterKnife binding style. The constructor
 * fills the holder's container, tvWord and ivDelete fields from the source view. It also routes
 * ivDelete clicks to the holder's onClick through a debouncing listener. unbind reverses all of
 * this exactly once.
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

public class WordCharadeAdapter$AnswerHolder_ViewBinding implements Unbinder {
  private WordCharadeAdapter.AnswerHolder target;

  private View view;

  @UiThread
  public WordCharadeAdapter$AnswerHolder_ViewBinding(final WordCharadeAdapter.AnswerHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source view, and the quoted text names
    // the field in the error message.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tvWord, "field 'tvWord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    this.view = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled it, so a
    // quick double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WordCharadeAdapter.AnswerHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvWord = null;
    target.ivDelete = null;

    view.setOnClickListener(null);
    view = null;
  }
}
