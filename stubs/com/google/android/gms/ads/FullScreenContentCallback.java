// Stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), which is not served here.
// Only the callbacks the app overrides; each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
