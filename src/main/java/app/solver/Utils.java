/*
 * Provides string-building and small integer helpers for the solver classes.
 */
package app.solver;

public final class Utils {
    public static final int[] sequence = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};

    public static String appendPair(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder concatBuilder(String first, String second) {
        // Returns the builder rather than a string so callers can keep appending.
        return new StringBuilder().append(first).append(second);
    }

    public static int checkedDecrement(int value) {
        // Zero is rejected by throwing null, which raises a NullPointerException.
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static int[] copySequencePrefix(int count) {
        int[] result = new int[count];
        // count must lie between 0 and 13, the length of sequence, or arraycopy throws.
        System.arraycopy(sequence, 0, result, 0, count);
        return result;
    }
}
