/*
 * Shows the privacy policy: setupViews makes the bound toolbar the action bar and loads
 * policy.html from the app's assets into a WebView that it looks up directly instead of through
 * the binding.
 */
package net.milanex.charadesapp.ui.activities;

import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;

public class AppPrivacyActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public int getLayoutResId() throws Exception {
        onScreenReady();
        return R.layout.activity_app_privacy;
    }

    @Override
    public void setupViews() throws Exception {
        setSupportActionBar(toolbar);
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/policy.html");
    }
}
