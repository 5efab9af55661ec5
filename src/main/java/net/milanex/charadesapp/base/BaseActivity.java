/*
 * Base screen that subclasses fill in through hooks. onCreate asks for the layout id, applies the
 * saved theme unless a custom one was chosen, and inflates and binds the views. It then attaches
 * an optional toolbar and calls initData, onPreLoad, onPostLoad, setupViews and afterViewsSetup in
 * that order. Events arrive through dispatch, which hands them to onEvent on the main thread, and
 * notifyFragments forwards events to attached BaseFragment instances. Around that flow are helpers
 * for analytics logging, starting activities, fragment transactions, resource lookup, toolbar
 * animation and showing or hiding the system bars, which onResume hides on every resume.
 */
package net.milanex.charadesapp.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import app.base.BaseFragment;
import app.bridge.UserPrefs;

import com.facebook.appevents.AppEventsLogger;

import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.navigation.Navigator;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.LocaleContextWrapper;
import net.milanex.charadesapp.util.ThemeUtils;

import androidx.core.content.ContextCompat;

public abstract class BaseActivity extends AppCompatActivity implements Navigator {
    /**
     * Starts true and only disable() turns it off; nothing here sets it back to true.
     */
    public boolean enabled = true;
    /**
     * Bundle passed to onCreate; null when the activity starts fresh rather than being recreated
     * from saved state.
     */
    public Bundle savedBundle;
    /**
     * Set in onCreate; until then every log method returns without logging.
     */
    public FirebaseAnalytics analytics;
    /**
     * View with id toolbar from the inflated layout, or null when the layout has none; when
     * present it is installed as the action bar.
     */
    public Toolbar toolbar;
    /**
     * When true, onCreate skips the saved theme. getLayoutResId runs before that check, so calling
     * markCustomTheme, applyPopupTheme or applyTransparentTheme from there keeps the chosen theme.
     */
    public boolean customTheme = false;

    /**
     * Called first in onCreate, before the theme is set and before super.onCreate, so an override
     * may also set window flags or pick a custom theme here.
     */
    public abstract int getLayoutResId() throws Exception;

    public abstract void setupViews() throws Exception;

    public void afterViewsSetup() throws Exception { }

    public void initData() throws Exception { }

    public void onScreenReady() { }

    public void onPreLoad() throws Exception { }

    public void onPostLoad() { }

    /**
     * Receives events passed to dispatch; it always runs on the main thread, and anything it
     * throws is logged rather than propagated.
     */
    public void onEvent(Class responder, int eventCode, boolean success, Object... args) throws Exception { }

