/*
 * init builds the single instance with the application context and creates the pool, which starts
 * loading PRELOADED_SOUNDS. play maps a raw resource to its pool sound id and loads it on first
 * use. A sound that is still loading is queued in pendingSounds, and onLoadComplete starts it once
 * it is ready. Every stream id that starts is kept in streams so that stop can end it, and release
 * drops the pool and all the ids tied to it.
 */
package dorlavia.game;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;

import app.bridge.TutorialPrefs;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.ExceptionLogger;

/**
 * App-wide player of the raw sounds. Short sounds go through a SoundPool, music through a
 * MediaPlayer. Nothing plays while the sounds setting is off.
 */
public class SoundPlayer {

    public static final int ROUND_START_SOUND = R.raw.sound_game_start;
    public static final int TICK_SOUND = R.raw.sound_count;
    public static final int CORRECT_SOUND = R.raw.sound_correct2;
    public static final int PASS_SOUND = R.raw.sound_oh;

    /**
     * Loaded when the pool is built, so they are ready when a round plays them.
     */
    public static final int[] PRELOADED_SOUNDS = {ROUND_START_SOUND, TICK_SOUND, CORRECT_SOUND, PASS_SOUND,
            R.raw.sound_game_init, R.raw.sound_time_running_out, R.raw.sound_pause, R.raw.sound_resume,
            R.raw.sound_click};

    /**
     * Each call to init replaces it.
     */
    private static SoundPlayer instance;

    public Context context;
    public SoundPool soundPool;
    public MediaPlayer musicPlayer;
    public Handler handler = new Handler(Looper.getMainLooper());
    // raw resource id -> sound id in the pool
    public SparseIntArray soundIds = new SparseIntArray();
    public Set<Integer> loadedSounds = new HashSet<>();
    // sound ids asked to play before they finished loading -> loop flag
    public SparseIntArray pendingSounds = new SparseIntArray();
    public List<Integer> streams = new ArrayList<>();

    public SoundPlayer(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        // The application context keeps the singleton from holding on to an activity.
        instance = new SoundPlayer(context.getApplicationContext());
        try {
            instance.getSoundPool();
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    public static SoundPlayer getInstance() {
        // Before init this makes an instance with no context, and its play and playMusic return at
        // once.
        if (instance == null) {
            instance = new SoundPlayer(null);
        }
        return instance;
    }

    /**
     * The pool is built lazily under the lock and plays at most 6 streams at once.
     */
    public final synchronized SoundPool getSoundPool() {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(6)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build())
                    .build();
            // The listener is registered before the loads start, so no completion is missed.
            soundPool.setOnLoadCompleteListener(this::onLoadComplete);
            for (int rawRes : PRELOADED_SOUNDS) {
                soundIds.put(rawRes, soundPool.load(context, rawRes, 1));
            }
        }
        return soundPool;
    }

    private synchronized void onLoadComplete(SoundPool pool, int soundId, int status) {
        // Events from a pool that has since been released and rebuilt are skipped, and so are
        // failed loads, which have a status other than 0.
        if (pool != soundPool || status != 0) return;
        loadedSounds.add(soundId);
        int pendingIndex = pendingSounds.indexOfKey(soundId);
        if (pendingIndex >= 0) {
            // A flag of 1 becomes a loop count of -1, which makes SoundPool repeat the sound until
            // it is stopped.
            boolean loop = pendingSounds.valueAt(pendingIndex) == 1;
            pendingSounds.removeAt(pendingIndex);
            streams.add(pool.play(soundId, 1f, 1f, 1, loop ? -1 : 0, 1f));
        }
    }

    public void play(int rawRes) {
        play(rawRes, false);
    }

    /**
     * With loop set the sound repeats until stop or release.
     */
    public synchronized void play(int rawRes, boolean loop) {
        try {
            // The setting is read on every call, so switching sounds off takes effect at once.
            if (context == null || !TutorialPrefs.isSoundEnabled(context)) return;
            SoundPool pool = getSoundPool();
            // A result of 0 means the sound has no id in the current pool, either because it was
            // never loaded or because release cleared soundIds.
            int soundId = soundIds.get(rawRes, 0);
            if (soundId == 0) {
                soundId = pool.load(context, rawRes, 1);
                soundIds.put(rawRes, soundId);
            }
            if (loadedSounds.contains(soundId)) {
                streams.add(pool.play(soundId, 1f, 1f, 1, loop ? -1 : 0, 1f));
            } else {
                // put overwrites, so the sound plays once on load: for example, two plays of
                // TICK_SOUND before it loads, the first looping and the second not, leave one
                // entry with flag 0.
                pendingSounds.put(soundId, loop ? 1 : 0);
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    public void playDelayed(final int rawRes, long delayMillis) {
        // Runs on the main looper, and the sounds setting is checked when the post fires rather
        // than when it is scheduled.
        handler.postDelayed(() -> play(rawRes), delayMillis);
    }

    public void playCorrect() {
        play(CORRECT_SOUND);
    }

    public void playPass() {
        play(PASS_SOUND);
    }

    /**
     * Replaces any music already playing.
     */
    public synchronized void playMusic(int rawRes, boolean loop) {
        try {
            // The old music is stopped before the setting is checked, so music stops even when
            // sounds are now off.
            stopMusic();
            if (context == null || !TutorialPrefs.isSoundEnabled(context)) return;
            musicPlayer = MediaPlayer.create(context, rawRes);
            // MediaPlayer.create returns null when the player cannot be made.
            if (musicPlayer == null) return;
            musicPlayer.setLooping(loop);
            musicPlayer.start();
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    /**
     * Stops the music and every sound still playing.
     */
    public synchronized void stop() {
        try {
            stopMusic();
            // Clearing the queue keeps sounds that are still loading from starting after stop.
            pendingSounds.clear();
            if (soundPool != null) {
                for (int streamId : streams) {
                    soundPool.stop(streamId);
                }
            }
            streams.clear();
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    /**
     * Frees the pool and the music player; the next play builds them again.
     */
    public synchronized void release() {
        // The call to stop comes first, so streams and pending entries are cleared while the pool
        // still exists.
        stop();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        // These ids belong to the released pool, and the next getSoundPool loads them again.
        soundIds.clear();
        loadedSounds.clear();
    }

    /**
     * This method is not synchronized itself and is called from the synchronized playMusic and
     * stop.
     */
    private void stopMusic() {
        if (musicPlayer != null) {
            try {
                musicPlayer.stop();
            } catch (IllegalStateException e) {
                ExceptionLogger.logException(e);
            }
            musicPlayer.release();
            musicPlayer = null;
        }
    }
}
