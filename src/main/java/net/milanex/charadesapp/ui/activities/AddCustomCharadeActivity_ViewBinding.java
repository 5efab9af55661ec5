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

import g.i_2;
import g.l1_2;

import net.milanex.charadesapp.R;

import q5.c_2;
import q5.g_2;

/**
 * Wires the activity's fields and button clicks to views from the layout. unbind() reverses all of
 * it.
 */
public class AddCustomCharadeActivity_ViewBinding implements Unbinder {
    public AddCustomCharadeActivity target;

    public View viewBtAddWord;
    public View viewBtBack;
    public View viewBtContinue;

    @l1_2
    public AddCustomCharadeActivity_ViewBinding(AddCustomCharadeActivity target) {
        // The window's decor view is used as the root, so this constructor works only after the
        // activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @l1_2
    public AddCustomCharadeActivity_ViewBinding(final AddCustomCharadeActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = g_2.f(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.cardCharade = g_2.e(source, R.id.cardCharade, "field 'cardCharade'");
        target.ivCharadeImage = g_2.f(source, R.id.ivCharadeImage, "field 'ivCharadeImage'", ImageView.class);
        target.tvCharadeName = g_2.f(source, R.id.tvCharadeName, "field 'tvCharadeName'", TextView.class);
        target.ivIcon = g_2.f(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvText = g_2.f(source, R.id.tvText, "field 'tvText'", TextView.class);
        target.tvWordsAmount = g_2.f(source, R.id.tvWordsAmount, "field 'tvWordsAmount'", TextView.class);
        target.etName = g_2.f(source, R.id.etName, "field 'etName'", EditText.class);
        target.etDesc = g_2.f(source, R.id.etDesc, "field 'etDesc'", EditText.class);
        target.etTip = g_2.f(source, R.id.etTip, "field 'etTip'", EditText.class);
        target.etWord = g_2.f(source, R.id.etWord, "field 'etWord'", EditText.class);
        target.rvBackgrounds = g_2.f(source, R.id.rvBackgrounds, "field 'rvBackgrounds'", RecyclerView.class);
        target.rvWords = g_2.f(source, R.id.rvWords, "field 'rvWords'", RecyclerView.class);
        target.container = g_2.e(source, R.id.container, "field 'container'");
        target.tvNoWords = g_2.e(source, R.id.tvNoWords, "field 'tvNoWords'");
        target.llAddWord = g_2.e(source, R.id.llAddWord, "field 'llAddWord'");
        target.cvName = g_2.e(source, R.id.cvName, "field 'cvName'");
        target.cvDesc = g_2.e(source, R.id.cvDesc, "field 'cvDesc'");
        target.cvTip = g_2.e(source, R.id.cvTip, "field 'cvTip'");
        target.cvWords = g_2.e(source, R.id.cvWords, "field 'cvWords'");
        target.svMainScroll = g_2.f(source, R.id.svMainScroll, "field 'svMainScroll'", NestedScrollView.class);
        target.adContainerView = g_2.f(source, R.id.adContainerView, "field 'adContainerView'", FrameLayout.class);
        // All three buttons route to the same onClick, which branches on the view id. Each button
        // is kept in a field so unbind can detach its listener.
        view = g_2.e(source, R.id.btAddWord, "method 'onClick'");
        viewBtAddWord = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void b(View clicked) {
                target.onClick(clicked);
            }
        });
        view = g_2.e(source, R.id.btBack, "method 'onClick'");
        viewBtBack = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void b(View clicked) {
                target.onClick(clicked);
            }
        });
        view = g_2.e(source, R.id.btContinue, "method 'onClick'");
        viewBtContinue = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void b(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @i_2
    public void unbind() {
        AddCustomCharadeActivity target = this.target;
        // unbind is valid only once. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so even a call that fails partway counts as
        // unbound.
        this.target = null;

        // Every bound field is nulled so the activity keeps no view references afterwards.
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

        // Each listener captures the activity, so it is detached here to drop that reference from
        // the buttons.
        viewBtAddWord.setOnClickListener(null);
        viewBtAddWord = null;
        viewBtBack.setOnClickListener(null);
        viewBtBack = null;
        viewBtContinue.setOnClickListener(null);
        viewBtContinue = null;
    }
}
