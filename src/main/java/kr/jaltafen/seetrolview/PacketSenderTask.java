/*
 * Sends one packet, with its length, over the login activity's shared connection and drops any
 * exception.
 */
package kr.jaltafen.seetrolview;

public final class PacketSenderTask implements Runnable{
	public final byte[] packet;

	public PacketSenderTask(byte[] packet){
		this.packet = packet;
	}

	@Override
	public final void run(){
		try{
			LoginActivity.instance.connection.sendPacket(packet.length, packet);	

		}catch(Exception e){
		}
	}

}
