/*
 * Drives the home screen's search action and the category screen's toolbar search in Robolectric,
 * then checks which deck names the results list holds. Each test begins with Screens.start() and a
 * known user, and opens screens through the shared open and next helpers. search is the step both
 * tests share: it types a query and submits it with the search key. The first test runs its
 * queries one after another on one screen, so each check depends on what the query before it left
 * in the list. The second test opens a fresh category screen for each query and keeps the last one
 * in a field for its final check.
 */
package net.milanex.charadesapp.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static net.milanex.charadesapp.ui.activities.MainJobTest.knownUser;
import static net.milanex.charadesapp.ui.fragments.MainDorlaviaJobTest.deckNames;
import static net.milanex.charadesapp.ui.fragments.MainDorlaviaJobTest.next;
import static net.milanex.charadesapp.ui.fragments.MainDorlaviaJobTest.open;
import static net.milanex.charadesapp.ui.fragments.MainDorlaviaJobTest.tap;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;
import net.milanex.charadesapp.base.BaseActivity;
import app.dao.CategoriesDao;

/** Job 7: searching decks by name from the home screen's search action. */
@RunWith(RobolectricTestRunner.class)
public class SearchCharadeJobTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Screens.start();
        knownUser(app, 16);
    }

    /** Types the text into the search field of the screen's toolbar and presses the search key. */
    static void search(BaseActivity screen, String text) throws Exception {
        // The field is the action view of the toolbar item app_bar_search, so the screen's menu
        // must already be inflated; on a screen without that item, findItem returns null and this
        // line throws.
        SearchView searchView = (SearchView) screen.getToolbar().getMenu().findItem(R.id.app_bar_search).getActionView();
        // Passing false to setQuery only fills in the text; the submit comes from the editor
        // action on the next line, the way a keyboard's search key sends it.
        searchView.setQuery(text, false);
        ((TextView) searchView.findViewById(androidx.appcompat.R.id.search_src_text)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Lets the search's work land in the list before the caller reads the results.
        Screens.settle(300);
    }

    @Test
    public void searchFindsDecksByNameAndOpensOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle(200);
        // Drains every start request queued while the home screen launched, so the next(...) below
        // finds the search screen rather than an earlier request.
        while (Screens.nextStarted() != null) {
            // screens asked for on start
        }
        main.onOptionsItemSelected(new RoboMenuItem(R.id.mnuSearch));
        SearchCharadeActivity screen = (SearchCharadeActivity) open(next(SearchCharadeActivity.class));
        Screens.settle(200);
        RecyclerView results = screen.findViewById(R.id.rvDorlavia);

        // "ani" matches Animals alone, and tapping that row's container starts the intro screen,
        // which shows the deck can be played by this user.
        search(screen, "ani");
        assertEquals("[Animals]", deckNames(results).toString());
        tap(results, 0, R.id.container);
        next(CharadeIntroScreenActivity.class);

        // A new query replaces the results; its paid deck leads to the paywall.
        search(screen, "kids");
        assertEquals("[Kids Movies]", deckNames(results).toString());
        tap(results, 0, R.id.container);
        next(PaywallIntroV2Activity.class);

        // An empty query starts no search and keeps what is shown.
        search(screen, "");
        // pbLoading staying GONE shows that no load was started for the empty query.
        assertEquals(View.GONE, screen.findViewById(R.id.pbLoading).getVisibility());
        assertEquals("[Kids Movies]", deckNames(results).toString());

        // "zzz" matches no deck, so the list empties and tvNoRegister is shown.
        search(screen, "zzz");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNoRegister).getVisibility());
        assertTrue(deckNames(results).isEmpty());
    }

    @Test
    public void categoryScreenSearchesWithinItsCategory() throws Exception {
        // Categories 10 and 11 each return only the decks whose names contain the text; "zzz" in
        // category 10 gives an empty list, printed as "[]".
        assertEquals("[Act it Out]", searchCategory(10, "act"));
        assertEquals("[Facial Expressions]", searchCategory(11, "fac"));
        assertEquals("[]", searchCategory(10, "zzz"));
        // categoryScreen still holds the screen from the last searchCategory call, which is the
        // "zzz" search.
        assertTrue(categoryScreen.findViewById(R.id.tvNoRegister).isShown());
    }

    private CharadeListActivity categoryScreen;

    private String searchCategory(int categoryId, String text) throws Exception {
        android.content.Intent intent = new android.content.Intent(app, CharadeListActivity.class);
        // The category object comes from CategoriesDao and is put in the intent under the key
        // string R.string.intent_category.
        intent.putExtra(app.getString(R.string.intent_category), new CategoriesDao(app).get(categoryId));
        CharadeListActivity screen = (CharadeListActivity) open(intent);
        categoryScreen = screen;
        Screens.settle(300);
        search(screen, text);
        // Returns the names in List.toString form, for example "[Act it Out]", so the test can
        // compare plain strings.
        return deckNames(screen.findViewById(R.id.rvDorlavia)).toString();
    }
}
