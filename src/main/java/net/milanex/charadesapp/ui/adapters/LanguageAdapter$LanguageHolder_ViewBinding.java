/*
 * Links a language row's clickable container and title view to a LanguageHolder. The constructor
 * also wires a click on the container to the holder's onClick. It keeps its own reference to the
 * container so that unbind can detach that listener after clearing the holder's fields.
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

public class LanguageAdapter$LanguageHolder_ViewBinding implements Unbinder {
    public LanguageAdapter.LanguageHolder target;

    public View containerView;

    @UiThread
    public LanguageAdapter$LanguageHolder_ViewBinding(final LanguageAdapter.LanguageHolder target, View view) {
        this.target = target;

        // The container serves as both a field and a click target, so it is fetched once and used
        // for both.
        View container = Utils.findRequiredView(view, R.id.container, "field 'container' and method 'onClick'");
        target.container = container;
        containerView = container;
        // The debouncing listener drops rapid repeat clicks before they reach onClick.
        container.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LanguageAdapter.LanguageHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.tvTitle = null;

        // containerView is kept separately because target.container has already been nulled a few
        // lines above.
        containerView.setOnClickListener(null);
        containerView = null;
    }
}
