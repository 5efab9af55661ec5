/*
 * Checks the language and country choice screens in Robolectric: tapping a row stores the choice
 * in UserPrefs and decides which screen opens next. tap clicks a row the way a user does and idles
 * the main looper before and after the click. openCountries builds the country screen and waits
 * for its adapter. The first test chains language and then country, so the order of the country
 * list and the language of the decks both depend on the language stored first. The other two tests
 * start from the country screen alone, one of them with the tutorial marked as seen.
 */
package net.milanex.charadesapp.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bridge.TutorialPrefs;
import app.bridge.UserPrefs;
import app.dao.CharadeDao;
import app.model.Charade;
import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;
import net.milanex.charadesapp.ui.adapters.CountryAdapter;

/** Job 3, choose language and country: lists with flags, the choice stored, the decks' language following, then on. */
@RunWith(RobolectricTestRunner.class)
public class SelectCountryJobTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Screens.start();
    }

    /** Taps the list's row at the position, as a user does. */
    private static RecyclerView.ViewHolder tap(RecyclerView list, int position) {
        // Idling first lets the list lay out its rows; without it,
        // findViewHolderForAdapterPosition can return null and row.itemView would throw.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        Screens.tap(row.itemView);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debouncer lets the next tap through
        return row;
    }

    private SelectCountryActivity openCountries() throws Exception {
        SelectCountryActivity screen = Robolectric.buildActivity(SelectCountryActivity.class).setup().get();
        // The adapter is set asynchronously, so the test waits for it instead of reading rows at
        // once; the result of until is asserted, so a timeout fails the test.
        assertTrue(Screens.until(() -> screen.countryAdapter != null));
        return screen;
    }

    @Test
    public void theChosenLanguageAndCountryAreStoredAndTheTutorialFollows() throws Exception {
        SelectLanguageActivity languages = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        assertTrue(Screens.until(() -> languages.languageAdapter != null));
        Screens.seen(languages.tvTitle);
        Screens.assertReadable(languages.tvTitle);
        // Position 1 is Español, which is stored as "es".
        tap(languages.rvLanguages, 1); // English, Español, Português
        assertEquals("es", UserPrefs.getLanguage(app));
        // The language screen both reports RESULT_OK back to its caller and starts the country
        // screen.
        assertEquals(Activity.RESULT_OK, shadowOf(languages).getResultCode());
        assertEquals(SelectCountryActivity.class.getName(), shadowOf(languages).getNextStartedActivity().getComponent().getClassName());

        SelectCountryActivity countries = openCountries();
        CountryAdapter.CountryHolder row = (CountryAdapter.CountryHolder) tap(countries.rvCountries, 0);
        assertEquals("Argentina", row.tvCountry.getText().toString()); // the language's countries first
        // The flag image loads asynchronously, so the test waits for a drawable before checking
        // which resource it came from.
        assertTrue(Screens.until(() -> row.ivFlag.getDrawable() != null));
        assertNotEquals(R.drawable.ic_world, shadowOf(row.ivFlag.getDrawable()).getCreatedFromResId()); // the flag, not the fallback
        assertEquals("AR", UserPrefs.getCountry(app));
        // The tutorial has not been seen in this test, so choosing a country leads to the tutorial
        // screen.
        assertEquals(TutorialV6Activity.class.getName(), shadowOf(countries).getNextStartedActivity().getComponent().getClassName());
        java.util.List<String> decks = new java.util.ArrayList<>(); // as DeckPresenter asks for the decks
        for (Charade deck : new CharadeDao(app).getDorlavia(UserPrefs.getLanguage(app), "")) {
            decks.add(deck.name);
        }
        // With "es" stored, the deck list has the Spanish name Animales and not the English
        // Animals.
        assertTrue(decks.toString(), decks.contains("Animales") && !decks.contains("Animals"));
    }

    @Test
    public void afterTheTutorialAChangedCountryJustClosesTheScreen() throws Exception {
        // With the tutorial marked as seen, the country screen stores the choice, starts nothing
        // and finishes.
        TutorialPrefs.setTutorialSeen(app, true);
        SelectCountryActivity countries = openCountries();
        // With no language chosen in this test, row 1 is Canada, stored as "CA".
        tap(countries.rvCountries, 1);

        assertEquals("CA", UserPrefs.getCountry(app));
        assertNull(shadowOf(countries).getNextStartedActivity());
        assertTrue(countries.isFinishing());
    }

    @Test
    public void theSearchFiltersCountriesByName() throws Exception {
        SelectCountryActivity countries = openCountries();
        // "zeal" leaves a single country, so row 0 is New Zealand, its code NZ is stored, and the
        // item count is 1 after the tap.
        countries.etSearch.setText("zeal");
        tap(countries.rvCountries, 0);
        assertEquals(1, countries.countryAdapter.getItemCount());
        assertEquals("NZ", UserPrefs.getCountry(app));
    }
}
