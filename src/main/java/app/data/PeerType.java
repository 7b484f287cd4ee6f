/*
 * Peer kinds with their protobuf wire numbers 0 to 12. forNumber maps a number back to its
 * constant, and UNRECOGNIZED with -1 stands in for any number outside that range.
 */
package app.data;

import com.google.protobuf.Internal;

public enum PeerType implements Internal.EnumLite {
	DesktopAsk(0),
	DesktopView(1),
	AndroidView(2),
	IPhoneView(3),
	Admin(4),
	AndroidAsk(5),
	IPhoneAsk(6),
	DesktopAskLite(7),
	Jaltafen_IO_2(8),
	Jaltafen_IO_4(9),
	Jaltafen_IO_8(10),
	Jaltafen_IO_3(11),
	MacAsk(12),
	UNRECOGNIZED(-1);
	public final int number;

	@Override
	public final int getNumber() {
		// UNRECOGNIZED has no wire number, so asking for one throws rather than returning -1.
		if (this == UNRECOGNIZED) throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
		return this.number;
	}

	public static PeerType forNumber(final int value) {
		switch (value) {
			case 0:
				return DesktopAsk;
			case 1:
				return DesktopView;
			case 2:
				return AndroidView;
			case 3:
				return IPhoneView;
			case 4:
				return Admin;
			case 5:
				return AndroidAsk;
			case 6:
				return IPhoneAsk;
			case 7:
				return DesktopAskLite;
			case 8:
				return Jaltafen_IO_2;
			case 9:
				return Jaltafen_IO_4;
			case 10:
				return Jaltafen_IO_8;
			case 11:
				return Jaltafen_IO_3;
			case 12:
				return MacAsk;
		}
		// Unknown numbers give null, which ClientHello.getPeerType turns into UNRECOGNIZED.
		return null;
	}

	PeerType(final int value) {
		this.number = value;
	}
}
