/*
 * Checks the share-for-a-prize flow in Robolectric with the Facebook SDK started. pickPrize asks
 * DeckPresenter to choose the prize in the background, waits for its callback with code 75, and
 * then reads the stored choice. Both the popup and the home screen card offer that stored deck. A
 * share counts as finished when the Facebook activity returns a protocol result intent, or when a
 * share app returns RESULT_OK. After either, the deck is in BoughtItemsDao and the popup or card
 * goes away. The last test writes the stored prize preference directly to reach the popup's
 * finishing case and the premium case.
 */
package net.milanex.charadesapp.ui.activities;

import static net.milanex.charadesapp.Screens.until;
import static net.milanex.charadesapp.Screens.untilBackgroundDone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.facebook.internal.NativeProtocol;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.bridge.DeckPresenter;
import app.dao.BoughtItemsDao;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;
import net.milanex.charadesapp.ui.views.SharePrizeView;

/**
 * Share to win a prize deck: the popup and the card offer a deck picked once for an unpaid user;
 * a finished share (Facebook's answer, or a share app's RESULT_OK) adds it to the bought items.
 */
@RunWith(RobolectricTestRunner.class)
public class SharePrizeTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Screens.start();
        Screens.startFacebookSdk();
    }

    private String pickPrize() throws Exception {
        // An array lets the lambda set a flag that the waiting code can read.
        boolean[] picked = new boolean[1];
        // Each callback overwrites the flag, so only a callback with code 75 leaves it true; with
        // any other code, until times out and the assert fails.
        new DeckPresenter(app, (source, code, ok, args) -> picked[0] = code == 75).pickSharePrizeAsync();
        assertTrue(until(() -> picked[0]));
        return DeckPresenter.getSharePrize(app);
    }

    @Test
    public void popupSharedOnFacebookWinsThePrizeDeck() throws Exception {
        String prize = pickPrize();
        PopupShareActivity popup = Robolectric.buildActivity(PopupShareActivity.class).setup().get();
        // The deck name fills in asynchronously, after the popup reads the prize.
        assertTrue(until(() -> popup.tvDeckName.getText().length() > 0));

        Screens.tap(popup.btFace);
        ShadowActivity.IntentForResult facebook = shadowOf(popup).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", facebook.intent.getComponent().getClassName());
        // createProtocolResultIntent with an empty Bundle and a null error builds a success answer
        // in Facebook's format.
        shadowOf(popup).receiveResult(facebook.intent, Activity.RESULT_OK,
                NativeProtocol.createProtocolResultIntent(facebook.intent, new Bundle(), null));

        assertTrue(until(() -> popup.isFinishing()));
        assertEquals(Activity.RESULT_OK, shadowOf(popup).getResultCode());
        assertTrue(new BoughtItemsDao(app).isBought(prize));
        // After the win, the presenter also records that the share was done.
        assertTrue(DeckPresenter.wasShareAlreadyDone(app));
    }

    @Test
    public void cardOnTheHomeScreenFromItsThirteenthStartWinsThePrizeThroughAShareApp() throws Exception {
        // The count is set to 11, so the next start, checked below, shows no card, and the start
        // after it, the thirteenth, shows the card.
        MainJobTest.knownUser(app, 19);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt(app.getString(R.string.prefs_share_main_activity_count), 11).commit();
        MainActivity twelfth = Robolectric.buildActivity(MainActivity.class).setup().get();
        untilBackgroundDone();
        assertEquals(View.GONE, card(twelfth).getVisibility());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharePrizeView card = card(main);
        assertTrue(until(card::isShown)); // once the tab has loaded its decks
        String prize = DeckPresenter.getSharePrize(app);
        assertFalse(prize.isEmpty());

        Screens.tap(card.shareButton);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choice).clickOnItem(1); // Twitter
        ShadowActivity.IntentForResult share = shadowOf(main).getNextStartedActivityForResult();
        // Either a send intent to an app or a view intent is accepted as the share's launch.
        assertTrue(share.intent.getAction().equals(Intent.ACTION_SEND) || share.intent.getAction().equals(Intent.ACTION_VIEW));
        shadowOf(main).receiveResult(share.intent, Activity.RESULT_OK, null); // shared: the app answers OK

        // The purchase is written in the background after the OK result.
        assertTrue(until(() -> new BoughtItemsDao(app).isBought(prize)));
        assertEquals(View.GONE, card.getVisibility());
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        untilBackgroundDone();
        assertEquals(View.GONE, card(later).getVisibility()); // won once
    }

    /** The card on the home screen's Play tab, once the tab is built. */
    private static SharePrizeView card(MainActivity main) throws Exception {
        // The view exists only once the Play tab's fragment is built, so findViewById returns null
        // until then.
        assertTrue(until(() -> main.findViewById(R.id.viewSharePrize) != null));
        return main.findViewById(R.id.viewSharePrize);
    }

    @Test
    public void prizeIsPickedOnceAndNeverForPremium() throws Exception {
        String prize = pickPrize();
        assertFalse(prize.isEmpty());
        // A second pick, with a null listener, leaves the first prize unchanged.
        new DeckPresenter(app, null).pickSharePrizeAsync();
        untilBackgroundDone();
        assertEquals(prize, DeckPresenter.getSharePrize(app));

        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.prefs_share_deck_prize), "ch_none").commit();
        PopupShareActivity popup = Robolectric.buildActivity(PopupShareActivity.class).setup().get();
        assertTrue(until(() -> popup.isFinishing()));

        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.prefs_share_deck_prize), "").commit();
        Screens.buy("premium_week");
        new DeckPresenter(app, null).pickSharePrizeAsync();
        untilBackgroundDone();
        assertEquals("", DeckPresenter.getSharePrize(app));
    }
}
