package app.data;

import kr.jaltafen.seetrolview.ViewerActivity;

public final class ViewerScrollTask implements Runnable {
	public final int posX, posY;
	public final ViewerActivity activity;

	public ViewerScrollTask(ViewerActivity activity, int X, int Y) {
		this.activity = activity;
		this.posX = X;
		this.posY = Y;
	}

	@Override
	public final void run() {
		// Raw positions are scaled first, so 40 at scale 2 becomes 80. Only a successful update
		// sets pictureShown.
		final float x = this.posX * activity.scale;
		final float y = this.posY * activity.scale;
		if (ViewerActivity.updateTextureViewScaling(this.activity, x, y)) {
			this.activity.pictureShown = true;
		}
	}

}
