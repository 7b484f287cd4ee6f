/*
 * Runnable that sends its bytes as one packet over the static LoginActivity instance's connection,
 * ignoring any exception.
 */
package app.data;

import kr.jaltafen.seetrolview.LoginActivity;

public final class FrameSubmitter implements Runnable {

	public final byte[] data;

	public FrameSubmitter(final byte[] data) {
		this.data = data;
	}

	@Override
	public final void run() {
		try {
			LoginActivity.instance.connection.sendPacket(this.data.length, this.data);
		} catch (final Exception e) {
		}
	}

}
