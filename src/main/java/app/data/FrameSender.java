/*
 * Runnable that sends its byte array, with its length, as one packet over the given activity's
 * connection when run.
 */
package app.data;

import kr.jaltafen.seetrolview.LoginActivity;

public final class FrameSender implements Runnable {

	public final LoginActivity activity;
	public final byte[] data;

	public FrameSender(final LoginActivity activity, final byte[] data) {
		this.activity = activity;
		this.data = data;
	}

	@Override
	public final void run() {
		this.activity.connection.sendPacket(this.data.length, this.data);
	}

}
