package net.milanex.charadesapp.ui.views;

import android.view.View;

import butterknife.Unbinder;

import annotation.CallSuper;
import annotation.BindingConstructor;

import net.milanex.charadesapp.R;

import binding.ClickListener;
import binding.ViewFinder;

/**
 * Wires the privacy and terms views to their click handlers and keeps the views so unbind can
 * detach them.
 */
public class EndGamePremiumView_ViewBinding implements Unbinder {

    public EndGamePremiumView target;

    public View privacyClickView;
    public View termsClickView;

    @BindingConstructor
    public EndGamePremiumView_ViewBinding(EndGamePremiumView target) {
        // The panel itself is the root searched for the views.
        this(target, target);
    }

    @BindingConstructor
    public EndGamePremiumView_ViewBinding(final EndGamePremiumView target, View source) {
        this.target = target;

        View view;
        // Both views must exist in the layout. The description names the handler that needs this
        // one.
        view = ViewFinder.findRequiredView(source, R.id.tvPrivacyPolice, "method 'onClickPrivacy'");
        privacyClickView = view;
        // This replaces the listener set in initViews. Both call the same handler.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPrivacy();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.tvTermsOfUse, "method 'onClickTerms'");
        termsClickView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTerms();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EndGamePremiumView target = this.target;
        // A second unbind throws. target is cleared before detaching.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners drops the anonymous classes that hold target.
        privacyClickView.setOnClickListener(null);
        privacyClickView = null;
        termsClickView.setOnClickListener(null);
        termsClickView = null;
    }
}
