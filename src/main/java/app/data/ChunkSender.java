/*
 * Runnable that passes its byte array to the TurnClient writer as one frame when run.
 */
package app.data;

import kr.jaltafen.seetrolview.TurnClient;

public final class ChunkSender implements Runnable {

	public final TurnClient writer;
	public final byte[] data;

	public ChunkSender(final TurnClient writer, final byte[] data) {
		this.writer = writer;
		this.data = data;
	}

	@Override
	public final void run() {
		try {
			// The whole array length is sent, and any exception is caught and ignored.
			this.writer.sendFrame(this.data, this.data.length, 0);
		} catch (final Exception e) {
		}
	}

}
