/*
 * Shows app information: a version line, a vertical list of collaborators, and buttons that open
 * the license notices, the in-app privacy screen or the Play Store page. BaseActivity drives the
 * screen through the overridden hooks. setupViews fills the views bound from the layout and starts
 * loading collaborators, and afterViewsSetup installs the toolbar as the action bar. Button clicks
 * all go through one handler that switches on the view id and logs any exception instead of
 * letting it escape.
 */
package net.milanex.charadesapp.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import de.psdev.licensesdialog.LicensesDialog;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.adapters.CollaboratorsAdapter;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.RateUsHelper;

public class AppInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvCollabs)
    RecyclerView rvCollabs;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    public CollaboratorsAdapter adapter;

    @Override
    public int getLayoutResId() throws Exception {
        onScreenReady();
        return R.layout.activity_app_info;
    }

    @Override
    public void afterViewsSetup() throws Exception {
        setSupportActionBar(toolbar);
    }

    @Override
    public void setupViews() throws Exception {
        String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        // For example, with settings_version as "Version {version}" and versionName "1.2", the
        // text becomes "Version 1.2", then a space and the version_shop string.
        tvVersion.setText(String.format("%s %s"
                , getString(R.string.settings_version)
                        .replace("{version}", versionName)
                , getString(R.string.version_shop) ));

        adapter = new CollaboratorsAdapter(this);
        rvCollabs.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvCollabs.setAdapter(adapter);
        // Loading starts only after the adapter is attached to the RecyclerView and its layout
        // manager is set.
        adapter.loadCollaborators();

    }

    /**
     * Ids without a case are ignored, and an exception from the dialog, the activity start or the
     * Play Store helper is logged rather than thrown out of the click.
     */
    @OnClick({R.id.btLicenses, R.id.btPrivacy, R.id.btPlaystorePage })
    public void onClick(View v)
    {
        try {
            switch (v.getId())
            {
                case R.id.btLicenses:
                    showLicenses();
                    break;
                case R.id.btPrivacy:
                    openPrivacyPolicy();
                    break;

                case R.id.btPlaystorePage:
                    RateUsHelper.openPlayStore(this);
                    break;
            }
        }
        catch (Exception ex){
            ExceptionLogger.logException(ex);
        }
    }

    /**
     * Builds the dialog from the notices in the raw licenses resource, with a localized title, and
     * shows it immediately.
     */
    public void showLicenses()
    {
        LicensesDialog.Builder builder = new LicensesDialog.Builder(this);
        builder.setTitle(getString(R.string.app_info_licenses));
        builder.setNotices(R.raw.licenses)
                .build()
                .show();
    }

    /**
     * Opens the app's own privacy screen rather than an external browser.
     */
    public final void openPrivacyPolicy()
    {
        startActivity(new Intent(this, AppPrivacyActivity.class));
    }

}
