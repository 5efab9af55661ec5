/*
 * Connects a CategoryAdapter.CategoryHolder to its row. The category label is found by id, stored
 * in the holder, and given a debouncing click listener that calls the holder's onClick with the
 * label. unbind clears both the field and the listener, and a second call throws.
 */
package net.milanex.charadesapp.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.milanex.charadesapp.R;

public class CategoryAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.CategoryHolder target;

  private View categoryView;

  @UiThread
  public CategoryAdapter$CategoryHolder_ViewBinding(final CategoryAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    View view;
    // The label is both the bound field and the click target, so categoryView holds that same view
    // for later removal of the listener.
    view = Utils.findRequiredView(source, R.id.tvCategory, "field \'tvCategory\' and method \'onClick\'");
    target.tvCategory = Utils.castView(view, R.id.tvCategory, "field \'tvCategory\'", TextView.class);
    categoryView = view;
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
    CategoryAdapter.CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;

    categoryView.setOnClickListener(null);
    categoryView = null;
  }
}
