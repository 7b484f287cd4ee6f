/*
 * Pairs a label with a detail string. It sorts by label only and prints as "label (detail)".
 */
package app.data;

public final class LabeledValue implements Comparable<Object> {
    public final String label;
    public final String detail;

    public LabeledValue(String label, String detail) {
        this.label = label;
        this.detail = detail;
    }

    @Override
    public final int compareTo(Object obj) {
        // Comparing against anything other than a LabeledValue throws ClassCastException.
        LabeledValue another = (LabeledValue) obj;
        return label.compareTo(another.label);
    }

    @Override
    public final String toString() {
        return label + " (" + detail + ")";
    }
}
