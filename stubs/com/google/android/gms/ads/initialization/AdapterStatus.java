// Stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), which is not served here.
// Only the type: the stand-in has no mediation adapters, so no status is ever made.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
}
