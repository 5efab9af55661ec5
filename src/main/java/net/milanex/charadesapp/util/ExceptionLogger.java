package net.milanex.charadesapp.util;

import android.util.Log;

public abstract class ExceptionLogger {
    private static final String TAG = "ExceptionLogger";

    public static void logException(Exception e) {
        // Every exception goes straight to the log, with no filtering or null check here.
        Log.e(TAG, String.valueOf(e), e);
    }
}
