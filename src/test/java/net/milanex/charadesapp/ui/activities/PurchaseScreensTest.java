/*
 * Each test either builds one selling screen with Robolectric or reaches it through the app, as
 * with the intro paywall and the end-of-game panel. It waits with Screens.until for the screen to
 * load. Then it hands that screen's billing object, its buy control and the expected product id to
 * Screens.buyThrough. The outcome is checked in stored state: the premium, no-ads and unlocker
 * flags in UserPrefs, and the deck and theme tables. For premium purchases the test also checks
 * that SplashActivity starts. Screens.start() runs before every test.
 */
package net.milanex.charadesapp.ui.activities;

import static net.milanex.charadesapp.Screens.buyThrough;
import static net.milanex.charadesapp.Screens.nextStarted;
import static net.milanex.charadesapp.Screens.storeConnected;
import static net.milanex.charadesapp.Screens.storeReportsPurchase;
import static net.milanex.charadesapp.Screens.until;
import static net.milanex.charadesapp.Screens.untilStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bridge.DeckPresenter;
import app.bridge.UserPrefs;
import app.dao.BoughtItemsDao;
import app.dao.CharadeDao;
import app.dao.ThemeDao;
import app.model.Charade;
import app.model.Theme;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;
import net.milanex.charadesapp.ui.fragments.MainCustomFragment;
import net.milanex.charadesapp.ui.fragments.MainShopFragment;
import net.milanex.charadesapp.ui.views.EndGamePremiumView;
import net.milanex.charadesapp.ui.views.PremiumPlanHorizontalView;

