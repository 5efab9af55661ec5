// Stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), which is not served here.
// A plain, empty FrameLayout: it shows nothing, and each load fails as without network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Shows nothing: with no network, no ad comes. */
    public void loadAd(AdRequest adRequest) {
    }

    public void destroy() {
    }
}
