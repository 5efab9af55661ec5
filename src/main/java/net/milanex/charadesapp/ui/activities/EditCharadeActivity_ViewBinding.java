/*
 * Butter Knife binding for EditCharadeActivity. It finds each annotated view under a source view,
 * casts it to the field's type and assigns it. It forwards add-word button taps to the activity's
 * onClick along with the tapped view. unbind nulls those fields and removes the listener, and
 * works only once per binding.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.milanex.charadesapp.R;

public class EditCharadeActivity_ViewBinding implements Unbinder
{
    /**
     * Nulled by unbind; a null value means the bindings were already cleared.
     */
    public EditCharadeActivity target;

    /**
     * The add-word button has no field in the activity, so this is the only reference unbind can
     * use to detach its listener.
     */
    public View addWordView;

    @UiThread
    public EditCharadeActivity_ViewBinding(EditCharadeActivity target)
    {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditCharadeActivity_ViewBinding(final EditCharadeActivity target, View source)
    {
        this.target = target;

        // Each lookup throws with its description if the id is missing or the view has another
        // type, so a layout mismatch fails here rather than later.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.svMainScroll = Utils.findRequiredViewAsType(source, R.id.svMainScroll, "field 'svMainScroll'", NestedScrollView.class);
        target.cardCharade = Utils.findRequiredView(source, R.id.cardCharade, "field 'cardCharade'");
        target.ivCharadeImage = Utils.findRequiredViewAsType(source, R.id.ivCharadeImage, "field 'ivCharadeImage'", ImageView.class);
        target.tvCharadeName = Utils.findRequiredViewAsType(source, R.id.tvCharadeName, "field 'tvCharadeName'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.etDesc, "field 'etDesc'", EditText.class);
        target.etTip = Utils.findRequiredViewAsType(source, R.id.etTip, "field 'etTip'", EditText.class);
        target.etWord = Utils.findRequiredViewAsType(source, R.id.etWord, "field 'etWord'", EditText.class);
        target.rvBackgrounds = Utils.findRequiredViewAsType(source, R.id.rvBackgrounds, "field 'rvBackgrounds'", RecyclerView.class);
        target.rvWords = Utils.findRequiredViewAsType(source, R.id.rvWords, "field 'rvWords'", RecyclerView.class);
        target.tvNoWords = Utils.findRequiredViewAsType(source, R.id.tvNoWords, "field 'tvNoWords'", TextView.class);
        target.tvWordsAmount = Utils.findRequiredViewAsType(source, R.id.tvWordsAmount, "field 'tvWordsAmount'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btAddWord, "method 'onClick'");
        addWordView = view;
        // Debounced, so a fast second tap does not add the same word twice before the handler
        // clears the field.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // The tapped view is passed on because onClick chooses its action by the view's
                // id.
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        EditCharadeActivity target = this.target;
        // Unbinding twice is an error rather than a no-op.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.svMainScroll = null;
        target.cardCharade = null;
        target.ivCharadeImage = null;
        target.tvCharadeName = null;
        target.etName = null;
        target.etDesc = null;
        target.etTip = null;
        target.etWord = null;
        target.rvBackgrounds = null;
        target.rvWords = null;
        target.tvNoWords = null;
        target.tvWordsAmount = null;

        // Detaching the listener drops the anonymous class that holds the activity.
        addWordView.setOnClickListener(null);
        addWordView = null;
    }
}
