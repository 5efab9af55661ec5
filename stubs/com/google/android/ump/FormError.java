// Stand-in for the UMP consent SDK (com.google.android.ump:user-messaging-platform), which is not served here.
// Only the members the app and the stand-in use.
package com.google.android.ump;

public class FormError {

    public @interface ErrorCode {
        int INTERNET_ERROR = 2;
    }

    /** The app reads nothing of the error: it only takes its no-consent path. */
    public FormError(int errorCode, String message) {
    }
}
