/*
 * Background task that rebuilds the earlier login request with setOverLogin(true) and sends it
 * over the LoginActivity's connection. Each field of the stored LoginInfo is copied into a new
 * builder. The built message is encoded as param1 of a ReqLogin CommandPacket, and that packet's
 * bytes go to sendPacket with their length. Any failure is caught and dropped, so the caller gets
 * no signal.
 */
package kr.jaltafen.seetrolview;


public final class SendLoginRunnable implements Runnable
{
	public final LoginClickListener listener;

	public SendLoginRunnable(LoginClickListener listener)
	{
		this.listener = listener;
	}
	
	@Override
	public final void run()
	{
		ConnectionManager connection = listener.activity.connection;
		LoginInfo loginInfo = listener.loginInfo;
		
		try
		{
			// Copy the earlier login request and set the over-login flag
			LoginInfo.LoginInfoBuilder builder = LoginInfo.newBuilder();
			
			builder.setCompanyName(loginInfo.getCompanyName());
			builder.setLoginCmd(loginInfo.getLoginCmd());
			builder.setOverLogin(true);
			builder.setGroupNumber(loginInfo.getGroupNumber());
			builder.setLocalIP(loginInfo.getLocalIP());
			builder.setManagerID(loginInfo.getManagerID());
			builder.setManagerPassword(loginInfo.getManagerPassword());
			builder.setStandByName(loginInfo.getStandByName());
			
			LoginInfo packet = builder.build();
			
			CommandPacket.Builder builder2 = CommandPacket.newBuilder();
			builder2.setCmd(CommandPacket.CommandType.ReqLogin);		
			builder2.setParam1(packet.toByteString());
			CommandPacket packet2 = builder2.build();
			// sendPacket receives both the array and its size, e.g. a 42-byte packet is sent as
			// (42, sendData).
			byte sendData[] = packet2.toByteArray();

			connection.sendPacket(sendData.length, sendData);
		}
		catch (Exception e)
		{
		}
	}
}
