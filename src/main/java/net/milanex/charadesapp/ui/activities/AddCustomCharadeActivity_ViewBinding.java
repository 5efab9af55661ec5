/*
 * Connects AddCustomCharadeActivity's annotated view fields and its click handler to the inflated
 * layout. The constructor looks up each view by id under a root view, the window's decor view by
 * default, and assigns it to the matching activity field. Utils.findRequiredView and
 * findRequiredViewAsType throw when a view is missing, and the description string names the field
 * or method in that error. The Add word, Back and Continue buttons get listeners that forward to
 * target.onClick. unbind clears every field and listener and may run only once.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddCustomCharadeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what makes a second unbind throw.
     */
    public AddCustomCharadeActivity target;

    /**
     * The three buttons are kept so unbind can detach their listeners.
     */
    public View viewBtAddWord;
    public View viewBtBack;
    public View viewBtContinue;

    @UiThread
    public AddCustomCharadeActivity_ViewBinding(AddCustomCharadeActivity target) {
        // With the decor view as the root, ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCustomCharadeActivity_ViewBinding(final AddCustomCharadeActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.cardCharade = Utils.findRequiredView(source, R.id.cardCharade, "field 'cardCharade'");
        target.ivCharadeImage = Utils.findRequiredViewAsType(source, R.id.ivCharadeImage, "field 'ivCharadeImage'", ImageView.class);
        target.tvCharadeName = Utils.findRequiredViewAsType(source, R.id.tvCharadeName, "field 'tvCharadeName'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
        target.tvWordsAmount = Utils.findRequiredViewAsType(source, R.id.tvWordsAmount, "field 'tvWordsAmount'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.etDesc, "field 'etDesc'", EditText.class);
        target.etTip = Utils.findRequiredViewAsType(source, R.id.etTip, "field 'etTip'", EditText.class);
        target.etWord = Utils.findRequiredViewAsType(source, R.id.etWord, "field 'etWord'", EditText.class);
        target.rvBackgrounds = Utils.findRequiredViewAsType(source, R.id.rvBackgrounds, "field 'rvBackgrounds'", RecyclerView.class);
        target.rvWords = Utils.findRequiredViewAsType(source, R.id.rvWords, "field 'rvWords'", RecyclerView.class);
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.tvNoWords = Utils.findRequiredView(source, R.id.tvNoWords, "field 'tvNoWords'");
        target.llAddWord = Utils.findRequiredView(source, R.id.llAddWord, "field 'llAddWord'");
        target.cvName = Utils.findRequiredView(source, R.id.cvName, "field 'cvName'");
        target.cvDesc = Utils.findRequiredView(source, R.id.cvDesc, "field 'cvDesc'");
        target.cvTip = Utils.findRequiredView(source, R.id.cvTip, "field 'cvTip'");
        target.cvWords = Utils.findRequiredView(source, R.id.cvWords, "field 'cvWords'");
        target.svMainScroll = Utils.findRequiredViewAsType(source, R.id.svMainScroll, "field 'svMainScroll'", NestedScrollView.class);
        target.adContainerView = Utils.findRequiredViewAsType(source, R.id.adContainerView, "field 'adContainerView'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btAddWord, "method 'onClick'");
        viewBtAddWord = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on a button
        // is less likely to move the wizard two steps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btBack, "method 'onClick'");
        viewBtBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btContinue, "method 'onClick'");
        viewBtContinue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCustomCharadeActivity target = this.target;
        // Checking and clearing target first keeps a repeated unbind from running the clearing
        // code twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.cardCharade = null;
        target.ivCharadeImage = null;
        target.tvCharadeName = null;
        target.ivIcon = null;
        target.tvText = null;
        target.tvWordsAmount = null;
        target.etName = null;
        target.etDesc = null;
        target.etTip = null;
        target.etWord = null;
        target.rvBackgrounds = null;
        target.rvWords = null;
        target.container = null;
        target.tvNoWords = null;
        target.llAddWord = null;
        target.cvName = null;
        target.cvDesc = null;
        target.cvTip = null;
        target.cvWords = null;
        target.svMainScroll = null;
        target.adContainerView = null;

        // Detaching the listeners stops the buttons from holding a reference to the activity
        // through target.
        viewBtAddWord.setOnClickListener(null);
        viewBtAddWord = null;
        viewBtBack.setOnClickListener(null);
        viewBtBack = null;
        viewBtContinue.setOnClickListener(null);
        viewBtContinue = null;
    }
}
