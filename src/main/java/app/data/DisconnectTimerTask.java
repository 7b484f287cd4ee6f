package app.data;

import java.util.TimerTask;

import kr.jaltafen.seetrolview.ViewerActivity;

public final class DisconnectTimerTask extends TimerTask {

	public final ViewerActivity activity;

	public DisconnectTimerTask(ViewerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			// If pictureShown is already true the viewer stays open. Otherwise it exits with
			// "DISCONNECTED".
			if (activity.pictureShown) {
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		try {
			activity.exitViewer("DISCONNECTED");
		} catch (Exception e) {
		}
	}

}
