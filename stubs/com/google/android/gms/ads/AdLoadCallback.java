// Stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), which is not served here.
// Base of the load callbacks; both methods do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
