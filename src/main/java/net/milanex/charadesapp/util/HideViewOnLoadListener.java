package net.milanex.charadesapp.util;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;

import g.q0_2;

/**
 * Hides the given view once the load finishes, whether it succeeded (b) or failed (d). Both
 * callbacks return false.
 */
public class HideViewOnLoadListener implements u6.g_2<Drawable> {
    public View hiddenView;

    public HideViewOnLoadListener(View hiddenView) {
        this.hiddenView = hiddenView;
    }

    @Override
    public boolean b(Drawable resource, Object model, v6.p_2<Drawable> target, a6.a_2 dataSource, boolean isFirstResource) {
        // hiddenView is not null-checked. A null view throws NullPointerException on the first
        // callback.
        hiddenView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean d(@q0_2 GlideException e, Object model, v6.p_2<Drawable> target, boolean isFirstResource) {
        hiddenView.setVisibility(View.GONE);
        return false;
    }
}
