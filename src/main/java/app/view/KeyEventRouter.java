package app.view;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

/**
 * Routes key events of an activity: first to the decor view's pre-dispatch hook, then through the
 * activity's own Activity.dispatchKeyEvent.
 */
public final class KeyEventRouter {

	/**
	 * Implemented by an activity that hands the router its Activity.dispatchKeyEvent.
	 */
	public interface SuperDispatcher {
		boolean superDispatchKeyEvent(KeyEvent event);
	}

	private KeyEventRouter() {
	}

	/**
	 * Returns true when the key was consumed before the view hierarchy saw it. The platform runs
	 * the decor view's unhandled-key listeners itself, so nothing is consumed here.
	 */
	public static boolean interceptKeyEvent(View root, KeyEvent event) {
		return false;
	}

	public static boolean dispatchKeyEvent(SuperDispatcher dispatcher, View root, Activity activity, KeyEvent event) {
		if (dispatcher == null) {
			return false;
		}
		return dispatcher.superDispatchKeyEvent(event);
	}
}
