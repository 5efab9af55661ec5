package net.milanex.charadesapp.ui.activities;

import static net.milanex.charadesapp.Screens.until;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import app.bridge.UserPrefs;
import app.model.Charade;
import net.milanex.charadesapp.AppStart;
import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;

/** Steps a user takes through the app's screens, shared by the job tests. */
public final class JobFlow {

    private JobFlow() {
    }

    /** Birthday and country stored by the app's own prefs code, then the app started as a user does. */
    public static MainActivity startMain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserPrefs.setUserBirthday(context, 1, 1, 1990);
        UserPrefs.setCountry(context, "us");
        MainActivity main = (MainActivity) AppStart.launch(30000);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the paywall that the home screen opens on start for adults
        }
        return main;
    }

    /** A user's tap on the control (Screens.tap). */
    public static void click(View view) {
        Screens.tap(view);
    }

    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the deck in a deck list, scrolls the list to the deck's tile as a user would and taps it. */
    public static void tapDeck(RecyclerView list, int deckId) throws Exception {
        assertTrue(until(() -> tile(list, deckId) != null));
        click(tile(list, deckId));
    }

    /** The deck's tile, once the list, scrolled along its items, shows it; else null. */
    private static View tile(RecyclerView list, int deckId) {
        int items = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; position < items; position++) {
            list.scrollToPosition(position);
            Screens.layOutWindow(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                View image = list.getChildAt(i).findViewById(R.id.ivImage);
                if (list.getChildViewHolder(list.getChildAt(i)).getClass().getSimpleName().equals("CharadeImageHolder")
                        && image.getTag(R.string.tag_id_charade) != null
                        && ((Charade) image.getTag(R.string.tag_id_charade)).id == deckId) {
                    return list.getChildAt(i).findViewById(R.id.container);
                }
            }
        }
        return null;
    }

    /**
     * Taps the given page of the Play tab's banner row, scrolled into view. The row turns its pages
     * by itself, and a tap while it turns only stops it: a tap that opened nothing is made again,
     * as a user would, once the page shows.
     */
    public static void tapBanner(MainActivity main, int page) throws Exception {
        RecyclerView list = main.findViewById(R.id.rvDorlavia);
        assertTrue(until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
        ViewPager pager = null;
        for (int position = 0; pager == null; position++) {
            list.scrollToPosition(position);
            Screens.layOutWindow(list);
            pager = list.findViewById(R.id.vpBanner);
        }
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the home screen opened before the tap
        }
        for (int tries = 0; tries < 3 && shadowOf(main).peekNextStartedActivity() == null; tries++) {
            // A jump to another page first ends a turn that has the page selected but not shown.
            pager.setCurrentItem((page + 1) % pager.getAdapter().getCount(), false);
            pager.setCurrentItem(page, false);
            Screens.tap(pager);
        }
    }

    /** Builds the screen that the activity started last, as Android would. */
    public static <T extends Activity> T open(Activity from, Class<T> screen) {
        return launch(from, screen).get();
    }

    public static <T extends Activity> ActivityController<T> launch(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " but got " + next);
        }
        return Robolectric.buildActivity(screen, next).setup();
    }

    /** Main screen -> deck tile -> intro screen with its unlock check done. */
    public static CharadeIntroScreenActivity openIntro(MainActivity main, int deckId) throws Exception {
        tapDeck(main.findViewById(R.id.rvDorlavia), deckId);
        CharadeIntroScreenActivity intro = open(main, CharadeIntroScreenActivity.class);
        assertTrue(until(() -> intro.viewLoading.getVisibility() == View.GONE));
        return intro;
    }

    /** Builds the game and gives the device an accelerometer; returns once the first word shows. */
    public static GameActivity startRound(Activity from) throws Exception {
        return startRound(open(from, GameActivity.class));
    }

    public static GameActivity startRound(GameActivity game) throws Exception {
        shadowOf((SensorManager) game.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        assertTrue(until(() -> game.gameController.running));
        advance(3200 + 7000 + 100); // get-ready animation, then the countdown
        return game;
    }

    /** Plays one round of the deck: one word right, one passed, one shown when the time runs out. */
    public static EndGameV6Activity playRound(CharadeIntroScreenActivity intro) throws Exception {
        click(intro.gameButtonPlay.backgroundView);
        GameActivity game = startRound(intro);
        tilt(game, 9.5f);
        tilt(game, 0f);
        tilt(game, -9.5f);
        tilt(game, 0f);
        advance(95000);
        return open(game, EndGameV6Activity.class);
    }

    /** The phone held with the given z acceleration for a little over the answer lockout. */
    public static void tilt(GameActivity game, float z) {
        SensorManager sensors = (SensorManager) game.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 0f, z}).setTimestamp(1L).build());
        advance(1100);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** True when a visible text view under root shows exactly this text. */
    public static boolean shows(View root, String text) {
        return textView(root, text) != null;
    }

    /** The visible text view under root that shows exactly this text, or null. */
    public static TextView textView(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** An ad that the user watches to its end: it hands the reward to the app's own listener. */
    public static class WatchedAd extends RewardedAd {
        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            listener.onUserEarnedReward(new RewardItem() {
            });
        }
    }
}
