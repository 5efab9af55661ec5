// Stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), which is not served here.
// Only the type the app's reward listeners take; the app reads none of its members.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
