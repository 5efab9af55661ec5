/*
 * Binds MainCustomFragment's fields to views in its inflated layout, sends taps on its two buttons
 * to the fragment's onClick, and undoes all of it in unbind. The constructor looks up each view by
 * id and fails at once if one is missing. It keeps its own references to the two clickable views
 * so unbind can detach their listeners after the fragment's fields are cleared. A binding can be
 * unbound once; a second unbind throws.
 */
package net.milanex.charadesapp.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainCustomFragment_ViewBinding implements Unbinder {
    public MainCustomFragment target;

    /**
     * Held apart from the fragment's field so that unbind can still reach the view and clear its
     * listener after that field has been set to null.
     */
    public View mbtAddCharadeView;
    public View mbtPremiumView;

    @UiThread
    public MainCustomFragment_ViewBinding(final MainCustomFragment fragment, View source) {
        this.target = fragment;

        // Utils.findRequiredView throws IllegalStateException naming the field when source has no
        // view with that id. A layout without any of these ids therefore fails here, at bind time,
        // instead of leaving a null field to fail later.
        fragment.rvDorlavia = Utils.findRequiredViewAsType(source, net.milanex.charadesapp.R.id.rvDorlavia, "field 'rvDorlavia'", RecyclerView.class);
        fragment.ivDeck = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.ivDeck, "field 'ivDeck'");
        fragment.tvCustomLimit = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.tvCustomLimit, "field 'tvCustomLimit'");
        fragment.pbServices = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.pbServices, "field 'pbServices'");
        fragment.pbLoadingButtons = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.pbLoadingButtons, "field 'pbLoadingButtons'");
        fragment.llButtons = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.llButtons, "field 'llButtons'");

        View view;
        // The description names both the field and the handler because this one view fills the
        // field and also gets the click listener.
        view = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.mbtAddCharade, "field 'mbtAddCharade' and method 'onClick'");
        fragment.mbtAddCharade = Utils.castView(view, net.milanex.charadesapp.R.id.mbtAddCharade, "field 'mbtAddCharade'", MaterialButton.class);
        mbtAddCharadeView = view;
        // DebouncingOnClickListener drops further taps until the main thread runs the re-enable
        // step it posts, so a double tap reaches onClick once. The view is passed on so onClick
        // can tell the two buttons apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.mbtPremium, "field 'mbtPremium' and method 'onClick'");
        fragment.mbtPremium = Utils.castView(view, net.milanex.charadesapp.R.id.mbtPremium, "field 'mbtPremium'", MaterialButton.class);
        mbtPremiumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });

        fragment.container = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.container, "field 'container'");
        fragment.llHeader = Utils.findRequiredViewAsType(source, net.milanex.charadesapp.R.id.llHeader, "field 'llHeader'", LinearLayout.class);
        fragment.premiumButtonContainer = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.premiumButtonContainer, "field 'premiumButtonContainer'");
    }

    @CallSuper
    @Override
    public void unbind() {
        MainCustomFragment fragment = target;
        // target also serves as the bound flag. Setting it to null first makes a second unbind
        // throw instead of clearing fields a second time.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        fragment.rvDorlavia = null;
        fragment.ivDeck = null;
        fragment.tvCustomLimit = null;
        fragment.pbServices = null;
        fragment.pbLoadingButtons = null;
        fragment.llButtons = null;
        fragment.mbtAddCharade = null;
        fragment.mbtPremium = null;
        fragment.container = null;
        fragment.llHeader = null;
        fragment.premiumButtonContainer = null;

        // Removing the listeners means the views no longer hold the anonymous listeners, each of
        // which captures the fragment.
        mbtAddCharadeView.setOnClickListener(null);
        mbtAddCharadeView = null;
        mbtPremiumView.setOnClickListener(null);
        mbtPremiumView = null;
    }
}
