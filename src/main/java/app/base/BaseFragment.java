/*
 * Base fragment that inflates the layout given by getLayoutId, binds ButterKnife views and then
 * runs a fixed setup sequence in which subclasses fill in initViews and onViewReady. Messages
 * arrive through dispatch, which moves them to the UI thread when needed, and are handled by an
 * overridden handleDispatch. Outgoing messages go to the host BaseActivity through sendToHost. The
 * remaining methods are helpers for starting activities, looking up strings by name, theming
 * buttons and saving settings.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import config.ConfigStore;

import butterknife.ButterKnife;

import androidx.annotation.Nullable;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.ThemeUtils;

import androidx.core.content.ContextCompat;

import app.navigation.Navigator;

public abstract class BaseFragment extends Fragment implements Navigator {

	/**
	 * Returns null when cls is not a BaseFragment subclass; newInstance needs a public no-argument
	 * constructor, and its exceptions reach the caller.
	 */
	public static BaseFragment instantiate(Class cls) throws Exception {
		if (!BaseFragment.class.isAssignableFrom(cls)) {
			return null;
		}
		return (BaseFragment) cls.newInstance();
	}

	public static BaseFragment instantiateWithArgs(Class cls, Bundle bundle)
			throws Exception {
		BaseFragment f = instantiate(cls);
		if (f == null) {
			return null;
		}
		f.setArguments(bundle);
		return f;
	}

	@Override
	public void dispatch(final Class handlerClass, final int tag,
                         final boolean addSeparately, final	Object... arguments) {
		try {
			// Off the main thread the handler is posted to the UI thread when getActivity() is non-null; in
			// every other case it runs on the calling thread.
			if (Looper.myLooper() != Looper.getMainLooper() && getActivity() != null) {
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							// This try is needed because the runnable runs later, after the outer
							// try has already returned.
							handleDispatch(handlerClass, tag, addSeparately, arguments);
						} catch (Exception e) {
							ExceptionLogger.logException(e);
						}
					}
				});
			}
			else {
				handleDispatch(handlerClass, tag, addSeparately, arguments);
			}
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
	}

	public void sendToHost(int tag, boolean addSeparately, Object... arguments) {
		// The host must be a BaseActivity; if the fragment is detached, getActivity is null and
		// this call throws.
		getBaseActivity().dispatch(getClass(), tag, addSeparately, arguments);
	}

	public BaseActivity getBaseActivity() {
		return (BaseActivity) getActivity();
	}

	public final void prepareViews() throws NullPointerException {
	}

	public void onPreInit() throws Exception {
	}

	public abstract void initViews(View v) throws Exception;

	public abstract int getLayoutId() throws Exception;

	/**
	 * Any exception stops the remaining steps and is caught and logged in onCreateView.
	 */
	public void setupView(View v) throws Exception {
		onPreInit();
		initViews(v);
		prepareViews();
		onViewReady(v); // this one is for child classes
		finishSetup();
	}

	public final void finishSetup() throws Exception {

	}

	public void handleDispatch(Class dataSource, int tag,
                               boolean addSeparately, Object... arguments) throws Exception {

	}

	public void onViewReady(View v) throws NullPointerException {

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
				   @Nullable Bundle savedInstanceState) {
		View v = null;
		try {
			int layout = getLayoutId();
			// A layout id of 0 means the fragment has no view, so nothing is inflated or bound.
			if (layout == 0) {
				return null;
			}
			v = inflater.inflate(layout, container, false);
			// Binding happens before setupView so that bound fields are already set when initViews
			// runs.
			ButterKnife.bind(this, v);
			setupView(v);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
			e.printStackTrace();
		}
		// the inflated view is returned even if setting it up failed
		return v;
	}

	public void openActivity(Class cls) {
		startActivity(new Intent(getContext(), cls));
	}

	public void openActivityForResult(Class cls, int requestId) {
		startActivityForResult(new Intent(getContext(), cls), requestId);
	}

	public String getStringResource(String key) {
		String packName = getContext().getPackageName();
		// getIdentifier returns 0 when no string resource has this name, and getString(0) then
		// throws Resources.NotFoundException.
		int resId = getResources().getIdentifier(key, "string", packName);
		return getString(resId);
	}


	public void onDataReceived(String cacheKey, String subKey,
			String cacheType, String value) throws Exception {

	}

	public void applyButtonTheme(Button button) {
		boolean isLight = true;
		String theme = ThemeUtils.getSavedTheme(getContext());
		int txtColor = 0;
		int bkg = 0;
		// Only the value "theme_dark" selects the dark button; any other saved theme gets the
		// light style.
		switch (theme) {
			case "theme_dark":
				isLight = false;
				break;
		}
		if (isLight)  {
			txtColor = ContextCompat.getColor(getContext(), android.R.color.white);
			bkg = R.drawable.intro_primary_button;
		}
		else {
			txtColor = ContextCompat.getColor(getContext(), R.color.colorGrey6);
			bkg = R.drawable.intro_black_theme_button;
		}
		button.setTextColor(txtColor);
		button.setBackgroundResource(bkg);
	}


	public void saveSetting(String prefsKey) {
		try {
			// A failure while saving is logged and does not reach the caller.
			ConfigStore prefs = ConfigStore.getInstance(getContext());
			prefs.save(prefsKey);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
	}

	public Toolbar getToolbar() {
		return getBaseActivity().getToolbar();
	}

}
