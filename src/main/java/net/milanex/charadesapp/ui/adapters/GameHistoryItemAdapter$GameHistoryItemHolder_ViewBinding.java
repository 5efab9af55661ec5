/*
 * Binds the name and two score text views of a single game row into a GameHistoryItemHolder, and
 * clears them again. The constructor looks up each view by id in the row and writes it into the
 * holder's fields. unbind nulls all three fields and works only once per binding.
 */
package net.milanex.charadesapp.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.milanex.charadesapp.R;

public class GameHistoryItemAdapter$GameHistoryItemHolder_ViewBinding implements Unbinder {
    public GameHistoryItemAdapter.GameHistoryItemHolder target;

    @UiThread
    public GameHistoryItemAdapter$GameHistoryItemHolder_ViewBinding(GameHistoryItemAdapter.GameHistoryItemHolder target, View view) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvScoreCorrect = Utils.findRequiredViewAsType(view, R.id.tvScoreCorrect, "field 'tvScoreCorrect'", TextView.class);
        target.tvTotalWords = Utils.findRequiredViewAsType(view, R.id.tvTotalWords, "field 'tvTotalWords'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameHistoryItemAdapter.GameHistoryItemHolder target = this.target;
        // A repeated unbind reaches this check with target already null and throws, so callers
        // must unbind each binding once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvScoreCorrect = null;
        target.tvTotalWords = null;
    }
}
