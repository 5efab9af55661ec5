// Stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), which is not served here.
// Only the callback the stand-in makes: a banner load fails.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
