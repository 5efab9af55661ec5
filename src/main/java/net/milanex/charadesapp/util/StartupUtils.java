package net.milanex.charadesapp.util;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Start-up step run on the splash's background thread.
 */
public class StartupUtils {

    /**
     * Makes sure the default Firebase app exists before analytics and messaging use it. When it
     * already exists, or the app carries no Firebase options, nothing changes.
     */
    public static void initialize(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }
}
