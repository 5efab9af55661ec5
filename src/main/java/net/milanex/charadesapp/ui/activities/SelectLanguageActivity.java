/*
 * Shows the languages to choose from and, once one is picked, stores its code and hands off to
 * country selection. setupViews hides the list, shows the progress view and asks TutorialPrefs to
 * load the languages. The result comes back through onEvent as event 71. showLanguages then either
 * fills a vertical list or, when the load failed or the result is empty, stores US and en and
 * moves straight on. A tap on an item saves that item's code and also moves on.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.model.LanguageItem;

import app.bridge.TutorialPrefs;
import app.bridge.UserPrefs;

import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.adapters.LanguageAdapter;
import net.milanex.charadesapp.util.AnimationUtils;

public class SelectLanguageActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvMainLogo) TextView tvMainLogo;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.rvLanguages) RecyclerView rvLanguages;
    @BindView(R.id.pbLoading) View pbLoading;


    public LanguageAdapter languageAdapter;

    @Override
    public void onEvent(Class sender, int eventId, boolean success, Object... data) throws Exception {

        if(sender == TutorialPrefs.class && eventId == 71)
        {
            // A failed load passes null, which showLanguages handles the same way as an empty
            // list.
            showLanguages(success ? ((List<LanguageItem>) data[0]) : null);
        }

        if(sender == LanguageAdapter.class)
        {
            if(eventId == 9998)
            {
                int position = (int)data[0];

                LanguageItem item = languageAdapter.getItem(position);
                // The language is stored before SelectCountryActivity opens, because
                // filterCountries there reads it to name and order the countries.
                UserPrefs.setLanguage(this, item.getCode());

                openCountrySelection();
            }
        }
    }

    @Override
    public int getLayoutResId() throws Exception {
        onScreenReady();

        return R.layout.activity_select_language;
    }

    @Override
    public void setupViews() throws Exception {


        rvLanguages.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);

        TutorialPrefs.loadLanguages(this, this);
    }

    @Override
    public void afterViewsSetup() {
        setSupportActionBar(toolbar);
        AnimationUtils.setupLogo(this, tvMainLogo);
    }

    public final void showLanguages(List<LanguageItem> languageItems) {

        if(languageItems == null || languageItems.isEmpty())
        {
            // Both defaults are saved before moving on, so the country screen starts with a
            // country already set, and pressing back there closes it.
            UserPrefs.setCountry(this, "US");
            UserPrefs.setLanguage(this, "en");
            openCountrySelection();
        }
        else
        {
            languageAdapter = new LanguageAdapter(this, this, languageItems);

            rvLanguages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rvLanguages.setAdapter(languageAdapter);
            rvLanguages.setVisibility(View.VISIBLE);
            pbLoading.setVisibility(View.GONE);

        }
    }

    public final void openCountrySelection()
    {
        // RESULT_OK is set, and this screen finishes once the country screen has opened, so the
        // user does not come back to it.
        setResult(RESULT_OK);
        openActivity(SelectCountryActivity.class);
        finish();
    }
}
