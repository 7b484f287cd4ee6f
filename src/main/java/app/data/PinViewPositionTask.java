/*
 * Runnable that moves the cursor view to a remote position. On the UI thread it removes the
 * cursor, re-adds it sized 20 by 30 scaled units, and places it at the scaled position plus the
 * offset.
 */
package app.data;

import android.widget.RelativeLayout;

import kr.jaltafen.seetrolview.ViewerActivity;

public final class PinViewPositionTask implements Runnable {

	public final int posX, posY;
	public final ViewerActivity activity;

	public PinViewPositionTask(ViewerActivity activity, int X, int Y) {
		this.activity = activity;
		this.posX = X;
		this.posY = Y;
	}

	@Override
	public final void run() {
		this.activity.runOnUiThread(new Runnable() {
			@Override
			public final void run() {
				try {
					activity.cursorLayout.removeView(activity.cursorView);
					final float offsetX = activity.offsetX;
					final float x = posX * activity.scaleX * activity.scale;
					final float y = posY * activity.scaleY * activity.scale;
					final float offsetY = activity.offsetY;
					final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
							(int) (activity.scaleX * 20.0),
							(int) (activity.scaleY * 30.0));
					activity.cursorLayout.addView(activity.cursorView, params);
					// For posX 100, scaleX 2, scale 1.5 and offsetX 10, leftMargin becomes
					// 100*2*1.5+10 = 310.
					params.leftMargin = (int) (offsetX + x);
					params.topMargin = (int) (offsetY + y);
				} catch (final Exception e) {
				}
			}
		});

	}

}
