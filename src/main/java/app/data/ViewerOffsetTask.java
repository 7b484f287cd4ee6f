package app.data;

import kr.jaltafen.seetrolview.ViewerActivity;

public final class ViewerOffsetTask implements Runnable {
	public final int posX, posY;
	public final ViewerActivity activity;

	public ViewerOffsetTask(ViewerActivity activity, int X, int Y) {
		this.activity = activity;
		this.posX = X;
		this.posY = Y;
	}

	@Override
	public final void run() {
		// Raw positions are scaled first, so 100 at scale 1.5 becomes 150. pictureShown is set
		// only when the update succeeds.
		final float x = this.posX * activity.scale;
		final float y = this.posY * activity.scale;
		if (ViewerActivity.updateTextureViewScaling(this.activity, x, y)) {
			activity.pictureShown = true;
		}
	}

}
