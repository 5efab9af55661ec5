// Stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), which is not served here.
// Only the members the app calls. A request carries nothing, as the stand-in loads no ad.
package com.google.android.gms.ads;

public class AdRequest {

    /** The code that loads report when the network can't be reached. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
