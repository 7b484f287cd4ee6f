package app.data;

public final class HostEntry implements Comparable {

	public final long id;
	public final String title;
	public final String host;
	public final String name;
	public final int firstNumber;
	public final int secondNumber;
	public final int thirdNumber;

	/**
	 * Sorts by name alone; any non-HostEntry argument throws ClassCastException.
	 */
	@Override
	public final int compareTo(final Object o) {
		return this.name.compareTo(((HostEntry) o).name);
	}

	public HostEntry(final long id, final String title, final String host, final String name, final String firstNumber, final String secondNumber, final String thirdNumber) {
		this.id = id;
		this.title = title;
		this.host = host;
		this.name = name;
		// Numeric strings must be decimal ints; null or malformed input throws
		// NumberFormatException.
		this.firstNumber = Integer.valueOf(firstNumber);
		this.secondNumber = Integer.valueOf(secondNumber);
		this.thirdNumber = Integer.valueOf(thirdNumber);
	}

	@Override
	public final String toString() {
		return this.name + " - " + this.title;
	}

}
