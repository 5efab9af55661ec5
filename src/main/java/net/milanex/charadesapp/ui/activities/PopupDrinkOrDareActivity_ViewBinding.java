/*
 * Binds PopupDrinkOrDareActivity's clicks without storing any views on the activity. The card and
 * the download button each get their own debounced listener, and both call onClickCard; the no
 * button calls onClickNo. The views found are kept here only so unbind can detach their listeners,
 * and a missing id fails when the binding is constructed.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PopupDrinkOrDareActivity_ViewBinding implements Unbinder {
    public PopupDrinkOrDareActivity target;

    public View cardView;

    public View downloadView;

    public View noView;

    @UiThread
    public PopupDrinkOrDareActivity_ViewBinding(PopupDrinkOrDareActivity target) {
        // Searches the whole window, starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PopupDrinkOrDareActivity_ViewBinding(final PopupDrinkOrDareActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.llCard, "method 'onClickCard'");
        cardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCard();
            }
        });
        view = Utils.findRequiredView(source, R.id.btDownload, "method 'onClickCard'");
        downloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCard();
            }
        });
        view = Utils.findRequiredView(source, R.id.btNo, "method 'onClickNo'");
        noView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNo();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PopupDrinkOrDareActivity target = this.target;
        // target is nulled before the listeners are detached, so a second unbind throws instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        cardView.setOnClickListener(null);
        cardView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
        noView.setOnClickListener(null);
        noView = null;
    }
}
