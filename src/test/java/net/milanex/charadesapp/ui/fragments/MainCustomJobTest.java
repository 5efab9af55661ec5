/*
 * Drives the custom-deck tab (MainCustomFragment) through a deck's whole life and through the free
 * limit on adding decks. The first test creates a deck in AddCustomCharadeActivity, edits it from
 * its intro in EditCharadeActivity, then deletes it. After each step the tab's grid must reload
 * with the new names. Results are passed back by returnResult, since a closed screen's result is
 * not delivered by itself here. The second test saves two decks directly, so the add button shows
 * its locked label. The add button then starts the unlock purchase, and adding opens only once the
 * store reports it bought.
 */
package net.milanex.charadesapp.ui.fragments;

import static net.milanex.charadesapp.ui.activities.JobFlow.click;
import static net.milanex.charadesapp.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.bridge.DeckPresenter;
import app.dao.CharadeDao;
import app.dao.WordDao;
import app.model.Charade;
import net.milanex.charadesapp.AppTests;
import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;
import net.milanex.charadesapp.ui.activities.AddCustomCharadeActivity;
import net.milanex.charadesapp.ui.activities.CharadeIntroScreenActivity;
import net.milanex.charadesapp.ui.activities.EditCharadeActivity;
import net.milanex.charadesapp.ui.activities.JobFlow;
import net.milanex.charadesapp.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainCustomJobTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from a reset app, with no custom deck.
        AppTests.reset();
    }

    @Test
    public void customDeckIsCreatedEditedAndDeletedAndTheTabReloads() throws Exception {
        // The create steps run in order: name, description, background, five words, then continue.
        MainActivity main = JobFlow.startMain();
        MainCustomFragment tab = openTab(main);
        click(tab.mbtAddCharade); // no custom deck yet: under the free limit
        AddCustomCharadeActivity add = JobFlow.open(main, AddCustomCharadeActivity.class);
        type(add, R.id.etName, "Office");
        click(add.findViewById(R.id.btContinue));
        type(add, R.id.etDesc, "Things at work");
        click(add.findViewById(R.id.btContinue));
        click(add.findViewById(R.id.btContinue)); // the first background
        for (String word : new String[]{"Stapler", "Printer", "Meeting", "Coffee", "Desk"}) {
            type(add, R.id.etWord, word);
            click(add.findViewById(R.id.btAddWord));
            // Typing and adding words one at a time, the test gives each addition half a second to
            // end its scroll.
            JobFlow.advance(500); // the screen scrolls down to the new word
        }
        click(add.findViewById(R.id.btContinue));
        // Delivers the add screen's result to MainActivity, which makes the tab reload its decks.
        returnResult(main, add);
        assertTrue(until(() -> names(tab).equals(Arrays.asList("Office"))));
        // The new deck's id is read from its tile, because the database assigns it.
        int office = shown(tab).get(0).id;
        // All five typed words must be stored under that deck.
        assertTrue(until(() -> new WordDao(main).getWordsByCharade(office).size() == 5));

        CharadeIntroScreenActivity intro = openCustomIntro(main, tab, office);
        click(intro.findViewById(R.id.flEdit));
        EditCharadeActivity edit = JobFlow.open(intro, EditCharadeActivity.class);
        type(edit, R.id.etName, "Office Life");
        type(edit, R.id.etTip, "Point at things");
        type(edit, R.id.etWord, "Boss");
        click(edit.findViewById(R.id.btAddWord));
        shadowOf(edit).clickMenuItem(R.id.mnuDone);
        // Results go back in order: edit to intro, then intro to main. Each step returns to the
        // screen that opened it.
        returnResult(intro, edit);
        returnResult(main, intro);
        assertTrue(until(() -> names(tab).equals(Arrays.asList("Office Life"))));
        // The id is read again from the reloaded tile, not taken from the first one.
        int edited = shown(tab).get(0).id;
        // Six words: the five original ones plus "Boss".
        assertTrue(until(() -> new WordDao(main).getWordsByCharade(edited).size() == 6));
        assertEquals("Point at things", new CharadeDao(main).get(edited).tip);

        CharadeIntroScreenActivity deleting = openCustomIntro(main, tab, edited);
        click(deleting.findViewById(R.id.flDelete));
        // Deletion goes through a confirmation dialog, and only its positive button deletes.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(until(deleting::isFinishing));
        returnResult(main, deleting);
        assertTrue(until(() -> names(tab).isEmpty()));
        // The deck's words go with it: none are left under its id.
        assertEquals(0, new WordDao(main).getWordsByCharade(edited).size());
    }

    @Test
    public void pastTheFreeLimitAddingNeedsTheUnlockerPurchase() throws Exception {
        MainActivity main = JobFlow.startMain();
        // Two decks are saved straight through DeckPresenter, without screens. After that the add
        // button shows its locked label.
        for (String name : new String[]{"One", "Two"}) {
            Charade custom = new Charade();
            custom.name = name;
            custom.icon = "ic_act";
            new DeckPresenter(main, null).saveNewDeck(custom);
        }
        MainCustomFragment tab = openTab(main);
        String locked = main.getString(R.string.main_custom_add_custom_button_locked);
        assertEquals(locked, tab.mbtAddCharade.getText().toString());
        // The store is marked as connected, so the tap on the add button can start a purchase.
        Screens.storeConnected(tab.actions);
        click(tab.mbtAddCharade); // starts the unlocker purchase; unpaid, nothing opens
        // Four seconds pass with no purchase reported. The screen must still open nothing and keep
        // the locked label.
        JobFlow.advance(4000);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(locked, tab.mbtAddCharade.getText().toString());

        // The pending sku shows which product the tap asked for.
        assertEquals("unlock_custom_dorlavia", tab.actions.pendingSku);
        // Once the store reports the unlock bought, the button turns back to its normal label.
        Screens.storeReportsPurchase(tab.actions, "unlock_custom_dorlavia");
        assertTrue(until(() -> tab.mbtAddCharade.getText().toString().equals(main.getString(R.string.main_custom_add_custom_button))));
        click(tab.mbtAddCharade);
        JobFlow.open(main, AddCustomCharadeActivity.class);
    }

    private static MainCustomFragment openTab(MainActivity main) throws Exception {
        // The tab is opened by a tap on its bar item, and its fragment is found by the class-name
        // tag.
        click(main.findViewById(R.id.llCustom));
        MainCustomFragment tab = (MainCustomFragment) main.getSupportFragmentManager()
                .findFragmentByTag(MainCustomFragment.class.getName());
        // Both the visible buttons and the adapter are needed before the grid and the add button
        // are used.
        assertTrue(until(() -> tab.llButtons.getVisibility() == View.VISIBLE && tab.charadeAdapter != null));
        return tab;
    }

    private static CharadeIntroScreenActivity openCustomIntro(MainActivity main, MainCustomFragment tab, int deckId) throws Exception {
        JobFlow.tapDeck(tab.rvDorlavia, deckId);
        CharadeIntroScreenActivity intro = JobFlow.open(main, CharadeIntroScreenActivity.class);
        // The intro hides its loading view once the deck is in, and only then are the edit and
        // delete buttons used.
        assertTrue(until(() -> intro.findViewById(R.id.viewLoading).getVisibility() == View.GONE));
        return intro;
    }

    /** A screen closes with its result, which reaches the screen that started it. */
    private static void returnResult(Activity caller, Activity closed) {
        // The closed screen's own intent stands in for the request, together with the result code
        // and data it set when it finished.
        shadowOf(caller).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
    }

    /** A user taps the field, then types into it. */
    private static void type(Activity screen, int field, String text) {
        // The text is set directly after the click, since the click itself types nothing.
        click(screen.findViewById(field));
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** The decks the tab's grid shows, read from its laid-out tiles. */
    private static List<Charade> shown(MainCustomFragment tab) {
        // The grid is laid out first, so its children exist. Only tiles laid out now are read.
        Screens.layOutWindow(tab.rvDorlavia);
        List<Charade> decks = new ArrayList<>();
        for (int i = 0; i < tab.rvDorlavia.getChildCount(); i++) {
            // Each tile's image view carries its Charade as a tag under tag_id_charade.
            decks.add((Charade) tab.rvDorlavia.getChildAt(i).findViewById(R.id.ivImage).getTag(R.string.tag_id_charade));
        }
        return decks;
    }

    /**
     * Deck names in grid order, so the assertions compare whole ordered lists.
     */
    private static List<String> names(MainCustomFragment tab) {
        List<String> names = new ArrayList<>();
        for (Charade deck : shown(tab)) {
            names.add(deck.name);
        }
        return names;
    }
}
