/*
 * Sends one ReqWOL_ON_ALL command with no parameters over LoginActivity's login connection. Any
 * failure while building or sending, including a null connection, is logged instead of thrown.
 */
package kr.jaltafen.seetrolview;

import android.util.Log;

public final class WolAllPacketRunnable implements Runnable {
    @Override
    public final void run() {
        LoginActivity act = LoginActivity.instance;
        try {
            CommandPacket.Builder builder = CommandPacket.newBuilder();
            builder.setCmd(CommandPacket.CommandType.ReqWOL_ON_ALL);
            byte[] bytes = builder.build().toByteArray();
            act.connection.sendPacket(bytes.length, bytes);
        } catch (Exception e) {
            Log.d("JaltafenView", "SendReqAllWOLOnMessage  exception...........................");
        }
    }
}
