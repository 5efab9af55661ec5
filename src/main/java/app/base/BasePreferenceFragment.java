/*
 * Preference-screen counterpart of the fragment base. When the fragment creates its preferences,
 * it runs addPreferences, initPreferenceScreen and onPostSetup in that order. dispatch forwards to
 * handleDispatch and logs any exception.
 */
package app.base;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import net.milanex.charadesapp.util.ExceptionLogger;

import app.navigation.Navigator;

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat
		implements Navigator {

	@Override
	public void dispatch(Class dataSource, int tag,
			boolean addSeparately, Object... arguments) {
		try {
			// The handler runs on the calling thread; unlike BaseFragment, nothing is posted to
			// the UI thread.
			handleDispatch(dataSource, tag, addSeparately, arguments);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
	}

	public void handleDispatch(Class dataSource, int tag,
			boolean addSeparately, Object... arguments) throws Exception {

	}


	public final void initPreferenceScreen() throws NullPointerException {
	}

	public void onPostSetup() throws NullPointerException {
	}

	public final void finishInit() throws Exception {

	}

	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
		// Any exception from setup is logged here.
		try {
			setupPreferences();
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
	}

	public abstract void addPreferences() throws Exception;

	public void setupPreferences() throws Exception {
		// If addPreferences throws, the later steps are skipped.
		addPreferences();
		initPreferenceScreen();
		onPostSetup();
	}

}
