/*
 * Looks up each view the settings fragment needs in its inflated layout, stores it in the matching
 * field, and clears those fields again in unbind. The constructor must run before any fragment
 * code touches the views, and unbind may run only once.
 */
package net.milanex.charadesapp.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.CardInfoView;

import butterknife.internal.Utils;

public class MainSettingsFragment_ViewBinding implements Unbinder {

    public MainSettingsFragment target;

    @UiThread
    public MainSettingsFragment_ViewBinding(MainSettingsFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout,
        // and the AsType variant also checks the view's class, so every id here must exist in
        // fragment_main_settings.
        target.rvServiceList = Utils.findRequiredViewAsType(source, R.id.rvServiceList, "field 'rvServiceList'", RecyclerView.class);
        target.rvArtgsGameList = Utils.findRequiredViewAsType(source, R.id.rvArtgsGameList, "field 'rvArtgsGameList'", RecyclerView.class);
        target.pbServices = Utils.findRequiredView(source, R.id.pbServices, "field 'pbServices'");
        target.llArtgsGames = Utils.findRequiredView(source, R.id.llArtgsGames, "field 'llArtgsGames'");
        target.cvTutorial = Utils.findRequiredViewAsType(source, R.id.cvTutorial, "field 'cvTutorial'", CardInfoView.class);
        target.cvRate = Utils.findRequiredViewAsType(source, R.id.cvRate, "field 'cvRate'", CardInfoView.class);
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MainSettingsFragment target = this.target;
        // A second unbind throws, because target is nulled below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvServiceList = null;
        target.rvArtgsGameList = null;
        target.pbServices = null;
        target.llArtgsGames = null;
        target.cvTutorial = null;
        target.cvRate = null;
        target.container = null;
    }
}
