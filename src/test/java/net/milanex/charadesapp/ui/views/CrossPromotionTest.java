package net.milanex.charadesapp.ui.views;

import static net.milanex.charadesapp.Screens.nextStarted;
import static net.milanex.charadesapp.Screens.until;
import static net.milanex.charadesapp.ui.activities.MainJobTest.knownUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bridge.GameCatalog;
import app.bridge.UserPrefs;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;
import net.milanex.charadesapp.ui.activities.EndGameV6Activity;
import net.milanex.charadesapp.ui.activities.JobFlow;
import net.milanex.charadesapp.ui.activities.MainActivity;
import net.milanex.charadesapp.ui.adapters.PremiumBannerPagerAdapter;
import net.milanex.charadesapp.ui.fragments.MainSettingsFragment;

/**
 * Cross-promotion: the promoted games of GameCatalog (per language, drink-or-dare only while its
 * flag is on) in the More tab list, the bottom bar, the end-of-game card and the Play tab banner;
 * each opens the game's store page.
 */
@RunWith(RobolectricTestRunner.class)
public class CrossPromotionTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Package names come from the same resources the app builds its store links from, so the
     * expected links follow them.
     */
    private final String drinkOrDare = RuntimeEnvironment.getApplication().getString(R.string.drinkordare_package);
    private final String wosh = RuntimeEnvironment.getApplication().getString(R.string.wosh_package);

    @Before
    public void setUp() throws Exception {
        Screens.start();
        // knownUser comes from MainJobTest.
        knownUser(app, 19); // an adult who is not shown the paywall on start
    }

    /**
     * Drains the started-intent queue down to null and keeps only the last data string, so earlier
     * starts are skipped and the queue is empty for the next check. It gives null if nothing was
     * started.
     */
    private static String lastStoreLink() {
        String link = null;
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            link = next.getDataString();
        }
        return link;
    }

    @Test
    public void moreTabListsTheGamesAndOpensTheirStorePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBottomBar().setSelectedItem(R.id.llSettings);
        // The tab's fragment is added after the selection, so the test waits for it under its
        // class-name tag.
        assertTrue(until(() -> main.getSupportFragmentManager().findFragmentByTag(MainSettingsFragment.class.getName()) != null));
        MainSettingsFragment more = (MainSettingsFragment) main.getSupportFragmentManager()
                .findFragmentByTag(MainSettingsFragment.class.getName());
        RecyclerView list = more.getView().findViewById(R.id.rvArtgsGameList);
        assertEquals(View.VISIBLE, more.getView().findViewById(R.id.llArtgsGames).getVisibility());
        // Two games for this adult in the default language; the one at position 1 is the game
        // whose package is wosh.
        assertEquals(2, list.getAdapter().getItemCount());

        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list
        // is scrolled and laid out before the tap.
        list.scrollToPosition(1);
        Screens.layOutWindow(list);
        Screens.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btDownload));

        assertEquals("market://details?id=" + wosh, lastStoreLink());
    }

    @Test
    public void bottomBarAndEndGameCardOpenTheShownGame() throws Exception {
        // Nothing in the app calls showBar: the home screen's bar is shown here, where it sits.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArtgsBottomBarView bar = main.findViewById(R.id.artgsBottomView);
        bar.showBar();
        assertEquals(View.VISIBLE, bar.rootView.getVisibility());
        assertEquals(app.getString(R.string.artgs_game_drinkordare), bar.nameText.getText().toString());

        Screens.tap(bar.playButton);
        assertEquals("market://details?id=" + drinkOrDare, lastStoreLink());
        // Tapping the bar's button also hides the bar.
        assertEquals(View.GONE, bar.rootView.getVisibility());
        // The catalog's stored flag for the tapped package turns true after the tap.
        assertTrue(GameCatalog.getPrefBoolean(app, drinkOrDare));

        EndGameV6Activity end = JobFlow.playRound(JobFlow.openIntro(JobFlow.startMain(), 1));
        // The results are counted up over time, so the clock is advanced before the card is read.
        JobFlow.advance(5000); // the results are counted up first
        ArtgsEndGameView card = end.findViewById(R.id.artgsView);
        assertEquals(app.getString(R.string.artgs_game_drinkordare), card.nameText.getText().toString());
        Screens.tap(card.playButton);
        assertEquals("market://details?id=" + drinkOrDare, lastStoreLink());

        // Only games in the user's language are shown; with its flag off, drink-or-dare gives way.
        UserPrefs.setLanguage(app, "fr");
        // refresh reads the language again; in French, with drink-or-dare still enabled, the card
        // is hidden.
        card.refresh();
        assertEquals(View.GONE, card.rootView.getVisibility());
        // commit writes the flag synchronously, so the next refresh already sees the deck turned
        // off.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.prefs_hey_dare_deck_enabled), false).commit();
        card.refresh();
        assertEquals(View.VISIBLE, card.rootView.getVisibility());
        // With drink-or-dare out of the running, the card falls back to the other game.
        assertEquals(app.getString(R.string.artgs_game_wosh), card.nameText.getText().toString());
    }

    @Test
    public void drinkOrDareBannerForAdultsOpensTheGame() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        JobFlow.tapBanner(main, 2);
        assertEquals("market://details?id=" + drinkOrDare, lastStoreLink());

        PremiumBannerPagerAdapter banners = new PremiumBannerPagerAdapter(main, null);
        // The birthday is changed after the adapter is built, so the check must read the age at
        // the time it is called.
        UserPrefs.setUserBirthday(app, 1, 1, 2012);
        assertTrue(!banners.isDrinkOrDareEligible()); // under 18: the Instagram banner instead
    }
}
