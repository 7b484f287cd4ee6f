/*
 * Maps product types to protobuf wire numbers: getNumber gives the number, and forNumber gives the
 * constant.
 */
package app.data;

import com.google.protobuf.Internal;

public enum ProductType implements Internal.EnumLite {
	JaltafenMy(0),
	/**
	 * Sentinel for unlisted wire values; getNumber rejects it.
	 */
	UNRECOGNIZED(-1);
	public final int number;

	@Override
	public final int getNumber() {
		if (this == UNRECOGNIZED) throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
		return this.number;
	}

	public static ProductType forNumber(final int value) {
		switch (value) {
			case 0:
				return JaltafenMy;
		}
		// Any unlisted number, including -1, gives null; ProductPeer.getProductType turns that
		// into UNRECOGNIZED.
		return null;
	}

	ProductType(final int value) {
		this.number = value;
	}
}
