/*
 * Runnable that makes the static LoginActivity instance's progress bar invisible.
 */
package app.data;

import android.view.View;

import kr.jaltafen.seetrolview.LoginActivity;

public final class HideViewTask implements Runnable {

	@Override
	public final void run() {
		LoginActivity.instance.progressBar.setVisibility(View.INVISIBLE);
	}

}
