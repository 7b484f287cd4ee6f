/*
 * Holds a ready-encoded packet and, when run, sends it with its length over LoginActivity's login
 * connection.
 */
package kr.jaltafen.seetrolview;

public final class SendPacketRunnable implements Runnable {

    public final byte[] bytes;

    public SendPacketRunnable(final byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void run() {

        LoginActivity act = LoginActivity.instance;
        act.connection.sendPacket(bytes.length, bytes);
    }

}
