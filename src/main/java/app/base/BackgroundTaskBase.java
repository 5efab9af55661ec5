/*
 * Runs work on plain threads kept in one static list shared by every instance, and passes results
 * up to a parent Navigator. Subclasses start work with runInBackground and report back through
 * sendToParent, which calls the parent's dispatch with the runtime class as the source. Incoming
 * dispatch calls go to handleDispatch, which subclasses override; any exception it throws is
 * logged, not rethrown. The toast helpers post to the main looper, so background threads can call
 * them.
 */
package app.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import net.milanex.charadesapp.util.ExceptionLogger;

import app.navigation.Navigator;

public class BackgroundTaskBase implements Navigator {

	public Context context;
	public Navigator parent;
	public static List<Thread> threads;

	public BackgroundTaskBase(Context _context, Navigator _parent) {
		context = _context;
		parent = _parent;
		// Each construction replaces the shared list, so an instance must exist before the static
		// runInBackground or stopThreads is called.
		threads = new ArrayList<>();
	}

	public static void runInBackground(Runnable runnable) {
		Thread thread = new Thread(runnable);
		threads.add(thread);
		thread.start();
	}

	// interrupts running threads; the list is cleared only if one was still alive
	public static void stopThreads() {
		boolean threadsExist = false;
		for (int i=0; i < threads.size(); i++) {
			Thread thread = threads.get(i);
			if (thread != null && thread.isAlive()) {
				thread.interrupt();
				threadsExist = true;
			}
			else {
				// Finished or null entries are nulled in place rather than removed, so the loop's
				// indices stay valid.
				threads.set(i, null);
			}
		}

		if (threadsExist) {
			threads.clear();
		}
	}

	@Override
	public void dispatch(Class dataSource, int tag,
						 boolean addSeparately, Object... arguments) {
		try {
			handleDispatch(dataSource, tag, addSeparately, arguments);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
	}

	public void handleDispatch(Class dataSource, int tag,
							   boolean addSeparately, Object... arguments) throws Exception {

	}

	public void sendToParent(int tag, boolean addSeparately,
			Object... arguments) {
		// getClass() names the runtime subclass, for example PremiumPriceHelper, so the parent can
		// tell which helper sent the message.
		parent.dispatch(getClass(), tag, addSeparately, arguments);
	}

	public String getString(int resId) {
		return context.getString(resId);
	}

	public void showResToast(@StringRes final int messageId, long countdownMillis) {
		// The delay runs on the main looper; a countdownMillis of 0 shows the toast on the next
		// pass of the main loop.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
			}
		}, countdownMillis);
	}

	public void showTextToast(final String messageStr, long countdownMillis) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, messageStr, Toast.LENGTH_LONG).show();
			}
		}, countdownMillis);
	}

}
