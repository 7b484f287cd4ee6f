/*
 * Holds one integer constant, FLAG_NONE, which is set to zero.
 */
package app.compat;

public final class CompatConstants extends app.support.CompatBase {
	public static final int FLAG_NONE;

	static {
		FLAG_NONE = 0;
	}
}
