/*
 * Hosts two settings fragments and reports to its caller whether anything changed. setupViews
 * records the adult-content setting and then builds both fragments. Event 53 from
 * PreferenceSettingsFragment marks the settings as changed and rebuilds them. When the user leaves
 * through back or the toolbar home button, a true settingsChanged or a changed adult setting
 * yields RESULT_OK, and the flag is then reset.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.MenuItem;

import app.bridge.TutorialPrefs;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.fragments.PreferenceSettingsFragment;
import net.milanex.charadesapp.ui.fragments.SettingsFragment;
import net.milanex.charadesapp.util.ExceptionLogger;

public class SettingsContainerActivity extends BaseActivity {

  /**
   * This flag is static, so it outlives this activity instance. Both the toolbar home path and
   * back press reset it.
   */
  public static boolean settingsChanged = false;
  /**
   * Adult-content value read in setupViews; leaving compares it with the current value, so false
   * at start and true at exit gives RESULT_OK.
   */
  public boolean initialAdult;

  @Override
  public void onEvent(Class clazz, int event, boolean result, Object... data) throws Exception {
    if (clazz == PreferenceSettingsFragment.class && event == 53) {
      settingsChanged = true;
      initFragments();
    }
  }

  @Override
  public int getLayoutResId() throws Exception {
    disable();
    return R.layout.activity_settings_container;
  }

  @Override
  public void setupViews() throws Exception {
    initialAdult = TutorialPrefs.isAdultContentAllowed(this);
    initFragments();
  }

  @Override
  public void onBackPressed() {
    //RETURN OK
    if (settingsChanged || initialAdult != TutorialPrefs.isAdultContentAllowed(this))
      setResult(RESULT_OK);
    // With no change no result is set on this path, so the caller receives the default
    // RESULT_CANCELED.
    finish();
    settingsChanged = false;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    try {
      if (item.getItemId() == android.R.id.home) {
        setResult((settingsChanged || initialAdult != TutorialPrefs.isAdultContentAllowed(this)) ? RESULT_OK : RESULT_CANCELED);
        finish();

        settingsChanged = false;
      }
    } catch (Exception e) {
      ExceptionLogger.logException(e);
    }
    // super still runs after finish, and for every item other than home.
    return super.onOptionsItemSelected(item);
  }

  public final void initFragments() {
    // Both tagged fragments are removed first and then new instances are placed in their
    // containers, so each call rebuilds both.
    removeFragment(getString(R.string.frag_id_game_preference));
    removeFragment(getString(R.string.frag_id_time_preference));
    replaceFragment(R.id.flGamePreference, PreferenceSettingsFragment.newInstance(), getString(R.string.frag_id_game_preference));
    replaceFragment(R.id.flTimePreference, new SettingsFragment(), getString(R.string.frag_id_time_preference));
    getSupportActionBar().setTitle(R.string.settings_title);
  }
}
