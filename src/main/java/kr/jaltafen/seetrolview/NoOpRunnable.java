/*
 * A Runnable whose run does nothing at all.
 */
package kr.jaltafen.seetrolview;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
