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
			
			String companyName = loginInfo.getCompanyName();
			builder.setCompanyName(companyName);
			LoginInfo.LoginCmd loginCmd = loginInfo.getLoginCmd();
			builder.setLoginCmd(loginCmd);
			builder.setOverLogin(true);
			int groupNumber = loginInfo.getGroupNumber();
			builder.setGroupNumber(groupNumber);
			String localIP = loginInfo.getLocalIP();
			builder.setLocalIP(localIP);
			String managerID = loginInfo.getManagerID();
			builder.setManagerID(managerID);
			String managerPassword = loginInfo.getManagerPassword();
			builder.setManagerPassword(managerPassword);
			String standByName = loginInfo.getStandByName();
			builder.setStandByName(standByName);
			
			LoginInfo packet = builder.build();
			
			CommandPacket.Builder builder2 = CommandPacket.newBuilder();
			builder2.setCmd(CommandPacket.CommandType.ReqLogin);		
			builder2.setParam1(packet.toByteString());
			CommandPacket packet2 = builder2.build();
			byte sendData[] = packet2.toByteArray();

			connection.sendPacket(sendData.length, sendData);
		}
		catch (Exception e)
		{
		}
	}
}
