/*
 * Lists the themes the user owns and returns the one tapped. setupViews sets the toolbar and calls
 * loadThemes, which shows the spinner and asks ThemeUtils to load the themes asynchronously. Event
 * 62 then delivers the list to showThemes. Event 9998 carries a tapped position in data[0], and
 * the theme at that position is saved and returned with RESULT_OK.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.model.Theme;

import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.adapters.ThemeAdapter;
import net.milanex.charadesapp.util.ThemeUtils;

public class ThemesActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.pbLoading)
  View pbLoading;
  @BindView(R.id.rvThemes)
  RecyclerView rvThemes;

  public ThemeAdapter themeAdapter;

  @Override
  public void onEvent(Class clazz, int event, boolean result, Object... data) throws Exception {
    switch (event) {
      case 62:
        // A failed result passes null instead of the list.
        showThemes(result ? (List<Theme>) data[0] : null);
        break;
      case 9998: {
        // themeAdapter exists only after a non-empty list has been shown, so this event relies on
        // an earlier successful event 62.
        Theme theme = themeAdapter.getTheme((Integer) data[0]);
        finishWithTheme(theme);
        break;
      }
    }
  }

  @Override
  public int getLayoutResId() throws Exception {
    disable();
    return R.layout.activity_themes;
  }

  @Override
  public void setupViews() throws Exception {
    toolbar.setTitle(R.string.themes_toolbar_title);
    setSupportActionBar(toolbar);
    loadThemes();
  }

  public final void finishWithTheme(Theme theme) {
    // The saved sku plus RESULT_OK lets the caller know a theme was chosen.
    ThemeUtils.saveTheme(this, theme.getSku());
    setResult(RESULT_OK);
    finish();
  }

  public final void showThemes(List<Theme> themes) {
    pbLoading.setVisibility(View.GONE);
    // A null or empty list only hides the spinner; the RecyclerView stays gone and no adapter is
    // created.
    if (themes != null && !themes.isEmpty()) {
      themeAdapter = new ThemeAdapter(this, this, themes, 2);
      rvThemes.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
      rvThemes.setAdapter(themeAdapter);
      rvThemes.setVisibility(View.VISIBLE);
    }
  }

  public final void loadThemes() {
    pbLoading.setVisibility(View.VISIBLE);
    // The list is hidden while loading, so a reload shows only the spinner until event 62 arrives.
    rvThemes.setVisibility(View.GONE);
    ThemeUtils.loadOwnThemesAsync(this, this);
  }

}
