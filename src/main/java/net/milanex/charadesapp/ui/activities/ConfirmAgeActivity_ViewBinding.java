/*
 * Butter Knife binding that looks up each annotated view of ConfirmAgeActivity inside a source
 * view, assigns it to the activity's fields and routes continue-button clicks to onClickContinue.
 * unbind reverses this by nulling those fields and detaching the click listener, and may run only
 * once.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.AgePickerView;

public class ConfirmAgeActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public ConfirmAgeActivity target;

    /**
     * Kept apart from the activity's field so unbind can still detach the listener after clearing
     * that field.
     */
    public View btContinueView;

    @UiThread
    public ConfirmAgeActivity_ViewBinding(ConfirmAgeActivity target)
    {
        // Uses the window's decor view as the search root, so every bound id must be in the
        // activity's content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmAgeActivity_ViewBinding(final ConfirmAgeActivity target, View source)
    {
        this.target = target;

        target.rlBG = Utils.findRequiredView(source, R.id.rlBG, "field 'rlBG'");
        View view;
        // findRequiredView throws with this description when the id is absent, so a layout missing
        // any bound view fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.btContinue, "field 'btContinue' and method 'onClickContinue'");
        target.btContinue = view;
        btContinueView = view;
        // The debouncing listener ignores a repeated tap that arrives before it re-arms, so a
        // quick double tap does not run onClickContinue twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClickContinue();
            }
        });
        target.pbLoading = Utils.findRequiredView(source, R.id.pbLoading, "field 'pbLoading'");
        target.llContent = Utils.findRequiredView(source, R.id.llContent, "field 'llContent'");
        target.llSelectAge = Utils.findRequiredView(source, R.id.llSelectAge, "field 'llSelectAge'");
        // The AsType variant also casts the view and throws if it is not a TextView.
        target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
        target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
        target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tvText3, "field 'tvText3'", TextView.class);
        target.tvRestarting = Utils.findRequiredViewAsType(source, R.id.tvRestarting, "field 'tvRestarting'", TextView.class);
        target.agePickerView = Utils.findRequiredViewAsType(source, R.id.agePickerView, "field 'agePickerView'", AgePickerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ConfirmAgeActivity target = this.target;
        // A second call throws instead of silently succeeding.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBG = null;
        target.btContinue = null;
        target.pbLoading = null;
        target.llContent = null;
        target.llSelectAge = null;
        target.tvText1 = null;
        target.tvText2 = null;
        target.tvText3 = null;
        target.tvRestarting = null;
        target.agePickerView = null;

        // Clears the listener, whose anonymous class holds the activity, so the button no longer
        // references it.
        btContinueView.setOnClickListener(null);
        btContinueView = null;
    }
}
