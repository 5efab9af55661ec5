/*
 * Binds the date text and nested list views of a game-history day row into a
 * GameHistoryContainerHolder, and clears them again. The constructor finds each view by id in the
 * row and stores it in the holder's fields. unbind nulls those fields and can succeed only once
 * per binding.
 */
package net.milanex.charadesapp.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.milanex.charadesapp.R;

public class GameHistoryContainerAdapter$GameHistoryContainerHolder_ViewBinding implements Unbinder {
    public GameHistoryContainerAdapter.GameHistoryContainerHolder target;

    @UiThread
    public GameHistoryContainerAdapter$GameHistoryContainerHolder_ViewBinding(GameHistoryContainerAdapter.GameHistoryContainerHolder target, View view) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(view, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.rvItems = Utils.findRequiredViewAsType(view, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameHistoryContainerAdapter.GameHistoryContainerHolder target = this.target;
        // A second call finds target already null and throws here, so each binding may be unbound
        // at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.rvItems = null;
    }
}
