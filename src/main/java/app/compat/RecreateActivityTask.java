package app.compat;

import android.app.Activity;

/**
 * Recreates the given activity when run. An activity that is already finishing is left alone.
 */
public final class RecreateActivityTask implements Runnable {
    public final Activity activity;

    public RecreateActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Recreate unless the activity is finishing or the helper has already handled it.
        if (!activity.isFinishing() && !ActivityRecreateHelper.tryRecreate(activity)) {
            activity.recreate();
        }
    }

}
