/*
 * Base activity with one call that hides the navigation bar, choosing flags by the running API
 * level so newer devices can keep the bar hidden after a swipe.
 */
package net.milanex.charadesapp.activities.Master;

import android.os.Build;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

public class DorlaviaActivity extends AppCompatActivity{
    public void FullScreencall() {
        if (Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // Immersive sticky lets a swipe show the bars for a moment, then hides them again.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION  | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
}
