// Stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), which is not served here.
// The stand-in never calls it: no ad is shown, so no reward is earned.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {

    void onUserEarnedReward(RewardItem rewardItem);
}
