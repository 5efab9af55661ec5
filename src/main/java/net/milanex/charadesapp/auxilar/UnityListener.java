/*
 * Responds to Unity Ads callbacks; only onVideoCompleted acts, and all the others are empty. When
 * a video is watched to the end it relabels the play button on IntroActivity.mActivity and unlocks
 * a free charade through GameSettings.isCharadeFree.
 */
package net.milanex.charadesapp.auxilar;

import android.widget.Button;

import com.unity3d.ads.android.IUnityAdsListener;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.IntroActivity;

public class UnityListener implements IUnityAdsListener {

    /**
     * Changed only through setVideoCompleted; the ad callbacks do not set it.
     */
    private boolean videoCompleted = false;

    @Override
    public void onFetchCompleted() {

    }

    @Override
    public void onFetchFailed() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public void onVideoStarted() {

    }

    @Override
    public void onVideoCompleted(String s, boolean skipped) {
        // A skipped video unlocks nothing, and the play button keeps its current label.
        if (!skipped){

            Button playButton = (Button) IntroActivity.mActivity.findViewById(R.id.btmPlay);
            playButton.setText(IntroActivity.mActivity.getResources().getString(R.string.intro_play_button));
            GameSettings.isCharadeFree = true;
        }

    }

    public boolean isVideoCompleted() {
        return videoCompleted;
    }

    public void setVideoCompleted(boolean videoCompleted) {
        this.videoCompleted = videoCompleted;
    }
}
