/*
 * Connects GameActivity to its layout views: it looks up each required view in a source view,
 * stores the ones that have fields on the activity, and sends clicks from six views to the
 * activity's onClick through debouncing listeners. It keeps its own references to the clickable
 * views so that unbind can remove their listeners afterward. unbind can be called once per
 * binding; it clears the activity's fields and listeners, and a second call throws.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.milanex.charadesapp.R;

public class GameActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and that null is the guard against clearing twice.
     */
    public GameActivity target;
    public View viewRlGame;
    public View viewIvClose;
    public View viewIvPause;
    public View viewLlQuit;
    public View viewLlPause;
    public View viewLlContinue;

    @UiThread
    public GameActivity_ViewBinding(GameActivity target) {
        // Without an explicit source view, lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameActivity_ViewBinding(final GameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the text names the field and method used
        // in that error.
        view = Utils.findRequiredView(source, R.id.rlGame, "field 'rlGame' and method 'onClick'");
        target.rlGame = Utils.castView(view, R.id.rlGame, "field 'rlGame'", RelativeLayout.class);
        viewRlGame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a field only, with no click listener.
        target.adContainerView = Utils.findRequiredViewAsType(source, R.id.adContainerView, "field 'adContainerView'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
        target.ivClose = view;
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPause, "field 'ivPause' and method 'onClick'");
        target.ivPause = view;
        viewIvPause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // llPause, llQuit and llContinue get click listeners but no fields on the activity.
        view = Utils.findRequiredView(source, R.id.llPause, "method 'onClick'");
        viewLlPause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llQuit, "method 'onClick'");
        viewLlQuit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llContinue, "method 'onClick'");
        viewLlContinue = view;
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
        // The target is cleared before anything else, so a repeated call reaches the exception
        // branch.
        GameActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.rlGame = null;
            target.adContainerView = null;
            target.ivClose = null;
            target.ivPause = null;

            // Removing the listeners stops these views from holding a reference back to the
            // activity through the click handlers.
            viewRlGame.setOnClickListener(null);
            viewRlGame = null;
            viewIvClose.setOnClickListener(null);
            viewIvClose = null;
            viewIvPause.setOnClickListener(null);
            viewIvPause = null;
            viewLlPause.setOnClickListener(null);
            viewLlPause = null;
            viewLlQuit.setOnClickListener(null);
            viewLlQuit = null;
            viewLlContinue.setOnClickListener(null);
            viewLlContinue = null;
        }
    }
}
