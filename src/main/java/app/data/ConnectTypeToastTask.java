/*
 * Runnable that reports the chosen connection type. It vibrates for 100 ms, hides the progress
 * bar, then shows a toast and tints the connect view container.
 */
package app.data;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import kr.jaltafen.seetrolview.R;
import kr.jaltafen.seetrolview.ViewerActivity;

public final class ConnectTypeToastTask implements Runnable {

	public final ViewerActivity activity;

	public ConnectTypeToastTask(ViewerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(100);
		activity.progressBar.setVisibility(View.INVISIBLE);
		// A connectCmd of 0 is reported as UDP; any other value, such as 1, takes the TCP branch.
		if (activity.connectCmd == 0) {
			Toast.makeText(activity, "ConnectType = UDP", Toast.LENGTH_LONG).show();
			((FrameLayout) activity.findViewById(R.id.my_connect_view_container)).setBackgroundColor(0xff330099);
		} else {
			Toast.makeText(activity, "ConnectType = TCP", Toast.LENGTH_LONG).show();
			((FrameLayout) activity.findViewById(R.id.my_connect_view_container)).setBackgroundColor(0xffcc99cc);
		}
	}

}
