/*
 * Attaches a menu row's container, icon, title and loading indicator to a MenuListHolder. The
 * constructor forwards container clicks, together with the clicked view, to the holder's onClick.
 * It holds its own container reference so that unbind can remove the click listener after clearing
 * all four holder fields.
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

public class MenuListAdapter$MenuListHolder_ViewBinding implements Unbinder {
    public MenuListAdapter.MenuListHolder target;

    public View containerView;

    @UiThread
    public MenuListAdapter$MenuListHolder_ViewBinding(final MenuListAdapter.MenuListHolder target,
                                             View source) {
        this.target = target;

        // The container is looked up once and used both as a field and as the click source.
        View container = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onClick'");
        target.container = container;
        containerView = container;
        container.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the container itself, so onClick reads the position and item tags from the
                // view that was bound.
                target.onClick(p0);
            }
        });
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'",
                ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'",
                TextView.class);
        // pbLoading is looked up as a plain View, not as a specific widget type, because the
        // holder only needs to hide or show it.
        target.pbLoading = Utils.findRequiredView(source, R.id.pbLoading, "field 'pbLoading'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MenuListAdapter.MenuListHolder target = this.target;
        // A second unbind reaches this check with target already null and throws, so each binding
        // may be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.ivIcon = null;
        target.tvTitle = null;
        target.pbLoading = null;

        // containerView is the only remaining reference to the container here, since
        // target.container was nulled above.
        containerView.setOnClickListener(null);
        containerView = null;
    }
}
