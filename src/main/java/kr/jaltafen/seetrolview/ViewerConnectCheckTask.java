package kr.jaltafen.seetrolview;

import android.util.Log;

import com.google.protobuf.GeneratedMessageLite;

import java.util.TimerTask;

/**
 * Checks the UDP link when the timer fires. Failure or a one-way link drops to a TURN request; a
 * two-way link reports RetConnect.
 */
public final class ViewerConnectCheckTask extends TimerTask
{
    public final ViewerActivity viewer;

	public ViewerConnectCheckTask(ViewerActivity viewer) {
		this.viewer = viewer;
	}
	
	@Override
	public final void run() {
		try {
			// Zero means no UDP link; any other value counts as connected and is logged as the
			// connect type.
			if(LoginActivity.instance.enetClient.m_nUDPConnected == 0) {	//UDP 연결 실패

Log.d("RemoteView", "ViewerActivity.startUDPConnectCheckTimer timer fired.1.........UDP Connection failed.");

				LoginActivity.instance.enetClient.disconnectFromPeer();
				
				LoginActivity.instance.enetClient.destroyEnetClient();

				viewer.exitViewer("BACK");
				
				Log.d("RemoteView", "HHHHHHHHHH 1. ViewerActivity.tryTCPConnect......");
				viewer.connectCmd = 1;
				try {
					LoginActivity.instance.connection.sendTurnConnectRequest();
				} catch (Exception e) { }




Log.d("RemoteView", "ViewerActivity.startUDPConnectCheckTimer timer fired.2.........UDP Connection failed.");
			} else {
Log.d("RemoteView", "ViewerActivity.startUDPConnectCheckTimer timer fired..........UDP Connection success. ^^_^^ connect type = " + LoginActivity.instance.enetClient.m_nUDPConnected);
				
				// UDP one way or other way
				if(viewer.audioEnabled) {	//UDP 두방향 연결
					//UDP 연결성공했으므로 TURN서버에 연결성공을 알린다.
Log.d("RemoteView", "MyEnet timer fired..........UDP Connection success . send retConnect");
					GeneratedMessageLite.Builder builder = ConnectCommand.newBuilder();
					// copyOnWrite must precede each direct write to builder.instance so a shared
					// or already built message is never changed.
					builder.copyOnWrite();
					((ConnectCommand) builder.instance).setDirection(ConnectCommand.Direction.Second);
					builder.copyOnWrite();
					((ConnectCommand) builder.instance).setCmd(ConnectCommand.CommandType.RetConnect);
					builder.copyOnWrite();
					((ConnectCommand) builder.instance).setSecuCode1(LoginActivity.instance.checkPacket.getSecuCode1());
					builder.copyOnWrite();
					((ConnectCommand) builder.instance).setSecuPass1(LoginActivity.instance.checkPacket.getSecuPass1());
					builder.copyOnWrite();
					((ConnectCommand) builder.instance).setSecuCode2(LoginActivity.instance.checkPacket.getSecuCode2());
					builder.copyOnWrite();
					((ConnectCommand) builder.instance).setSecuPass2(LoginActivity.instance.checkPacket.getSecuPass2());
					builder.copyOnWrite();
					((ConnectCommand) builder.instance).setParam1(LoginActivity.instance.checkPacket.getParam1());
					builder.copyOnWrite();
					((ConnectCommand) builder.instance).setParam2(LoginActivity.instance.checkPacket.getParam2());
					ConnectCommand userSession = (ConnectCommand) builder.build();
					
					CommandPacket.Builder packetBuilder = CommandPacket.newBuilder();
					packetBuilder.setCmd(CommandPacket.CommandType.ReqPassPacket);
					// The serialized ConnectCommand travels inside the outer packet as param1.
					packetBuilder.setParam1(userSession.toByteString());
					packetBuilder.setParam2(LoginActivity.instance.checkParam1);
					packetBuilder.copyOnWrite();
					((CommandPacket) packetBuilder.instance).setParam3(LoginActivity.instance.checkParam2);
					packetBuilder.copyOnWrite();
					((CommandPacket) packetBuilder.instance).setParam4(LoginActivity.instance.checkParam3);
					packetBuilder.copyOnWrite();
					((CommandPacket) packetBuilder.instance).setParam5(LoginActivity.instance.checkParam4);
					
					CommandPacket packet = packetBuilder.build();
					byte[] b = packet.toByteArray();
					// Sent on its own thread so the network write does not block the timer thread.
					new Thread(new PacketSenderTask(b)).start();
				} else {	//One way connection
Log.d("RemoteView", "MyEnet timer fired..........UDP Connection success but no data receiving. try to connect TCP");
					LoginActivity.instance.enetClient.disconnectFromPeer();
					LoginActivity.instance.enetClient.destroyEnetClient();
					viewer.exitViewer("BACK");
					
					Log.d("RemoteView", "HHHHHHHHHH 1. ViewerActivity.tryTCPConnect......");
					viewer.connectCmd = 1;
					try {
						LoginActivity.instance.connection.sendTurnConnectRequest();
					} catch (Exception e) { }
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
