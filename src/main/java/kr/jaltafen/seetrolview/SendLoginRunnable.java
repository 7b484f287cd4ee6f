package kr.jaltafen.seetrolview;

import com.google.protobuf.e0_2;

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
			e0_2.a_2 builder = LoginInfo.newBuilder();
			
			String companyName = loginInfo.getCompanyName();
			builder.q();
			((LoginInfo) builder.c_3).setCompanyName(companyName);
			LoginInfo.LoginCommand loginCmd = loginInfo.getLoginCmd();
			builder.q();
			((LoginInfo) builder.c_3).setLoginCmd(loginCmd);
			builder.q();
			((LoginInfo) builder.c_3).setOverLogin(true);
			int groupNumber = loginInfo.getGroupNumber();
			builder.q();
			((LoginInfo) builder.c_3).setGroupNumber(groupNumber);
			String localIP = loginInfo.getLocalIP();
			builder.q();
			((LoginInfo) builder.c_3).setLocalIP(localIP);
			String managerID = loginInfo.getManagerID();
			builder.q();
			((LoginInfo) builder.c_3).setManagerID(managerID);
			String managerPassword = loginInfo.getManagerPassword();
			builder.q();
			((LoginInfo) builder.c_3).setManagerPassword(managerPassword);
			String standByName = loginInfo.getStandByName();
			builder.q();
			((LoginInfo) builder.c_3).setStandByName(standByName);
			
			LoginInfo packet = (LoginInfo) builder.build();
			
			CommandPacket.Builder builder2 = CommandPacket.newBuilder();
			builder2.setCmd3(CommandPacket.CommandType.ReqLogin);		
			builder2.setParam12(packet.toByteString());
			CommandPacket packet2 = (CommandPacket) builder2.build();
			byte sendData[] = packet2.toByteArray();

			connection.sendPacket(sendData.length, sendData);
		}
		catch (Exception e)
		{
		}
	}
}
