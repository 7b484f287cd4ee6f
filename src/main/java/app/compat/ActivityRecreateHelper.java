package app.compat;

import android.app.Activity;

/**
 * Recreates an activity where the platform's own Activity.recreate cannot.
 */
public final class ActivityRecreateHelper {

	private ActivityRecreateHelper() {
	}

	/**
	 * Returns true when the activity was recreated here. Activity.recreate works on every version
	 * this app runs on, so the caller's recreate is used instead.
	 */
	public static boolean tryRecreate(Activity activity) {
		return false;
	}
}
