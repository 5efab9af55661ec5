/*
 * Checks deck browsing on the Play tab, on a category screen and in the favourites. Its public
 * static helpers also serve other tests, such as ThemesJobTest's use of tap. deckNames binds every
 * adapter position into a fresh holder and keeps the names of deck rows only. loadedList waits for
 * a list with items. next checks the class of the next started screen, and open builds that screen
 * from its intent. The second test shows which decks the category for every deck lists, by
 * language, country and adult setting.
 */
package net.milanex.charadesapp.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bridge.TutorialPrefs;
import app.bridge.UserPrefs;
import app.dao.CategoriesDao;
import app.dao.CharadeDao;
import app.model.Charade;
import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;
import net.milanex.charadesapp.ui.activities.CharadeIntroScreenActivity;
import net.milanex.charadesapp.ui.activities.CharadeListActivity;
import net.milanex.charadesapp.ui.activities.MainActivity;
import net.milanex.charadesapp.ui.activities.PaywallIntroV2Activity;
import net.milanex.charadesapp.ui.adapters.CharadeImagesAdapter;

import static net.milanex.charadesapp.ui.activities.MainJobTest.knownUser;

/** Job 6: browsing decks on the Play tab, a category screen and the favourites. */
@RunWith(RobolectricTestRunner.class)
public class MainDorlaviaJobTest {

    /**
     * Application context for the preferences and DAOs.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Screens.start();
    }

    /** The deck names a list shows, each row bound as the list binds it. */
    public static List<String> deckNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        // A list with no adapter yields an empty list. Every position is bound, not only rows on
        // screen, so rows off-screen count as well.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // Rows held by other holder types carry no deck name and are skipped.
            if (holder instanceof CharadeImagesAdapter.CharadeImageHolder) {
                names.add(((TextView) holder.itemView.findViewById(R.id.tvName)).getText().toString());
            }
        }
        return names;
    }

    public static RecyclerView loadedList(Activity screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.rvDorlavia);
        // The list counts as loaded only once it has an adapter with at least one item.
        assertTrue(Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        return list;
    }

    /** Taps the item at the position, as a finger on its bound clickable view would. */
    public static void tap(RecyclerView list, int position, int viewId) throws Exception {
        // Time passes before the tap, so the holder at the position is laid out, and after it, so
        // the work the tap posts can run.
        Screens.settle(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A viewId of 0 taps the whole row. Any other id taps that view inside the row.
        Screens.tap(viewId == 0 ? holder.itemView : holder.itemView.findViewById(viewId));
        Screens.settle(100);
    }

    public static Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component. asSubclass throws ClassCastException if it
        // is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static Intent next(Class<?> screen) {
        Intent next = Screens.nextStarted();
        // Fails unless the next started screen is the given class, and returns its intent for
        // open.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void browseDecksCategoriesAndFavourites() throws Exception {
        knownUser(app, 16);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Play tab's deck list, shown once it has items.
        RecyclerView decks = loadedList(main);
        // Featured first, then every deck of the language: free, ad-gated and paid; no adult deck.
        assertEquals("[Animals, Act it Out, Animals, Objects, Facial Expressions, Kids Movies]",
                deckNames(decks).toString());

        // A category chip opens its screen with that category's decks.
        RecyclerView chips = main.findViewById(R.id.rvCategories);
        // Chip 9 opens the category whose only deck is "Kids Movies".
        tap(chips, 9, 0);
        CharadeListActivity movies = (CharadeListActivity) open(next(CharadeListActivity.class));
        assertEquals("[Kids Movies]", deckNames(loadedList(movies)).toString());
        // The paid deck leads to the paywall.
        tap(movies.findViewById(R.id.rvDorlavia), 0, R.id.container);
        // next fails unless the paywall is what the tap started.
        next(PaywallIntroV2Activity.class);

        // A free deck opens its intro; marked as favourite there, it is listed under the favourites.
        tap(decks, 1, R.id.container);
        // Row 1 is "Animals" in the full list, so that deck is marked as favourite.
        CharadeIntroScreenActivity intro = (CharadeIntroScreenActivity) open(next(CharadeIntroScreenActivity.class));
        Screens.tap(intro.findViewById(R.id.flFavorite));
        Screens.settle(200);
        // Chip 0 opens the favourites.
        tap(chips, 0, 0);
        CharadeListActivity favourites = (CharadeListActivity) open(next(CharadeListActivity.class));
        assertEquals("[Animals]", deckNames(loadedList(favourites)).toString());
    }

    @Test
    public void deckListsFollowLanguageCountryAndAdultSetting() throws Exception {
        // Spanish with country "br" and adult content on. A Spanish deck for BR is added, and one
        // for AR that should not show.
        UserPrefs.setLanguage(app, "es");
        UserPrefs.setCountry(app, "br");
        TutorialPrefs.setAdultContentAllowed(app, true);
        addDeck("Carnaval", "BR");
        addDeck("Tango", "AR");
        // "Carnaval" is listed and "Tango" is not. "Noche Adulta" appears while adult content is
        // allowed.
        assertEquals("[Actuar, Animales, Objetos, Expresiones, Películas Infant., Noche Adulta, Carnaval]",
                allDecks().toString());

        TutorialPrefs.setAdultContentAllowed(app, false);
        // With adult content off, only "Noche Adulta" leaves the list.
        assertEquals("[Actuar, Animales, Objetos, Expresiones, Películas Infant., Carnaval]", allDecks().toString());
    }

    private void addDeck(String name, String country) {
        Charade deck = new Charade();
        deck.name = name;
        deck.icon = "ic_act";
        deck.lang = "es";
        deck.country = country;
        // Inserted straight into the database, without screens.
        new CharadeDao(app).insert(deck);
    }

    /** The decks of the category screen opened on the category of every deck. */
    private List<String> allDecks() throws Exception {
        Intent intent = new Intent(app, CharadeListActivity.class);
        // The category screen receives the category as an intent extra.
        intent.putExtra(app.getString(R.string.intent_category), new CategoriesDao(app).get(10));
        return deckNames(loadedList(open(intent)));
    }
}
