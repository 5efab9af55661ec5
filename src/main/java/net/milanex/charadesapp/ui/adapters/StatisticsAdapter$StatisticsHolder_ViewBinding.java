/*
 * Binds a statistic row's container, icon, name and value views into a StatisticsHolder, and
 * releases them again. The constructor looks up each view by id in the row, checking its type
 * where the field is typed. unbind nulls all four fields and can succeed only once.
 */
package net.milanex.charadesapp.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.milanex.charadesapp.R;

public class StatisticsAdapter$StatisticsHolder_ViewBinding implements Unbinder {
    public StatisticsAdapter.StatisticsHolder target;

    @UiThread
    public StatisticsAdapter$StatisticsHolder_ViewBinding(StatisticsAdapter.StatisticsHolder target,
                                             View source) {
        this.target = target;

        // The container is looked up without a type argument, because the holder field is a plain
        // View.
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'",
                ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'",
                TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticsAdapter.StatisticsHolder target = this.target;
        // Once target has been cleared, any further unbind throws here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvValue = null;
    }
}
