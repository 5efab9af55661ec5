/*
 * Walks every activity the package manager lists for the app and builds each one with an intent
 * carrying the extras it needs. All problems go into one string, so a single run reports every
 * failing screen. AppStart.launch runs first because intentFor reads decks, words and a category
 * through the DAOs, which needs the database the splash installs. For each activity the log is
 * cleared, the activity is built and the main looper runs. The activity then fails if it is
 * finishing, if ButterKnife cannot bind it, if it has no content view, or if an error log carries
 * an exception from app code.
 */
package net.milanex.charadesapp.ui.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.dao.CategoriesDao;
import app.dao.CharadeDao;
import app.dao.WordDao;
import app.model.Charade;
import app.model.Word;
import butterknife.ButterKnife;
import net.milanex.charadesapp.AppStart;
import net.milanex.charadesapp.AppTests;
import net.milanex.charadesapp.Screens;
import net.milanex.charadesapp.R;

/** Every declared activity starts by an intent, without a crash or a logged app exception, and shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class AllActivitiesTest {

    @Before
    public void setUp() throws Exception {
        AppTests.reset();
        Screens.startFacebookSdk();
    }

    @Test
    public void everyDeclaredActivityStartsAndShowsItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.launch(30000); // the splash installs the database and first settings, as on a phone
        ActivityInfo[] infos = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        StringBuilder failures = new StringBuilder();
        for (ActivityInfo info : infos) {
            if (!info.name.startsWith(app.getPackageName())) {
                continue; // a library's own screen (the Facebook SDK's)
            }
            Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
            // Clearing the log here limits the check below to this activity, so an earlier
            // screen's errors are not reported against it.
            ShadowLog.clear();
            try {
                Activity activity = Robolectric.buildActivity(cls, intentFor(app, cls)).setup().get();
                for (int i = 0; i < 10; i++) { // lets background loads report back
                    // Sleeping gives background threads time to run, and each idle then runs what
                    // they posted; ten rounds of 20 ms give about 200 ms in all.
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                if (activity.isFinishing()) {
                    failures.append("\n").append(cls.getSimpleName()).append(": finished");
                }
                ButterKnife.bind(activity); // throws when a bound view is missing or of another type
                // android.R.id.content is the frame that setContentView fills, so zero children
                // means no layout was set.
                if (((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() == 0) {
                    failures.append("\n").append(cls.getSimpleName()).append(": no layout");
                }
            } catch (Throwable t) {
                // Any Throwable, assertion and linkage errors included, is recorded under the
                // class name, and the loop moves on to the next activity.
                failures.append("\n").append(cls.getSimpleName()).append(" crashed: ").append(t);
            }
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                // Only error-level entries that carry a throwable count, and only when that
                // throwable passes through app code; errors without an exception, or from library
                // code alone, are ignored.
                if (item.type == Log.ERROR && item.throwable != null && fromApp(item.throwable)) {
                    failures.append("\n").append(cls.getSimpleName()).append(": ").append(item.throwable);
                }
            }
        }
        // The collected text is the assertion message, so one failure names every screen and
        // reason at once.
        assertTrue(failures.toString(), failures.length() == 0);
    }

    /** The extras that the screen's callers pass (or, for screens that nothing opens, that its code reads). */
    private static Intent intentFor(Application app, Class<?> cls) {
        // Deck 2 and its words are loaded for every activity, including those whose case adds no
        // extras.
        Intent intent = new Intent(app, cls);
        Charade deck = new CharadeDao(app).get(2);
        ArrayList<Word> words = new WordDao(app).getWordsByCharade(deck.id);
        switch (cls.getSimpleName()) {
            case "CharadeIntroScreenActivity":
            case "CharadeIntroActivity":
            case "PaywallDecksActivity":
            case "EditCharadeActivity":
                // These four screens share one case, and each gets the editing flag and the deck.
                intent.putExtra(app.getString(R.string.intent_is_editing), true);
                intent.putExtra(app.getString(R.string.intent_charade), deck);
                break;
            case "EndGameActivity":
                intent.putExtra(app.getString(R.string.intent_charade), deck);
                // fall through
            case "EndGameV6Activity":
                // EndGameActivity falls into this case, so it gets the deck, the played words, the
                // first two words as correct answers and the one-deck list; EndGameV6Activity gets
                // all of these except the deck. subList(0, 2) throws if deck 2 has fewer than two
                // words.
                intent.putExtra(app.getString(R.string.intent_played_words), words);
                intent.putExtra(app.getString(R.string.intent_correct_answers), new ArrayList<>(words.subList(0, 2)));
                // fall through
            case "GameActivity":
                intent.putExtra(app.getString(R.string.intent_charade_list), new ArrayList<>(Arrays.asList(deck)));
                break;
            case "CharadeListActivity":
                intent.putExtra(app.getString(R.string.intent_category), new CategoriesDao(app).get(12));
                break;
            case "SelectMultiDeckActivity":
                intent.putExtra(app.getString(R.string.intent_charade_id), deck.id);
                intent.putExtra(app.getString(R.string.intent_charade_id_list), new ArrayList<Integer>());
                break;
            case "PopupShareActivity":
                // Nothing is put on the intent; the prize is written to shared preferences as the
                // sku of deck 5.
                PreferenceManager.getDefaultSharedPreferences(app).edit()
                        .putString(app.getString(R.string.prefs_share_deck_prize), new CharadeDao(app).get(5).sku).commit();
                break;
            case "PremiumOfferActivity":
                intent.putExtra(app.getString(R.string.intent_sku), new CharadeDao(app).get(5).sku);
                break;
            default:
        }
        return intent;
    }

    /** Exceptions that pass through the app's own code. */
    private static boolean fromApp(Throwable t) {
        // Frames are scanned innermost first, and the first frame in an app package decides the
        // result: it counts as the app's unless that class name ends in Test.
        for (StackTraceElement e : t.getStackTrace()) {
            String c = e.getClassName();
            if (c.startsWith("net.milanex.") || c.startsWith("app.") || c.startsWith("dorlavia.")) {
                return !c.endsWith("Test");
            }
        }
        // No frame belongs to an app package, so the exception comes from library code alone.
        return false;
    }
}
