/*
 * Connects an AnswerAdapter.AnswerHolder to its row view by finding the container, tick icon and
 * word label by id and storing them in the holder. unbind clears those three fields and may run
 * only once. No click listener is attached.
 */
package net.milanex.charadesapp.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.milanex.charadesapp.R;

public class AnswerAdapter$AnswerHolder_ViewBinding implements Unbinder {
  private AnswerAdapter.AnswerHolder target;

  @UiThread
  public AnswerAdapter$AnswerHolder_ViewBinding(AnswerAdapter.AnswerHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.container, "field \'container\'");
    target.ivCorrect = Utils.findRequiredViewAsType(source, R.id.ivCorrect, "field \'ivCorrect\'", ImageView.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tvWord, "field \'tvWord\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerAdapter.AnswerHolder target = this.target;
    // A repeated unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.ivCorrect = null;
    target.tvWord = null;
  }
}
