/*
 * Persists game settings in the single options row (_id 1) that DBHelper seeds. Both reading and
 * writing copy the values into the static GameSettings fields, so GameSettings reflects the last
 * set loaded or saved. Failures show a localized Toast through MainActivity.context instead of
 * logging. The constructor only builds the helper; each method opens and closes the database
 * itself.
 */
package net.milanex.charadesapp.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.widget.Toast;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.MainActivity;
import net.milanex.charadesapp.auxilar.GameSettings;
import net.milanex.charadesapp.model.Options;

public class OptionsDAO {
    
    private SQLiteDatabase db;
    private DBHelper helper;
    private Context context;
    
    public OptionsDAO(Context context) {
        this.context = context;
        helper = new DBHelper(context);
    }
    
    /**
     * Boolean settings are stored as 0/1 through the *Int accessors. The update targets _id 1; if
     * that row is missing nothing is written, but GameSettings is still updated.
     */
    public synchronized void setOptions(Options op) {
        try {
            db = helper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("matchtime", op.getMatchTime());
            values.put("incrementtime", op.getIncrementTime());
            values.put("audioenabled", op.isAudioInt());
            values.put("vibrationenabled", op.isVibrationInt());
            values.put("premium", op.isPremiumInt());
            values.put("tutorial", op.showTutorialInt());
            db.update("options", values, "_id=?", new String[] {"1"});

            // Reached only when the update did not throw, so on failure GameSettings keeps its
            // previous values.
            if (op != null) {
                GameSettings.matchTime = op.getMatchTime();
                GameSettings.incrementTime = op.getIncrementTime();
                GameSettings.audioEnable = op.isAudio();
                GameSettings.vibrationEnable = op.isVibration();
                GameSettings.isPremium = op.isPremium();
                GameSettings.showTutorial = op.showTutorial();
            }
            db.close();
        } catch (SQLiteException e) {
            // Uses MainActivity.context rather than the DAO's own context for the message.
            Toast.makeText(MainActivity.context, MainActivity.context.getResources().
                    getString(R.string.exceptions_set_options_failed), Toast.LENGTH_SHORT).show();
        }
    }
    
    public synchronized Options getOptions() {
        Options op = null;
        try {
            db = helper.getReadableDatabase();
            // Reads all rows; the loop keeps the last row's values, which with the seeded table is
            // row 1. An empty table returns a default-constructed Options.
            Cursor c = db.query("options", null, null, null, null, null, null);
            op = new Options();
            // Get all options and set
            while (c.moveToNext()) {
                op.setMatchTime(c.getInt(c.getColumnIndex("matchtime")));
                op.setIncrementTime(c.getInt(c.getColumnIndex("incrementtime")));
                op.setAudio(c.getInt(c.getColumnIndex("audioenabled")));
                op.setVibration(c.getInt(c.getColumnIndex("vibrationenabled")));
                op.setPremium(c.getInt(c.getColumnIndex("premium")));
                op.setTutorial(c.getInt(c.getColumnIndex("tutorial")));
            }
            // Mirrors the loaded values into GameSettings so other code can read them without a
            // query.
            if (op != null) {
                GameSettings.matchTime = op.getMatchTime();
                GameSettings.incrementTime = op.getIncrementTime();
                GameSettings.audioEnable = op.isAudio();
                GameSettings.vibrationEnable = op.isVibration();
                GameSettings.isPremium = op.isPremium();
                GameSettings.showTutorial = op.showTutorial();
            }
            db.close();
            c.close();
        } catch (SQLiteException e) {
            Toast.makeText(MainActivity.context, MainActivity.context.getResources().
                    getString(R.string.exceptions_get_options_failed), Toast.LENGTH_SHORT).show();
            // Signals failure to callers with null; GameSettings keeps whatever it held before.
            op = null;
        }        
        return op;
    }
    
}
