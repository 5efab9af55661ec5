/*
 * Shows a loading screen with a progress bar, may ask for notification permission, then routes the
 * user onward. startLoading creates a SplashModule and either requests the permission or starts
 * the module directly; the permission answer also starts it. SplashModule events drive
 * updateProgress. Its finishing event schedules routeToNextScreen on the handler after 2000 ms,
 * and onDestroy cancels that. A separate storage path asks for write access and closes the
 * activity if access is refused.
 */
package net.milanex.charadesapp.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.bridge.SplashModule;
import app.bridge.TutorialPrefs;
import app.bridge.UserPrefs;

import butterknife.BindView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.views.GameTextView;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.ExceptionLogger;

import androidx.core.app.ActivityCompat;

public class SplashActivity extends BaseActivity {

  public static final int REQUEST_STORAGE_SETTINGS = 1;
  public static final int REQUEST_WRITE_STORAGE = 2;
  public static final int REQUEST_NOTIFICATIONS = 3;

  /**
   * Replaced on every startLoading call; the permission callbacks start whichever instance is
   * current.
   */
  public SplashModule splash;

  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tvTitleAux)
  TextView tvTitleAux;
  @BindView(R.id.ivImage)
  ImageView ivImage;
  @BindView(R.id.irCorner)
  RoundCornerProgressBar irCorner;
  @BindView(R.id.tvProgress)
  GameTextView tvProgress;

  /**
   * Created in setupViews; it holds the delayed routing so that onDestroy can cancel it.
   */
  public Handler handler;

  @Override
  public void onEvent(Class clazz, int event, boolean result, Object... data) throws Exception {
    if (clazz == SplashModule.class) {
      // Event 76 carries the percent as an Integer in data[0]; any other SplashModule event counts
      // as completion and fills the bar to 100.
      if (event == 76) {
        updateProgress((Integer) data[0]);
      } else {
        updateProgress(100);
        // The 2000 ms delay keeps the full bar visible before routing.
        handler.postDelayed(this::routeToNextScreen, 2000);
      }
    }
  }

  @Override
  public int getLayoutResId() throws Exception {
    disable();
    setFullScreen();
    return R.layout.activity_splash;
  }

  @Override
  public void setupViews() throws Exception {
    handler = new Handler();
    startLoading();
    AnimationUtils.animateText(this, tvTitle);
    AnimationUtils.animateText(this, tvTitleAux);
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Returning from storage settings with RESULT_OK asks for write access again; any other result
    // does nothing.
    if (requestCode == REQUEST_STORAGE_SETTINGS) {
      if (resultCode == RESULT_OK) {
        try {
          requestStoragePermission();
        } catch (Exception e) {
          ExceptionLogger.logException(e);
          e.printStackTrace();
        }
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    //If requestType is cancelled, the result arrays are empty.
    try {
      switch (requestCode) {
        case REQUEST_WRITE_STORAGE: {
          // A refusal closes the splash. When access is granted, or grantResults is empty because
          // the request was cancelled, there is no break, so control continues into the
          // notifications case and starts the splash.
          if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            finish();
            return;
          }
        }
        case REQUEST_NOTIFICATIONS: {
          boolean notificationsAllowed = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
          // The splash starts whether notifications were granted or not.
          splash.startSplash();
          return;
        }

        default: {
          // Any other request code restarts loading with a new SplashModule.
          startLoading();
          break;
        }
      }
    } catch (Exception e) {
      ExceptionLogger.logException(e);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    enterImmersiveMode();
  }

  @Override
  protected void onDestroy() {
    // Removing all queued callbacks stops a pending routeToNextScreen from opening a screen after
    // this activity is gone.
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
    super.onDestroy();
  }

  public void requestNotificationPermission() {
    try {
      // Only releases above S_V2 ask for POST_NOTIFICATIONS. On older releases, or if the request
      // throws, the splash starts at once so loading goes on.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_NOTIFICATIONS);
      } else {
        splash.startSplash();
      }
    } catch (Exception e) {
      splash.startSplash();
    }
  }

  private void routeToNextScreen() {
    Intent intent;
    try {
      // With a birthday stored, the adult flag is set from age only if no age choice exists yet:
      // age 17 gives false and 18 gives true.
      if (UserPrefs.hasUserBirthday(this)) {
        if (!TutorialPrefs.hasAgeSet(this))
          TutorialPrefs.setAdultContentAllowed(this, UserPrefs.getUserAge(this) >= 18);

        if (UserPrefs.getCountry(this).isEmpty()) {
          // The splash is not finished on this path, so it stays below the country screen.
          openActivity(SelectCountryActivity.class);
          return;
        }

        openActivity(MainActivity.class);
        finish();
        return;
      } else {
        intent = new Intent(this, ConfirmAgeActivity.class);
        // The age screen is started with GO_TO_MAIN set to true, and the splash then finishes.
        intent.putExtra("GO_TO_MAIN", true);
      }
      startActivity(intent);
      finish();
    } catch (Exception e) {
      ExceptionLogger.logException(e);
    }
  }

  public final void requestStoragePermission() throws Exception {
    // When a rationale is due, the request waits until the dialog's positive button is pressed;
    // dismissing the dialog sends no request.
    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      new AlertDialog.Builder(this)
          .setTitle(getString(R.string.permission_title))
          .setMessage(getString(R.string.permission_desc))
          .setPositiveButton(getString(R.string.permission_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              ActivityCompat.requestPermissions(SplashActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
            }
          })
          .show();
    } else {
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
    }
  }

  @SuppressLint("DefaultLocale")
  public final void updateProgress(int percent) {
    irCorner.setProgress(percent);
    // %d%% prints the number followed by a literal percent sign, so 45 gives 45%.
    tvProgress.setText(String.format("%d%%", percent));
  }

  public final void startLoading() throws Exception {
    splash = new SplashModule(this, this, this);
    // The bar is reset to 0 because this method also runs again from the permission callback.
    updateProgress(0);

    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 && !shouldShowRequestPermissionRationale("112"))
      requestNotificationPermission();
    else
      splash.startSplash();
  }
}
