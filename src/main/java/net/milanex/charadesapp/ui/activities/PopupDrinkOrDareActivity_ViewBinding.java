package net.milanex.charadesapp.ui.activities;

import android.view.View;

import butterknife.Unbinder;

import g.i_2;
import g.l1_2;

import net.milanex.charadesapp.R;

import q5.c_2;
import q5.g_2;

/**
 * Binds three click targets. llCard and btDownload both call onClickCard, but each keeps its own
 * field so unbind can clear both.
 */
public class PopupDrinkOrDareActivity_ViewBinding implements Unbinder {
    public PopupDrinkOrDareActivity target;

    public View cardView;

    public View downloadView;

    public View noView;

    @l1_2
    public PopupDrinkOrDareActivity_ViewBinding(PopupDrinkOrDareActivity target) {
        // Uses the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @l1_2
    public PopupDrinkOrDareActivity_ViewBinding(final PopupDrinkOrDareActivity target, View source) {
        this.target = target;

        View view;
        view = g_2.e(source, R.id.llCard, "method 'onClickCard'");
        cardView = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void b(View p0) {
                target.onClickCard();
            }
        });
        view = g_2.e(source, R.id.btDownload, "method 'onClickCard'");
        downloadView = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void b(View p0) {
                target.onClickCard();
            }
        });
        view = g_2.e(source, R.id.btNo, "method 'onClickNo'");
        noView = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void b(View p0) {
                target.onClickNo();
            }
        });
    }

    @Override
    @i_2
    public void unbind() {
        PopupDrinkOrDareActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each listener is cleared before its reference is dropped.
        cardView.setOnClickListener(null);
        cardView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
        noView.setOnClickListener(null);
        noView = null;
    }
}
