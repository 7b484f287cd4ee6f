/*
 * Hides the login progress bar; ConnectionManager posts it after a receive-thread error.
 */
package kr.jaltafen.seetrolview;

import android.view.View;

public final class HideProgressRunnable implements Runnable {
    public HideProgressRunnable() {
    }

    @Override
    public final void run() {
        LoginActivity.instance.progressBar.setVisibility(View.INVISIBLE);
    }
}
