package net.milanex.charadesapp.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class ExceptionLogger {
    public static void logException(Exception e) {
        // Every exception goes straight to Crashlytics' recordException, with no filtering or null check here.
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
