// Stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), which is not served here.
// Only the members the app and the stand-in use.
package com.google.android.gms.ads;

public class AdError {

    /** The app reads nothing of the error: it only takes its no-ad path. */
    public AdError(int code, String message, String domain) {
    }
}
