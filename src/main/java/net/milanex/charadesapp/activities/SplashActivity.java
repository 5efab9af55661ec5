/*
 * Splash screen that shows the logo layout and, after 2000 ms, opens MainActivity and finishes
 * itself. If the window or layout setup throws, it logs the error and opens MainActivity at once.
 * onDestroy cancels the pending delayed start.
 */
package net.milanex.charadesapp.activities;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.Master.DorlaviaActivity;

public class SplashActivity extends DorlaviaActivity {

    private ImageView imgLogoImage, imgLogoTitle;
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        try {

            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            FullScreencall();

            setContentView(R.layout.activity_splash);
            setAllViews();
            // Delay in milliseconds before the main screen opens.
            startMainActivityWithDelay(2000);


        }
        catch (Exception e){
            Log.e("Error", "Error while animations is running");
            startMainActivity();
        }
    }

    private void setAllViews() throws Exception {
        imgLogoImage = (ImageView) findViewById(R.id.imgLogoImage);
        imgLogoTitle = (ImageView) findViewById(R.id.imgLogoTitle);
    }

    private void startAnimations () throws Exception {
        AnimatorSet ad = (AnimatorSet) AnimatorInflater.loadAnimator(SplashActivity.this, R.animator.anim_disappearing);
        ad.setTarget(imgLogoImage);
        ad.setStartDelay(3000);
        ad.start();
    }

    /**
     * Finishing removes the splash from the back stack, so pressing Back on the main screen does
     * not return here.
     */
    private void startMainActivity(){
        Intent i = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(i);
        finish();
    }

    private void  startMainActivityWithDelay(long delayMillis){
        // The Handler is created on the UI thread here, so the delayed runnable also runs on the
        // UI thread.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startMainActivity();
            }
        }, delayMillis);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Removing all callbacks with a null token drops the delayed start if the splash is
            // destroyed first, so MainActivity is not opened afterward.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
