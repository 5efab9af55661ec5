/*
 * Glide request listener that hides one view when a drawable load ends, used by the listener
 * variants in AssetImageLoader.
 */
package net.milanex.charadesapp.util;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import androidx.annotation.Nullable;

/**
 * Hides the given view once the load finishes, whether it succeeded (onResourceReady) or failed
 * (onLoadFailed). Both callbacks return false.
 */
public class HideViewOnLoadListener implements RequestListener<Drawable> {
    /**
     * Set once by the constructor. Both callbacks dereference it without a check, so a null view
     * throws when the load ends.
     */
    public View hiddenView;

    public HideViewOnLoadListener(View hiddenView) {
        this.hiddenView = hiddenView;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        hiddenView.setVisibility(View.GONE);
        // Returning false tells Glide the event was not consumed, so it still hands the drawable
        // to the target and the ImageView updates.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        hiddenView.setVisibility(View.GONE);
        // Returning false here lets Glide go on to show any error drawable on the target.
        return false;
    }
}
