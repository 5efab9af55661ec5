/*
 * Binds a CharadeImagesAdapter.CharadeImageHolder to the views of one item layout with
 * ButterKnife. The constructor looks up each required view by id, casts it where the holder's
 * field is typed, stores it in the holder and sends container clicks to the holder's onClick.
 * unbind undoes this once, clearing the holder's fields and the click listener.
 */
package net.milanex.charadesapp.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.milanex.charadesapp.R;

public class CharadeImagesAdapter$CharadeImageHolder_ViewBinding implements Unbinder {
    public CharadeImagesAdapter.CharadeImageHolder target;

    /**
     * Kept here as well as in the holder so unbind can still detach the click listener after it
     * has nulled the holder's fields.
     */
    public View containerView;

    @UiThread
    public CharadeImagesAdapter$CharadeImageHolder_ViewBinding(final CharadeImagesAdapter.CharadeImageHolder target, View view) {
        this.target = target;

        // Utils.findRequiredView throws IllegalStateException, naming this description, when the
        // id is absent. Every layout this holder inflates must therefore contain all six ids.
        View container = Utils.findRequiredView(view, R.id.container, "field 'container' and method 'onClick'");
        target.container = Utils.castView(container, R.id.container, "field 'container'", RelativeLayout.class);
        containerView = container;
        // The debouncing listener ignores further clicks until the main thread has finished with
        // the one already handled, so a quick double tap reaches onClick once.
        container.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(view, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.ivStatus = Utils.findRequiredViewAsType(view, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        target.flStatus = Utils.findRequiredView(view, R.id.flStatus, "field 'flStatus'");
        target.viewLoading = Utils.findRequiredView(view, R.id.viewLoading, "field 'viewLoading'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CharadeImagesAdapter.CharadeImageHolder target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.container = null;
        target.tvName = null;
        target.ivImage = null;
        target.ivStatus = null;
        target.flStatus = null;
        target.viewLoading = null;

        containerView.setOnClickListener(null);
        containerView = null;
    }
}
