/*
 * Follows the path from the main screen's More tab to the About screen and on to the privacy
 * policy page, checking what each screen shows. knownUser from MainJobTest prepares the stored
 * user before the main screen is built. tap, next and open from MainDorlaviaJobTest tap a row in
 * the service list and reach each following screen. The About screen is checked for its version
 * text, its collaborator rows and its licences dialog. The policy screen is checked for the page
 * its WebView loaded.
 */
package net.milanex.charadesapp.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static net.milanex.charadesapp.ui.activities.MainJobTest.knownUser;
import static net.milanex.charadesapp.ui.fragments.MainDorlaviaJobTest.next;
import static net.milanex.charadesapp.ui.fragments.MainDorlaviaJobTest.open;
import static net.milanex.charadesapp.ui.fragments.MainDorlaviaJobTest.tap;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.Screens;

/** Job 10: the About screen from the More tab, its licences and the privacy policy page. */
@RunWith(RobolectricTestRunner.class)
public class AppInfoJobTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Screens.start();
        knownUser(app, 16);
    }

    @Test
    public void aboutShowsVersionCollaboratorsLicencesAndPolicy() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.findViewById(R.id.llSettings));
        Screens.settle(300);
        RecyclerView menu = main.findViewById(R.id.rvServiceList);
        // until covers the list not being filled yet; it must hold four rows so that index 3, the
        // last row, exists to be tapped.
        assertTrue(Screens.until(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() == 4));
        tap(menu, 3, R.id.container);
        AppInfoActivity about = (AppInfoActivity) open(next(AppInfoActivity.class));

        assertEquals("Version 1.0 (store version)", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        // One collaborator row is expected for each entry in the collaborators string array.
        assertEquals(app.getResources().getStringArray(R.array.collaborators).length,
                ((RecyclerView) about.findViewById(R.id.rvCollabs)).getAdapter().getItemCount());

        Screens.tap(about.findViewById(R.id.btLicenses));
        Screens.settle(100);
        // getLatestDialog returns the dialog most recently shown, which the licences button should
        // have opened.
        Dialog licences = ShadowDialog.getLatestDialog();
        assertNotNull(licences);
        assertTrue(licences.isShowing());
        licences.dismiss();

        Screens.tap(about.findViewById(R.id.btPrivacy));
        AppPrivacyActivity policy = (AppPrivacyActivity) open(next(AppPrivacyActivity.class));
        WebView page = policy.findViewById(R.id.webView);
        // The page comes from the app's assets, and the open and close on the next line throw if
        // policy.html is missing from them.
        assertEquals("file:///android_asset/policy.html", shadowOf(page).getLastLoadedUrl());
        app.getAssets().open("policy.html").close();
    }
}
