/*
 * Holds an id, user id, password, address and three ports; entries sort by address and print as
 * address and user id.
 */
package app.data;

public final class HostEntry implements Comparable {

	public final long id;
	public final String userId;
	public final String password;
	public final String address;
	public final int port1;
	public final int port2;
	public final int port3;

	/**
	 * Sorts by address alone; any non-HostEntry argument throws ClassCastException.
	 */
	@Override
	public final int compareTo(final Object o) {
		return this.address.compareTo(((HostEntry) o).address);
	}

	public HostEntry(final long id, final String userId, final String password, final String address, final String port1, final String port2, final String port3) {
		this.id = id;
		this.userId = userId;
		this.password = password;
		this.address = address;
		// Ports arrive as strings and are parsed here; a null or non-numeric string throws
		// NumberFormatException.
		this.port1 = Integer.valueOf(port1);
		this.port2 = Integer.valueOf(port2);
		this.port3 = Integer.valueOf(port3);
	}

	@Override
	public final String toString() {
		// An address host1 and user u1 give host1 - u1.
		return this.address + " - " + this.userId;
	}

}
