package util;

import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;

/**
 * Byte and address helpers of the wire protocols. The center server's framing and values use
 * network byte order (intToBytes / bytesToInt); the relay frames and the payloads of the remote PC
 * use its little-endian order (encodeInt / decodeInt).
 */
public final class ByteCodec {

	private static String localIpAddress;

	private ByteCodec() {
	}

	/**
	 * The IPv4 address of this device, read once and kept until refreshNetworkInfo.
	 */
	public static synchronized String getLocalIpAddress() {
		if (localIpAddress == null) {
			refreshNetworkInfo();
		}
		return localIpAddress;
	}

	/**
	 * Reads the interfaces again: the first IPv4 address of an interface that is up, preferring one
	 * that is not loopback.
	 */
	public static synchronized void refreshNetworkInfo() {
		String loopback = null;
		try {
			for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (!nif.isUp()) {
					continue;
				}
				for (InetAddress address : Collections.list(nif.getInetAddresses())) {
					if (!(address instanceof Inet4Address)) {
						continue;
					}
					if (!address.isLoopbackAddress()) {
						localIpAddress = address.getHostAddress();
						return;
					}
					loopback = address.getHostAddress();
				}
			}
		} catch (Exception e) {
		}
		localIpAddress = loopback;
	}

	/**
	 * SHA-512 of the UTF-8 text as 128 upper-case hex digits, as the login password is sent.
	 */
	public static String hashPassword(String password) {
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-512");
			byte[] hash = digest.digest(password.getBytes(StandardCharsets.UTF_8));
			return String.format("%0128X", new BigInteger(1, hash));
		} catch (Exception e) {
			return null;
		}
	}

	public static int bytesToInt(byte[] data) {
		return ByteBuffer.wrap(data, 0, 4).order(ByteOrder.BIG_ENDIAN).getInt();
	}

	public static byte[] intToBytes(int value) {
		return ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(value).array();
	}

	public static byte[] encodeInt(int value) {
		return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
	}

	public static int decodeInt(byte[] data) {
		return ByteBuffer.wrap(data, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
	}
}