/**
 * Premium and purchases: each selling screen shows its plans with the prices that billing stored
 * (none here: without the Play Store every query fails, so the screens take their no-price path),
 * starts the purchase through its own PurchaseModule, and unlocks what the store then reports as
 * bought to that module's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreensTest {

    /**
     * The application context used for prefs, DAOs and string resources throughout.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Screens.start();
    }

    @Test
    public void shopPaywallBuysTheSelectedPlan() throws Exception {
        PaywallActivity paywall = Robolectric.buildActivity(PaywallActivity.class).setup().get();
        // The yearly plan is the one selected once the paywall has loaded.
        assertTrue(until(() -> paywall.pvYear.isSelected()));
        // With no stored price, the plan shows "--" in place of one.
        assertEquals("--", paywall.pvYear.getPrice());
        JobFlow.advance(1000); // the plans fade in one after another
        for (PremiumPlanHorizontalView plan : new PremiumPlanHorizontalView[]{paywall.pvWeek, paywall.pvYear, paywall.pvUnlimited}) {
            Screens.seen(plan.titleView);
            Screens.assertReadable(plan.titleView);
        }
        // The three plan titles, in their order on screen.
        assertEquals("Weekly Yearly Lifetime", paywall.pvWeek.titleView.getText() + " " + paywall.pvYear.titleView.getText()
                + " " + paywall.pvUnlimited.titleView.getText());
        // This paywall offers no way to continue without premium.
        assertEquals(View.GONE, paywall.viewContinueWithoutPremium.getVisibility());
        Screens.tap(paywall.findViewById(R.id.tvTermsOfUse)); // beside the privacy policy, each readable and tappable
        // The terms tap starts an intent whose data is the terms address.
        assertEquals("https://app.example/terms.html", nextStarted().getDataString());

        // The selected yearly plan is bought through the paywall's billing manager and purchase
        // button.
        buyThrough(paywall.billingManager, paywall.gameButtonPurchase.backgroundView, "premium_year");

        // After a premium purchase the app starts SplashActivity, and the chosen plan is stored.
        assertTrue(untilStarted(SplashActivity.class));
        assertTrue(UserPrefs.isPremium(app));
        assertEquals("premium_year", UserPrefs.getPremiumPlan(app));
    }

    @Test
    public void introPaywallFromTheMainScreenOffersToContinueFreeAndBuysTheWeek() throws Exception {
        // A 1990 birth year puts the user past the age from which the main screen opens the intro
        // paywall on start.
        UserPrefs.setUserBirthday(app, 1, 1, 1990);
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent opened = nextStarted();
        assertEquals(PaywallIntroV2Activity.class.getName(), opened.getComponent().getClassName());

        // Built from the intent the main screen sent, as Android would.
        PaywallIntroV2Activity free = Robolectric.buildActivity(PaywallIntroV2Activity.class, opened).setup().get();
        JobFlow.advance(3000); // the way on for free fades in last
        Screens.tap(free.viewContinueWithoutPremium);
        // Continuing for free closes the paywall.
        assertTrue(free.isFinishing());

        // A second instance is built from the same intent to test the purchase path.
        PaywallIntroV2Activity paywall = Robolectric.buildActivity(PaywallIntroV2Activity.class, opened).setup().get();
        // The weekly plan becomes the preselected one.
        assertTrue(until(() -> "premium_week".equals(paywall.selectedPlan)));

        buyThrough(paywall.purchaseManager, paywall.gbPurchase.backgroundView, "premium_week");

        assertTrue(untilStarted(SplashActivity.class));
        assertTrue(UserPrefs.isPremium(app));
        assertEquals("premium_week", UserPrefs.getPremiumPlan(app));
    }

    @Test
    public void fallbackPaywallBuysTheYear() throws Exception {
        PaywallFallbackActivity paywall = Robolectric.buildActivity(PaywallFallbackActivity.class).setup().get();
        // Waits for the prices field to be set; here the query fails, so this is its no-price
        // result.
        assertTrue(until(() -> paywall.prices != null));

        buyThrough(paywall.billing, paywall.gbPurchase.backgroundView, "premium_year");

        assertTrue(untilStarted(SplashActivity.class));
        assertTrue(UserPrefs.isPremium(app));
    }

    @Test
    public void removeAdsPopupBuysNoAds() throws Exception {
        RemoveAdsActivity popup = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();

        buyThrough(popup.billing, popup.btPurchase, "remove_ads");

        assertTrue(untilStarted(SplashActivity.class));
        assertTrue(UserPrefs.hasNoAds(app));
        // With no ads bought, the app stops showing banner ads.
        assertFalse(UserPrefs.shouldShowBannerAds(app));
    }

    @Test
    public void endOfGamePanelBuysThePlanItShows() throws Exception {
        // The panel sits on the end-of-round screen, reached by playing deck 1.
        EndGameV6Activity endScreen = JobFlow.playRound(JobFlow.openIntro(JobFlow.startMain(), 1));
        EndGamePremiumView panel = endScreen.endGamePremiumView;
        JobFlow.advance(5000); // the results are counted up first
        // The expected product depends on whether the panel shows the weekly plan; without it the
        // panel sells "premium".
        String plan = panel.weekPlanView.getVisibility() == View.VISIBLE ? "premium_week" : "premium";
        // Waits until the week price text has some text before buying.
        assertTrue(until(() -> panel.weekPriceView.getText().length() > 0));

        buyThrough(panel.billing, panel.purchaseButton.backgroundView, plan);

        assertTrue(untilStarted(SplashActivity.class));
        assertTrue(UserPrefs.isPremium(app));
    }

    @Test
    public void deckPopupBuysItsDeck() throws Exception {
        // The paid deck is read from the database by its product id and passed as a serializable
        // extra.
        Charade paid = new CharadeDao(app).getBySku("ch_kids_movies");
        Intent intent = new Intent(app, CharadeIntroActivity.class)
                .putExtra(app.getString(R.string.intent_charade), paid);
        CharadeIntroActivity popup = Robolectric.buildActivity(CharadeIntroActivity.class, intent).setup().get();
        // The buy button shows once the popup has found the deck to be unbought.
        assertTrue(until(() -> popup.btBuyDeck.getVisibility() == View.VISIBLE));

        Screens.tap(popup.btBuyDeck); // the first tap makes the billing helper (the store is not reached)
        // Reports the store as connected to the helper made by the first tap; the clock then moves
        // 4 s.
        storeConnected(popup.billingHelper);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Screens.tap(popup.btBuyDeck);
        // The second tap starts the purchase and records the deck's product id as pending.
        assertEquals("ch_kids_movies", popup.billingHelper.pendingSku);
        storeReportsPurchase(popup.billingHelper, "ch_kids_movies");

        // The deck is marked as bought in memory, in the deck table and in the bought-items table.
        assertTrue(until(() -> popup.charade.bought));
        assertEquals(Charade.STATUS_PURCHASED, new CharadeDao(app).getBySku(paid.sku).status);
        assertTrue(new BoughtItemsDao(app).isBought(paid.sku));
    }

    @Test
    public void shopTabBuysATheme() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainShopFragment shop = new MainShopFragment();
        // commitNow adds the shop fragment synchronously, so its view exists before the wait
        // below.
        main.getSupportFragmentManager().beginTransaction().add(R.id.flContainer, shop).commitNow();
        assertTrue(until(() -> shop.themesAdapter != null));

        int position = 0;
        // Skips themes already bought to find the first one that can still be bought.
        while (shop.themesAdapter.getTheme(position).getBought()) {
            position++;
        }
        androidx.recyclerview.widget.RecyclerView themes = shop.getView().findViewById(R.id.rvThemes);
        themes.scrollToPosition(position);
        Screens.layOutWindow(themes);
        // The row is scrolled into view and laid out, so its select button can be found and
        // tapped.
        buyThrough(shop.billingManager, themes.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btSelect), "theme_dark");

        assertTrue(until(() -> bought("theme_dark")));
    }

    /**
     * Scans the bought themes for one whose product id matches.
     */
    private boolean bought(String sku) {
        for (Theme theme : new ThemeDao(app).getBoughtThemes()) {
            if (theme.getSku().equals(sku)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void customTabBuysTheDeckUnlockerOnceTheFreeDecksAreUsed() throws Exception {
        DeckPresenter decks = new DeckPresenter(app, null);
        // Two custom decks are saved first, so the custom tab shows its locked add button.
        for (int i = 0; i < 2; i++) {
            Charade custom = new Charade();
            custom.name = "Mine " + i;
            custom.icon = "ic_act";
            decks.saveNewDeck(custom);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBottomBar().setSelectedItem(R.id.llCustom);
        // The custom fragment is looked up by its class name as tag once the tab switch has added
        // it.
        assertTrue(until(() -> main.getSupportFragmentManager().findFragmentByTag(MainCustomFragment.class.getName()) != null));
        MainCustomFragment custom = (MainCustomFragment) main.getSupportFragmentManager()
                .findFragmentByTag(MainCustomFragment.class.getName());
        android.widget.TextView add = custom.getView().findViewById(R.id.mbtAddCharade);
        String locked = app.getString(R.string.main_custom_add_custom_button_locked);
        assertTrue(until(() -> locked.contentEquals(add.getText())));

        buyThrough(custom.actions, add, "unlock_custom_dorlavia");

        String open = app.getString(R.string.main_custom_add_custom_button);
        // After the purchase the add button shows its unlocked text and the unlocker flag is
        // stored.
        assertTrue(until(() -> open.contentEquals(add.getText())));
        assertTrue(UserPrefs.hasUnlocker(app));
    }
}
