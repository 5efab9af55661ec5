/*
 * Binds MainNewShopFragment's fields to views in its inflated layout and routes taps on the
 * privacy and terms texts to the fragment's click handlers. The constructor resolves every view by
 * id, and any missing id makes it fail at once. The two clickable views are kept in this object's
 * own fields, so unbind can remove their listeners after it has cleared the fragment's fields.
 * unbind works once per binding; a second call throws.
 */
package net.milanex.charadesapp.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.ui.views.GameButtonView;
import net.milanex.charadesapp.ui.views.OfferCounterView;
import net.milanex.charadesapp.ui.views.PremiumPlanHorizontalView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainNewShopFragment_ViewBinding implements Unbinder {
    public MainNewShopFragment target;

    /**
     * These two views are not fragment fields, so only these references let unbind reach them to
     * detach their listeners.
     */
    public View privacyView;
    public View termsView;

    @UiThread
    public MainNewShopFragment_ViewBinding(final MainNewShopFragment fragment, View source) {
        this.target = fragment;

        // Utils.findRequiredView throws IllegalStateException naming the field if the id is absent
        // from source. findRequiredViewAsType also checks the view's class. Either way, a
        // mismatched layout fails while binding, not later.
        fragment.llContent = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.llContent, "field 'llContent'");
        fragment.pbLoading = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.pbLoading, "field 'pbLoading'");
        fragment.viewSession5 = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.viewSession5, "field 'viewSession5'");
        fragment.viewSession6 = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.viewSession6, "field 'viewSession6'");
        fragment.viewSelectPlanText = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.viewSelectPlanText, "field 'viewSelectPlanText'");
        fragment.viewPremiumPlans = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.viewPremiumPlans, "field 'viewPremiumPlans'");
        // Custom view types are cast here, so the layout must declare each of these ids with the
        // matching view class.
        fragment.specialCounter = Utils.findRequiredViewAsType(source, net.milanex.charadesapp.R.id.specialCounter, "field 'specialCounter'", OfferCounterView.class);
        fragment.tvSelectPlain = Utils.findRequiredViewAsType(source, net.milanex.charadesapp.R.id.tvSelectPlain, "field 'tvSelectPlain'", TextView.class);
        fragment.tvSelectPlainDesc = Utils.findRequiredViewAsType(source, net.milanex.charadesapp.R.id.tvSelectPlainDesc, "field 'tvSelectPlainDesc'", TextView.class);
        fragment.tvPremiumAdv1 = Utils.findRequiredViewAsType(source, net.milanex.charadesapp.R.id.tvPremiumAdv1, "field 'tvPremiumAdv1'", TextView.class);
        fragment.tvPremiumAdv2 = Utils.findRequiredViewAsType(source, net.milanex.charadesapp.R.id.tvPremiumAdv2, "field 'tvPremiumAdv2'", TextView.class);
        fragment.tvPremiumAdv3 = Utils.findRequiredViewAsType(source, net.milanex.charadesapp.R.id.tvPremiumAdv3, "field 'tvPremiumAdv3'", TextView.class);
        fragment.viewPremiumRate = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.viewPremiumRate, "field 'viewPremiumRate'");
        fragment.ivSession1BG = Utils.findRequiredViewAsType(source, net.milanex.charadesapp.R.id.ivSession1BG, "field 'ivSession1BG'", ImageView.class);
        fragment.llSelectPlan = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.llSelectPlan, "field 'llSelectPlan'");
        fragment.tvPlanPrice = Utils.findRequiredViewAsType(source, net.milanex.charadesapp.R.id.tvPlanPrice, "field 'tvPlanPrice'", TextView.class);
        fragment.llPlanButtons = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.llPlanButtons, "field 'llPlanButtons'");
        fragment.pvWeek = Utils.findRequiredViewAsType(source, net.milanex.charadesapp.R.id.pvWeek, "field 'pvWeek'", PremiumPlanHorizontalView.class);
        fragment.pvMonth = Utils.findRequiredViewAsType(source, net.milanex.charadesapp.R.id.pvMonth, "field 'pvMonth'", PremiumPlanHorizontalView.class);
        fragment.pvYear = Utils.findRequiredViewAsType(source, net.milanex.charadesapp.R.id.pvYear, "field 'pvYear'", PremiumPlanHorizontalView.class);
        fragment.pvUnlimited = Utils.findRequiredViewAsType(source, net.milanex.charadesapp.R.id.pvUnlimited, "field 'pvUnlimited'", PremiumPlanHorizontalView.class);
        fragment.gameButtonPurchase = Utils.findRequiredViewAsType(source, net.milanex.charadesapp.R.id.gameButtonPurchase, "field 'gameButtonPurchase'", GameButtonView.class);
        fragment.gameButtonPlaystore = Utils.findRequiredViewAsType(source, net.milanex.charadesapp.R.id.gameButtonPlaystore, "field 'gameButtonPlaystore'", GameButtonView.class);
        fragment.tvPaymentInfo = Utils.findRequiredViewAsType(source, net.milanex.charadesapp.R.id.tvPaymentInfo, "field 'tvPaymentInfo'", TextView.class);

        View view;

        // The description names only the method, because this view fills no fragment field and
        // exists only to receive the tap.
        view = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.tvPrivacyPolice, "method 'onClickPrivacy'");
        privacyView = view;
        // DebouncingOnClickListener drops taps until the main thread runs its posted re-enable
        // step. A quick double tap therefore opens the privacy page only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClickPrivacy();
            }
        });

        view = Utils.findRequiredView(source, net.milanex.charadesapp.R.id.tvTermsOfUse, "method 'onClickTerms'");
        termsView = view;
        // The same debouncing applies here and keeps a double tap from opening the terms page
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClickTerms();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MainNewShopFragment fragment = target;
        // target also serves as the bound flag. Setting it to null before anything else makes a
        // repeated unbind throw instead of running twice.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the fragment's fields lets the views be collected once the fragment's view
        // hierarchy goes away, even if the fragment object lives on.
        fragment.llContent = null;
        fragment.pbLoading = null;
        fragment.viewSession5 = null;
        fragment.viewSession6 = null;
        fragment.viewSelectPlanText = null;
        fragment.viewPremiumPlans = null;
        fragment.specialCounter = null;
        fragment.tvSelectPlain = null;
        fragment.tvSelectPlainDesc = null;
        fragment.tvPremiumAdv1 = null;
        fragment.tvPremiumAdv2 = null;
        fragment.tvPremiumAdv3 = null;
        fragment.viewPremiumRate = null;
        fragment.ivSession1BG = null;
        fragment.llSelectPlan = null;
        fragment.tvPlanPrice = null;
        fragment.llPlanButtons = null;
        fragment.pvWeek = null;
        fragment.pvMonth = null;
        fragment.pvYear = null;
        fragment.pvUnlimited = null;
        fragment.gameButtonPurchase = null;
        fragment.gameButtonPlaystore = null;
        fragment.tvPaymentInfo = null;

        // Removing the listeners means the views no longer hold the anonymous listeners, which
        // capture the fragment.
        privacyView.setOnClickListener(null);
        privacyView = null;
        termsView.setOnClickListener(null);
        termsView = null;
    }
}
