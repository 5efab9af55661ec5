package net.milanex.charadesapp.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import g.i_2;
import g.l1_2;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.CardInfoView;

import q5.g_2;

/**
 * Looks up each view by id into the fragment's fields when constructed, and sets them back to null
 * in unbind.
 */
public class MainSettingsFragment_ViewBinding implements Unbinder {

    public MainSettingsFragment target;

    @l1_2
    public MainSettingsFragment_ViewBinding(MainSettingsFragment target, View source) {
        this.target = target;

        target.rvServiceList = g_2.f(source, R.id.rvServiceList, "field 'rvServiceList'", RecyclerView.class);
        target.rvArtgsGameList = g_2.f(source, R.id.rvArtgsGameList, "field 'rvArtgsGameList'", RecyclerView.class);
        target.pbServices = g_2.e(source, R.id.pbServices, "field 'pbServices'");
        target.llArtgsGames = g_2.e(source, R.id.llArtgsGames, "field 'llArtgsGames'");
        target.cvTutorial = g_2.f(source, R.id.cvTutorial, "field 'cvTutorial'", CardInfoView.class);
        target.cvRate = g_2.f(source, R.id.cvRate, "field 'cvRate'", CardInfoView.class);
        target.container = g_2.e(source, R.id.container, "field 'container'");
    }

    @Override
    @i_2
    public void unbind() {
        // The target is read into a local and cleared before the fields are nulled, so unbind can
        // succeed only once.
        MainSettingsFragment target = this.target;
        // A second unbind throws because target is already null.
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
