/*
 * Checks, each time the timer runs it, whether the viewer's ENet UDP link came up, and picks how
 * to continue. If the link failed, or it connected but no picture has been shown, it tears down
 * the ENet client, exits the viewer with "BACK" and sends a TURN connect request. If it connected
 * and a picture has been shown, it confirms by sending a RetConnect wrapped in a ReqPassPacket.
 * All shared state comes from LoginActivity.instance.
 */
package kr.jaltafen.seetrolview;

import android.util.Log;

import java.util.TimerTask;

public final class ViewerConnectCheckTask extends TimerTask
{
    public final ViewerActivity viewer;

	public ViewerConnectCheckTask(ViewerActivity viewer) {
		this.viewer = viewer;
	}
	
	@Override
	public final void run() {
		try {
			// A value of 0 means there is no UDP link; any nonzero value counts as connected.
			if(LoginActivity.instance.enetClient.m_nUDPConnected == 0) {	//UDP 연결 실패

Log.d("RemoteView", "ViewerActivity.startUDPConnectCheckTimer timer fired.1.........UDP Connection failed.");

				LoginActivity.instance.enetClient.disconnectFromPeer();
				
				LoginActivity.instance.enetClient.destroyEnetClient();

				viewer.exitViewer("BACK");
				
				Log.d("RemoteView", "HHHHHHHHHH 1. ViewerActivity.tryTCPConnect......");
				// connectCmd becomes 1 before the request, and a failed send is swallowed, so it
				// stays 1 even if nothing went out.
				viewer.connectCmd = 1;
				try {
					LoginActivity.instance.connection.sendTurnConnectRequest();
				} catch (Exception e) { }




Log.d("RemoteView", "ViewerActivity.startUDPConnectCheckTimer timer fired.2.........UDP Connection failed.");
			} else {
Log.d("RemoteView", "ViewerActivity.startUDPConnectCheckTimer timer fired..........UDP Connection success. ^^_^^ connect type = " + LoginActivity.instance.enetClient.m_nUDPConnected);
				
				// UDP one way or other way
				if(viewer.pictureShown) {	//UDP 두방향 연결
					//UDP 연결성공했으므로 TURN서버에 연결성공을 알린다.
Log.d("RemoteView", "MyEnet timer fired..........UDP Connection success . send retConnect");
					// The security codes, passwords and params are copied from the stored check
					// packet.
					ConnectCommand.Builder builder = ConnectCommand.newBuilder();
					builder.setDirection(ConnectCommand.Direction.Second);
					builder.setCmd(ConnectCommand.CommandType.RetConnect);
					builder.setSecuCode1(LoginActivity.instance.checkPacket.getSecuCode1());
					builder.setSecuPass1(LoginActivity.instance.checkPacket.getSecuPass1());
					builder.setSecuCode2(LoginActivity.instance.checkPacket.getSecuCode2());
					builder.setSecuPass2(LoginActivity.instance.checkPacket.getSecuPass2());
					builder.setParam1(LoginActivity.instance.checkPacket.getParam1());
					builder.setParam2(LoginActivity.instance.checkPacket.getParam2());
					ConnectCommand userSession = builder.build();
					
					// The serialized command goes in param1, and the four stored check params fill
					// param2 to param5.
					CommandPacket.Builder packetBuilder = CommandPacket.newBuilder();
					packetBuilder.setCmd(CommandPacket.CommandType.ReqPassPacket);
					packetBuilder.setParam1(userSession.toByteString());
					packetBuilder.setParam2(LoginActivity.instance.checkParam1);
					packetBuilder.setParam3(LoginActivity.instance.checkParam2);
					packetBuilder.setParam4(LoginActivity.instance.checkParam3);
					packetBuilder.setParam5(LoginActivity.instance.checkParam4);
					
					CommandPacket packet = packetBuilder.build();
					byte[] b = packet.toByteArray();
					// A new thread sends the packet, so the timer thread never waits on the
					// network write.
					new Thread(new PacketSenderTask(b)).start();
				} else {	//One way connection
Log.d("RemoteView", "MyEnet timer fired..........UDP Connection success but no data receiving. try to connect TCP");
					// A UDP link with no picture is treated as one-way, so the failure branch's
					// teardown and TURN fallback repeat here.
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
			// Any other exception, such as a null check packet, is printed and the task returns.
			e.printStackTrace();
		}
	}
}