    public void logScreenView(String screenClass, String screenName) {
        if (analytics == null) return;
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        // The screen name is prefixed with the upper-cased stored language, e.g. language "en",
        // class "Game" and name "Start" give "(EN) Game: Start".
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "(" + UserPrefs.getLanguage(this).toUpperCase() + ") "  + screenClass + ": " + screenName);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    public void logLevelStart() {
        if (analytics == null) return;
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.LEVEL_NAME, "game");
        analytics.logEvent(FirebaseAnalytics.Event.LEVEL_START, params);
    }

    public void logLevelEnd() {
        if (analytics == null) return;
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.LEVEL_NAME, "game");
        analytics.logEvent(FirebaseAnalytics.Event.LEVEL_END, params);
    }

    public Bundle getSavedBundle() {
        return this.savedBundle;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public void disable() {
        enabled = false;
    }

    public void openActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> cls, int resultCode) {
        Intent intent = new Intent(this, cls);
        // The second argument is used as the request code that comes back to onActivityResult.
        startActivityForResult(intent, resultCode);
    }

    public void replaceFragment(@IdRes int container, @NonNull Fragment fragment, @NonNull String fragmentTAG) {
        // Not added to the back stack, so pressing back does not restore the replaced fragment.
        getSupportFragmentManager().beginTransaction().replace(container, fragment, fragmentTAG).disallowAddToBackStack().commit();
    }

    public void replaceFragmentWithBackStack(@IdRes int container, @NonNull Fragment fragment, @NonNull String fragmentTAG, @Nullable String backStackTAG) {
        // backStackTAG may be null; popping the back stack restores the fragment that was
        // replaced.
        getSupportFragmentManager().beginTransaction().replace(container, fragment, fragmentTAG).addToBackStack(backStackTAG).commit();
    }

    public void removeFragment(@NonNull String fragmentTAG) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTAG);
        // An unknown tag is a no-op.
        if (fragment == null) return;
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    public String getStringResource(String name) {
        String pkg = this.getPackageName();
        // Looks up the id by resource name; an unknown name yields id 0, which makes getString
        // throw Resources.NotFoundException.
        return this.getString(getResources().getIdentifier(name, "string", pkg));
    }

    public String[] getStringArrayResource(int resId) {
        return getResources().getStringArray(resId);
    }

    public void loadImage(String urlString) {
        try {
            // Logs an app event named by the given string; any exception is logged instead of
            // thrown.
            AppEventsLogger.newLogger(this).logEvent(urlString);
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    public void keepScreenOn() throws Exception {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void hideToolbar(Toolbar toolbar) {
        // Moving up by the toolbar's bottom coordinate puts it fully above the top edge of its
        // parent.
        toolbar.animate()
                .translationY(-toolbar.getBottom())
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    public void showToolbar(Toolbar toolbar) {
        toolbar.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    public void notifyFragments(int eventCode, boolean success, Object... args) {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList == null || fragmentList.isEmpty()) return;

        // Each BaseFragment gets the event with this activity's class as the responder; other
        // fragments are skipped.
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).dispatch(getClass(), eventCode, success, args);
            }
        }
    }

    @Override
    public void dispatch(Class responder, int eventCode, boolean success, Object... args) {
        try {
            // Off the main thread the event is posted with runOnUiThread, so onEvent runs later;
            // on the main thread it runs immediately.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            onEvent(responder, eventCode, success, args);
                        } catch (Exception e) {
                            ExceptionLogger.logException(e);
                        }
                    }
                });
            } else {
                onEvent(responder, eventCode, success, args);
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    public PopupMenu createPopupMenu(int anchorViewId, int menuId) throws Exception {
        View anchorView = findViewById(anchorViewId);
        // Returns null when the anchor is not in the current layout, so callers must check the
        // result.
        if (anchorView == null) return null;

        PopupMenu popupMenu = new PopupMenu(this, anchorView, 0);
        popupMenu.inflate(menuId);
        return popupMenu;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Every resource and context lookup in this activity goes through the wrapper returned by
        // LocaleContextWrapper.wrap.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase)); }

    @Override
    public void onCreate(Bundle bundle) {
        // A throw from any step is logged and printed, and the steps after it are skipped.
        try {
            int layoutResId = getLayoutResId();
            // The theme is applied before super.onCreate and setContentView so the inflated views
            // pick it up.
            if (!customTheme) setTheme(ThemeUtils.getThemeStyleRes(this));
            super.onCreate(bundle);
            savedBundle = bundle;
            analytics = FirebaseAnalytics.getInstance(this);

            setContentView(layoutResId);
            // Binding must follow setContentView, since it looks up views in the inflated layout.
            ButterKnife.bind(this);

            toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) setSupportActionBar(toolbar);

            isEnabled();
            initData();
            onPreLoad();
            onPostLoad();
            setupViews();
            afterViewsSetup();
        } catch (Exception e) {
            ExceptionLogger.logException(e);
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is the toolbar's up arrow; it closes this activity, and super still runs.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Window flags only, so it can run before setContentView (e.g. from getLayoutResId).
     */
    public void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void enterImmersiveMode() {
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    public final void hideSystemBars() {
        Window window = getWindow();
        // API 30 and up use the insets controller, where a swipe shows the bars briefly. Older
        // versions use sticky immersive flags, which also lay content out under the bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false);
            final WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    public final void showSystemBars() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Lets content fit inside the bars again, reversing hideSystemBars.
            window.setDecorFitsSystemWindows(true);
            final WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            }
        } else {
            // Clears all system UI flags set by hideSystemBars or enterImmersiveMode.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    public void markCustomTheme() {
        customTheme = true;
    }

    public void applyPopupTheme() {
        customTheme = true;
        setTheme(R.style.PopupScreenRounded);
    }

    public void applyTransparentTheme() {
        customTheme = true;
        setTheme(R.style.TransparentActivity);
    }

    public void applyStatusBarColor() {
        Window window = this.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        int version = Build.VERSION.SDK_INT;
        // Clears the hide flags so the colored status bar shows; on API 30 and up content is laid
        // out inside the bars again.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (version >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(true);
        }
    }

    public void styleThemeButton(Button button) {
        String theme = ThemeUtils.getSavedTheme(this);
        int textColor = android.R.color.white;
        int backgroundRes = R.drawable.intro_primary_button;
        // Only "theme_dark" changes the defaults; any other saved value keeps white text on the
        // primary drawable. A null saved theme makes this switch throw NullPointerException.
        switch (theme) {
            case "theme_dark":
                textColor = R.color.colorGrey6;
                backgroundRes = R.drawable.intro_black_theme_button;
                break;
        }

        button.setTextColor(ContextCompat.getColor(this, textColor));
        button.setBackgroundResource(backgroundRes);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bars are hidden again on every resume, not only after first creation.
        hideSystemBars();
    }
}
