/*
 * Immutable row of the client list. The constructor stores twelve values as public final fields,
 * and compareTo orders rows by name so that a list of them can be sorted.
 */
package app.data;

/**
 * One row of the client list, as LoginActivity builds it from a RefreshClientList entry.
 */
public final class ClientEntry implements Comparable {

	public final int groupNumber;
	public final String name;
	public final String connectManagers;
	public final String peerType;
	public final String externalIp;
	public final String version;
	public final int securityCode;
	public final int securityPass;
	public final int connectCommand;
	public final int loginCmd;
	public final String standByName;
	public final String localIp;

	/**
	 * Stores each argument unchanged. Null strings are accepted here, but a null name makes
	 * compareTo throw NullPointerException.
	 */
	public ClientEntry(final int groupNumber, final String name, final String connectManagers, final String peerType,
			final String externalIp, final String version, final int securityCode, final int securityPass,
			final int connectCommand, final int loginCmd, final String standByName, final String localIp) {
		this.groupNumber = groupNumber;
		this.name = name;
		this.connectManagers = connectManagers;
		this.peerType = peerType;
		this.externalIp = externalIp;
		this.version = version;
		this.securityCode = securityCode;
		this.securityPass = securityPass;
		this.connectCommand = connectCommand;
		this.loginCmd = loginCmd;
		this.standByName = standByName;
		this.localIp = localIp;
	}

	/**
	 * Sorts by the displayed name alone, as HostEntry does.
	 */
	@Override
	public final int compareTo(final Object o) {
		// Comparison uses case-sensitive String order, and the raw cast throws ClassCastException
		// if o is not a ClientEntry.
		return this.name.compareTo(((ClientEntry) o).name);
	}

}
