/*
 * Starts, by intent, screens that no other screen opens, and checks each one's own job. Covered
 * are the adult-content question, the older end-of-game screen, the gallery, the paywalls and
 * premium screens, the promotion popups, the generic warning and the codder popup. The five
 * purchase tests share assertSellsPremium: a tap on the buy view through the screen's own billing
 * object, then SplashActivity must start and the user must be premium. The helpers open, shown and
 * storeLink cover the default start, the popup flags and the store address.
 */
package net.milanex.charadesapp.ui.activities;

import static net.milanex.charadesapp.Screens.nextStarted;
import static net.milanex.charadesapp.Screens.until;
import static net.milanex.charadesapp.Screens.untilStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import app.bridge.PurchaseModule;
import app.bridge.TutorialPrefs;
import app.bridge.UserPrefs;
import app.dao.CharadeDao;
import app.dao.GameHistoryDao;
import app.model.Charade;
import app.model.Word;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;
import net.milanex.charadesapp.ui.fragments.MainNewShopFragment;
import net.milanex.charadesapp.ui.views.GameButtonView;

/**
 * Screens that nothing in the app opens, each started by an intent as a caller would and doing its
 * own job. (CharadeIntroActivity's deck purchase and MainShopFragment's theme purchase are in
 * PurchaseScreensTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class UnopenedScreensTest {

    /**
     * Application context for preferences, DAOs and string lookups.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Screens.start();
    }

    /**
     * Builds the activity with its default intent and runs it through Robolectric's setup
     * lifecycle, so it is resumed and visible when returned.
     */
    private <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Reads a boolean from the default shared preferences under the key named by the string
     * resource. A missing key reads as false, so a true value means the screen wrote it.
     */
    private boolean shown(int flag) {
        return androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).getBoolean(app.getString(flag), false);
    }

    /**
     * The store address a promotion popup should open. It is compared to the data string of the
     * intent the popup starts.
     */
    private String storeLink(String packageName) {
        return "market://details?id=" + packageName;
    }

    /** A tap on the screen's buy button starts the purchase of the sku; reported bought by the store, it makes the user premium. */
    private void assertSellsPremium(PurchaseModule module, View buy, String sku) throws Exception {
        // The module is the billing object the screen holds, so the purchase goes through the
        // screen's own wiring.
        Screens.buyThrough(module, buy, sku);
        // SplashActivity is expected as the screen's answer to a completed purchase.
        assertTrue(untilStarted(SplashActivity.class));
        assertTrue(UserPrefs.isPremium(app));
    }

    @Test
    public void adultWarningStoresEitherAnswerAndGoesToTheMainScreen() {
        // The visible buttons are collected first, so the loop below taps every answer the screen
        // offers, not a fixed list.
        List<View> buttons = new ArrayList<>();
        collectButtons(open(AdultWarningActivity.class).findViewById(android.R.id.content), buttons);
        assertEquals(2, buttons.size()); // show and hide: every button it shows answers
        for (View button : buttons) {
            // Each answer finishes the screen, so a fresh screen is opened for each button.
            AdultWarningActivity warning = open(AdultWarningActivity.class);
            // Tapping btYes is expected to store true, and any other button false.
            boolean show = button.getId() == R.id.btYes;
            // The opposite value is stored first, so the assertion can only pass if the tap wrote
            // the new value. For btYes, false is stored and true expected.
            TutorialPrefs.setAdultContentAllowed(app, !show);
            Screens.tap(warning.findViewById(button.getId()));

            assertEquals(show, TutorialPrefs.isAdultContentAllowed(app));
            assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertTrue(warning.isFinishing());
        }
    }

    /**
     * Depth-first walk over the view tree. A shown Button is added and its children are not
     * searched. A ViewGroup is searched child by child. Hidden buttons and other views add
     * nothing.
     */
    private static void collectButtons(View view, List<View> buttons) {
        if (view instanceof Button && view.isShown()) {
            buttons.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }

    @Test
    public void olderEndScreenShowsTheScoreSavesTheGameAndPlaysAgain() throws Exception {
        // Deck 1 from the database is passed as the played deck. Its id is checked again after
        // "play again".
        Charade deck = new CharadeDao(app).get(1);
        ArrayList<Word> played = new ArrayList<>();
        for (String text : new String[]{"Swim", "Read", "Sing"}) {
            Word word = new Word();
            word.word = text;
            played.add(word);
        }
        // The first two of the three words count as correct, so the screen should show 2 as the
        // count of right words.
        ArrayList<Word> correct = new ArrayList<>(played.subList(0, 2));
        // The extras are keyed by string resources, so the names come from the app's own
        // resources.
        Intent intent = new Intent(app, EndGameActivity.class)
                .putExtra(app.getString(R.string.intent_charade), deck)
                .putExtra(app.getString(R.string.intent_played_words), played)
                .putExtra(app.getString(R.string.intent_correct_answers), correct);
        EndGameActivity end = Robolectric.buildActivity(EndGameActivity.class, intent).setup().get();

        // The expected text is the resource template with "{count}" replaced by 2.
        assertEquals(app.getString(R.string.end_right_words).replace("{count}", "2"), end.tvGuessesCount.getText().toString());
        // Showing the end screen also stores the game in history.
        assertTrue(until(() -> !new GameHistoryDao(app).getHistoryGroups().isEmpty()));

        assertTrue(until(() -> end.findViewById(R.id.llResult).getVisibility() == View.VISIBLE));
        JobFlow.advance(3000); // the score first, then the free player's buttons or, at random, an offer
        // A free player sees either the play-again buttons or an offer at random. The test taps
        // btPlayAgain when the free content shows and btTrialPlayAgain otherwise.
        Screens.tap(end.findViewById(R.id.llFreeContent).isShown() ? end.btPlayAgain : end.findViewById(R.id.btTrialPlayAgain));
        Intent again = shadowOf(end).getNextStartedActivity();
        // Only create is run, which is enough to fill charadeList from the intent.
        GameActivity game = Robolectric.buildActivity(GameActivity.class, again).create().get();
        // The new game must be started on the same deck that was just played.
        assertEquals(deck.id, game.charadeList.get(0).id);
    }

    @Test
    public void galleryTakesItsToolbarAsActionBarAndCloses() {
        GalleryActivity gallery = open(GalleryActivity.class);
        assertNotNull(gallery.getSupportActionBar());

        // A RoboMenuItem with android.R.id.home stands for the action bar's up button.
        gallery.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void decksPaywallSellsTheChosenPlan() throws Exception {
        PaywallDecksActivity paywall = open(PaywallDecksActivity.class);
        // The screen picks a plan on its own before the test chooses the yearly one.
        assertTrue(until(() -> paywall.selectedPlan != null));
        Screens.tap(paywall.findViewById(R.id.cvPlanYear));

        assertSellsPremium(paywall.billing, paywall.gbPurchase.backgroundView, "premium_year");
        // The stored plan name matches the sku that was bought.
        assertEquals("premium_year", UserPrefs.getPremiumPlan(app));
    }

    @Test
    public void olderIntroPaywallSellsTheChosenPlan() throws Exception {
        PaywallIntroActivity paywall = open(PaywallIntroActivity.class);
        // The weekly plan is expected to be selected before anything is tapped, so the purchase
        // below buys "premium_week".
        assertTrue(until(() -> paywall.pvWeek.isSelected()));

        assertSellsPremium(paywall.billingManager, paywall.gbPurchase.backgroundView, "premium_week");
    }

    @Test
    public void olderIntroPaywallLetsARegionalUserContinueWithoutPremium() {
        // Both preferences are set before the screen opens, so it sees them from creation.
        UserPrefs.setLanguage(app, "pt");
        UserPrefs.setUserBirthday(app, 1, 1, 2012);
        PaywallIntroActivity paywall = open(PaywallIntroActivity.class);
        JobFlow.advance(3000); // the way on for free fades in last

        // A tap on the free way on closes the paywall without a purchase.
        Screens.tap(paywall.viewContinueWithoutPremium);
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void premiumScreenSellsLifetimePremium() throws Exception {
        PremiumActivity premium = open(PremiumActivity.class);
        // This screen and the popup below sell the single "premium" sku.
        assertSellsPremium(premium.billing, premium.btBuy, "premium");
    }

    @Test
    public void premiumPopupSellsLifetimePremium() throws Exception {
        PopupPremiumActivity popup = open(PopupPremiumActivity.class);
        assertSellsPremium(popup.purchaseManager, popup.btPremium, "premium");
    }

    @Test
    public void premiumOfferSellsTheOffer() throws Exception {
        PremiumOfferActivity offer = open(PremiumOfferActivity.class);
        assertSellsPremium(offer.billing, offer.btPurchase, "premium_year_offer");
        // The offer's sku is also stored as the user's plan.
        assertEquals("premium_year_offer", UserPrefs.getPremiumPlan(app));
    }

    @Test
    public void premiumAsScreenHostsTheShopThatSellsTheChosenPlan() throws Exception {
        PremiumAsScreenActivity screen = open(PremiumAsScreenActivity.class);
        // The shop is found by the tag the screen gives its fragment.
        MainNewShopFragment shop = (MainNewShopFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("premium_screen_fragment");
        // The yearly sku is preselected in the shop.
        assertTrue(until(() -> "premium_year".equals(shop.getSelectedSku())));
        JobFlow.advance(500); // the shop shows its content after half a second

        // The purchase goes through the shop's billingHelper and the button view inside the
        // fragment.
        assertSellsPremium(shop.billingHelper,
                ((GameButtonView) shop.getView().findViewById(R.id.gameButtonPurchase)).backgroundView, "premium_year");
    }

    @Test
    public void promotionPopupsOpenTheirGameInTheStore() {
        PopupDrinkOrDareActivity drinkOrDare = open(PopupDrinkOrDareActivity.class);
        // Each popup records that it was shown as soon as it opens, before any tap.
        assertTrue(shown(R.string.prefs_drinkordare_popup_showed));
        // The download tap starts an intent carrying the store address for the promoted game's
        // package.
        Screens.tap(drinkOrDare.findViewById(R.id.btDownload));
        assertEquals(storeLink(app.getString(R.string.drinkordare_package)), nextStarted().getDataString());
        assertTrue(drinkOrDare.isFinishing());

        WizardActivity wizard = open(WizardActivity.class);
        assertTrue(shown(R.string.prefs_wizard_popup_showed));
        Screens.tap(wizard.findViewById(R.id.btDownload));
        assertEquals(storeLink(app.getString(R.string.wizard_package)), nextStarted().getDataString());

        WoshActivity wosh = open(WoshActivity.class);
        assertTrue(shown(R.string.prefs_wosh_popup_showed));
        // The last popup takes its tap on the background image rather than a button.
        Screens.tap(wosh.findViewById(R.id.ivBackground));
        assertEquals(storeLink(app.getString(R.string.wosh_package)), nextStarted().getDataString());
    }

    @Test
    public void warningAnswersContinueOrClose() throws Exception {
        // Builds the warning's intent through the screen's own factory. The warning text "Careful"
        // is checked below.
        Intent intent = WarningActivity.newWarningIntent(app, R.drawable.ic_themes, "Title", "Careful", "Desc", "Go", true, true);
        WarningActivity warning = Robolectric.buildActivity(WarningActivity.class, intent).setup().get();
        assertEquals("Careful", warning.tvWarning.getText().toString());
        Screens.tap(warning.btContinue);
        // Continue answers RESULT_OK, and close answers RESULT_CANCELED below.
        assertEquals(Activity.RESULT_OK, shadowOf(warning).getResultCode());
        assertTrue(warning.isFinishing());
        // Gives the first screen's pending work time to run before the same intent opens a second
        // screen.
        Screens.settle(50);

        WarningActivity closing = Robolectric.buildActivity(WarningActivity.class, intent).setup().get();
        Screens.tap(closing.btClose);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closing).getResultCode());
    }

    @Test
    public void codderPopupOpensTheProfileAndIsNotShownAgain() {
        // The controller is kept so the test can drive the rest of the lifecycle itself.
        org.robolectric.android.controller.ActivityController<CodderActivity> codder =
                Robolectric.buildActivity(CodderActivity.class).setup();
        Screens.tap(codder.get().llInsta);
        Intent profile = shadowOf(codder.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, profile.getAction());
        assertTrue(profile.getDataString().contains("instagram.com"));

        // The flag is read only after the screen is paused, stopped and destroyed, as when a user
        // leaves it.
        codder.pause().stop().destroy();
        assertTrue(UserPrefs.isCodderPopupClosed(app));
    }
}
