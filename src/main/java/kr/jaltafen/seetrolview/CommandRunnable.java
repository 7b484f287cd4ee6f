/*
 * Carries one decoded server command and its five byte-string parameters onto the handler's
 * thread. There, run hides the login progress bar and hands everything to
 * LoginActivity.processInterfaceChPacket. The fields are final and set once by the constructor.
 */
package kr.jaltafen.seetrolview;

import android.view.View;

import com.google.protobuf.ByteString;

public final class CommandRunnable implements Runnable {

    public final CommandPacket.CommandType command;
    public final ByteString param1, param2, param3, param4, param5;

    public CommandRunnable(CommandPacket.CommandType type, ByteString bytes1, ByteString bytes2,
                    ByteString bytes3, ByteString bytes4, ByteString bytes5) {

        this.command = type;
        this.param1 = bytes1;
        this.param2 = bytes2;
        this.param3 = bytes3;
        this.param4 = bytes4;
        this.param5 = bytes5;
    }

    @Override
    public final void run() {
        LoginActivity.instance.progressBar.setVisibility(View.INVISIBLE);

        LoginActivity.instance.processInterfaceChPacket(command, param1, param2, param3, param4, param5);
    }
}
