// Stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), which is not served here.
// Only the members the app and the stand-in use.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
    }
}
