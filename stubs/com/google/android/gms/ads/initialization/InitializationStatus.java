// Stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), which is not served here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
