/*
 * Binds the shop fragment's views from its inflated layout, attaches click handlers for the
 * unlocker button, the remove-ads button and the themes link, and undoes all of it in unbind. The
 * three clickable views are also kept in fields of their own, so unbind can clear their listeners
 * after the fragment's fields are nulled. The constructor must run before the fragment touches its
 * views, and unbind may run only once.
 */
package net.milanex.charadesapp.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.PremiumView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainShopFragment_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind; a null value marks the binding as already undone.
     */
    public MainShopFragment target;

    /**
     * Held apart from the fragment's fields so their listeners can still be removed in unbind.
     */
    public View unlockerButtonView;
    public View removeAdsButtonView;
    public View goToThemesView;

    @UiThread
    public MainShopFragment_ViewBinding(final MainShopFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in the message, if the id is missing from
        // fragment_main_shop; the AsType variant also checks the view's class.
        target.svMainScroll = Utils.findRequiredViewAsType(source, R.id.svMainScroll, "field 'svMainScroll'", NestedScrollView.class);
        target.premiumView = Utils.findRequiredViewAsType(source, R.id.premiumView, "field 'premiumView'", PremiumView.class);
        target.ivBG = Utils.findRequiredViewAsType(source, R.id.ivBG, "field 'ivBG'", ImageView.class);
        target.rvThemes = Utils.findRequiredViewAsType(source, R.id.rvThemes, "field 'rvThemes'", RecyclerView.class);
        target.ivUnlockerBought = Utils.findRequiredViewAsType(source, R.id.ivUnlockerBought, "field 'ivUnlockerBought'", ImageView.class);
        target.ivNoAdsBought = Utils.findRequiredViewAsType(source, R.id.ivNoAdsBought, "field 'ivNoAdsBought'", ImageView.class);
        // Looked up once and used both as the Button field, after castView checks its type, and as
        // the click target; the message names both uses so a missing id points at each.
        View view = Utils.findRequiredView(source, R.id.btBuyUnlocker, "field 'btBuyUnlocker' and method 'onClickUnlocker'");
        target.btBuyUnlocker = Utils.castView(view, R.id.btBuyUnlocker, "field 'btBuyUnlocker'", Button.class);
        unlockerButtonView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run the
        // re-enable it posts after a click, so a rapid double tap calls onClickUnlocker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickUnlocker();
            }
        });
        view = Utils.findRequiredView(source, R.id.btBuyRemoveADs, "field 'btBuyRemoveADs' and method 'onClickRemoveADs'");
        target.btBuyRemoveADs = Utils.castView(view, R.id.btBuyRemoveADs, "field 'btBuyRemoveADs'", Button.class);
        removeAdsButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickRemoveADs();
            }
        });
        target.cvCustomsAndAds = Utils.findRequiredView(source, R.id.cvCustomsAndAds, "field 'cvCustomsAndAds'");
        target.cvPremium = Utils.findRequiredView(source, R.id.cvPremium, "field 'cvPremium'");
        target.pbThemeLoading = Utils.findRequiredView(source, R.id.pbThemeLoading, "field 'pbThemeLoading'");
        // tvGoToThemes stays a plain View; its click runs onClick, which opens the themes screen.
        view = Utils.findRequiredView(source, R.id.tvGoToThemes, "field 'tvGoToThemes' and method 'onClick'");
        target.tvGoToThemes = view;
        goToThemesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        target.pbUnlocker = Utils.findRequiredView(source, R.id.pbUnlocker, "field 'pbUnlocker'");
        target.pbRemoveAds = Utils.findRequiredView(source, R.id.pbRemoveAds, "field 'pbRemoveAds'");
        target.flBestOffer = Utils.findRequiredView(source, R.id.flBestOffer, "field 'flBestOffer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MainShopFragment target = this.target;
        // A second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.svMainScroll = null;
        target.premiumView = null;
        target.ivBG = null;
        target.rvThemes = null;
        target.ivUnlockerBought = null;
        target.ivNoAdsBought = null;
        target.btBuyUnlocker = null;
        target.btBuyRemoveADs = null;
        target.cvCustomsAndAds = null;
        target.cvPremium = null;
        target.pbThemeLoading = null;
        target.tvGoToThemes = null;
        target.pbUnlocker = null;
        target.pbRemoveAds = null;
        target.flBestOffer = null;

        // Listeners are removed through the saved views because the fragment's own button fields
        // were nulled just above.
        unlockerButtonView.setOnClickListener(null);
        unlockerButtonView = null;
        removeAdsButtonView.setOnClickListener(null);
        removeAdsButtonView = null;
        goToThemesView.setOnClickListener(null);
        goToThemesView = null;
    }
}
