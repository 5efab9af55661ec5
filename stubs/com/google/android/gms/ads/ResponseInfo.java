// Stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), which is not served here.
// Only the type, which LoadAdError's constructor takes; no ad is ever served, so it has no members.
package com.google.android.gms.ads;

public final class ResponseInfo {

    private ResponseInfo() {
    }
}
