/*
 * Checks that a theme the user owns can be chosen from ThemesActivity and then applies to screens
 * opened afterwards. The test buys "theme_dark" through Screens, waits for ThemeDao to list two
 * bought themes, and opens ThemesActivity. It checks that row 1 reads "Dark" and offers neither a
 * preview nor a buy label. Tapping that row must finish the screen with RESULT_OK and save
 * THEME_DARK through ThemeUtils. A MainActivity built after that must resolve colorGameBackground
 * to the dark popup background colour.
 */
package net.milanex.charadesapp.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static net.milanex.charadesapp.ui.activities.MainJobTest.knownUser;
import static net.milanex.charadesapp.ui.fragments.MainDorlaviaJobTest.tap;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dao.ThemeDao;
import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;
import net.milanex.charadesapp.util.ThemeUtils;

/** Job 9: choosing a bought theme gives the app's screens that theme. */
@RunWith(RobolectricTestRunner.class)
public class ThemesJobTest {

    /**
     * One Robolectric application context serves the DAO, the preference reads and the resource
     * lookups below.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Screens.start runs before knownUser, so the user setup is applied to a freshly started
        // state.
        Screens.start();
        knownUser(app, 16);
    }

    @Test
    public void choosingABoughtThemeChangesTheAppsTheme() throws Exception {
        Screens.buy("theme_dark");
        // The bought list is read anew on each check, since the purchase may land after buy
        // returns. The test expects two themes once it does.
        assertTrue(Screens.until(() -> new ThemeDao(app).getBoughtThemes().size() == 2));

        ThemesActivity themes = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        RecyclerView list = themes.findViewById(R.id.rvThemes);
        // The rows cannot be read until the list has an adapter.
        assertTrue(Screens.until(() -> list.getAdapter() != null));
        // findViewHolderForAdapterPosition returns null for rows not yet laid out, so time is
        // given for layout before row 1 is read.
        Screens.settle(100);
        // Position 1 must be the dark theme just bought, so the tap below chooses it.
        assertEquals("Dark", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTitle)).getText().toString());
        // Owned themes are chosen, not tried or bought: the list shows neither.
        assertFalse(JobFlow.shows(list, app.getString(R.string.main_shop_theme_warning_preview_button_test)));
        assertFalse(JobFlow.shows(list, app.getString(R.string.buy)));
        // The tap goes to the row's container view, the part that takes clicks, not to the whole
        // item.
        tap(list, 1, R.id.container);
        assertTrue(themes.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(themes).getResultCode());
        // The choice is stored in preferences, not only applied to the current screen, so a screen
        // created later can read it.
        assertEquals(ThemeUtils.THEME_DARK, ThemeUtils.getSavedTheme(app));

        // MainActivity is built only after the save, so it takes its theme while it is created.
        // The dark popup background colour proves that the saved theme was applied.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ContextCompat.getColor(app, R.color.colorBlackThemePopupBG),
                ThemeUtils.getThemeAttributeValue(main, R.attr.colorGameBackground));
    }
}
