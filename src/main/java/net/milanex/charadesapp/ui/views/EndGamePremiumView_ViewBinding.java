/*
 * ButterKnife binder that attaches debounced click handlers for the privacy and terms texts of an
 * EndGamePremiumView and removes them on unbind. The single-argument constructor searches the
 * target itself for the views.
 */
package net.milanex.charadesapp.ui.views;

import android.view.View;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EndGamePremiumView_ViewBinding implements Unbinder {

    public EndGamePremiumView target;

    public View privacyClickView;
    public View termsClickView;

    @UiThread
    public EndGamePremiumView_ViewBinding(EndGamePremiumView target) {
        this(target, target);
    }

    @UiThread
    public EndGamePremiumView_ViewBinding(final EndGamePremiumView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing; the description names the bound method
        // for that error message.
        view = Utils.findRequiredView(source, R.id.tvPrivacyPolice, "method 'onClickPrivacy'");
        privacyClickView = view;
        // Replaces any click listener already on the view, such as the one set in initViews, since
        // a view holds only one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPrivacy();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTermsOfUse, "method 'onClickTerms'");
        termsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the target.
        privacyClickView.setOnClickListener(null);
        privacyClickView = null;
        termsClickView.setOnClickListener(null);
        termsClickView = null;
    }
}
