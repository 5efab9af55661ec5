/*
 * Wires a CategoryWithDorlaviaHolder to its row layout with Butter Knife. The constructor finds
 * the title text and the inner RecyclerView by id, stores them on the holder, and sends clicks on
 * the container view to the holder's onClick. unbind undoes each of these steps and may run only
 * once.
 */
package net.milanex.charadesapp.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.adapters.CategoryWithDorlaviaAdapter.CategoryWithDorlaviaHolder;

public class CategoryWithDorlaviaAdapter$CategoryWithDorlaviaHolder_ViewBinding implements Unbinder {
    private CategoryWithDorlaviaHolder target;

    private View containerView;

    @UiThread
    public CategoryWithDorlaviaAdapter$CategoryWithDorlaviaHolder_ViewBinding(final CategoryWithDorlaviaHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rvDorlavia = Utils.findRequiredViewAsType(source, R.id.rvDorlavia, "field 'rvDorlavia'", RecyclerView.class);
        // The container view is kept in a field only so that unbind can detach its click listener
        // later.
        containerView = Utils.findRequiredView(source, R.id.container, "method 'onClick'");
        // The debouncing listener drops further clicks that arrive before the main thread has
        // handled the first one, so a quick double tap calls onClick once.
        containerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryWithDorlaviaHolder target = this.target;
        // Clearing target first makes a second unbind call fail here, instead of touching views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvDorlavia = null;

        containerView.setOnClickListener(null);
        containerView = null;
    }
}
