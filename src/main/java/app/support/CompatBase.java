package app.support;

/**
 * Common base of the compat constant holders.
 */
public class CompatBase {
}
