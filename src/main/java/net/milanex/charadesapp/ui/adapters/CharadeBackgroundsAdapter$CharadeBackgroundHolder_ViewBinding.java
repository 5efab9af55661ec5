/*
 * Connects a CharadeBackgroundHolder to its item layout. It stores the container view and the
 * background ImageView on the holder and sends image clicks to the holder's onClick. unbind clears
 * those references and the listener, and can run only once.
 */
package net.milanex.charadesapp.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.adapters.CharadeBackgroundsAdapter.CharadeBackgroundHolder;

public class CharadeBackgroundsAdapter$CharadeBackgroundHolder_ViewBinding implements Unbinder {
    private CharadeBackgroundHolder target;

    private View backgroundView;

    @UiThread
    public CharadeBackgroundsAdapter$CharadeBackgroundHolder_ViewBinding(final CharadeBackgroundHolder target, View source) {
        this.target = target;

        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        View view;
        // One lookup serves both the field and the click handler; castView then checks that the
        // found view is an ImageView.
        view = Utils.findRequiredView(source, R.id.ivBackground, "field 'ivBackground' and method 'onClick'");
        target.ivBackground = Utils.castView(view, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
        backgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CharadeBackgroundHolder target = this.target;
        // A repeated unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.ivBackground = null;

        backgroundView.setOnClickListener(null);
        backgroundView = null;
    }
}
