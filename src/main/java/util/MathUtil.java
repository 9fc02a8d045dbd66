package util;

/** Small float helpers. */
public final class MathUtil {
    private MathUtil() {
    }

    /** Returns {@code base + fraction * (end - start)}: base moved by fraction of start->end. */
    public static float lerp(float end, float start, float fraction, float base) {
        // For example, lerp(10, 2, 0.5f, 1) = 8 * 0.5 + 1 = 5. Note that end comes before start.
        return (end - start) * fraction + base;
    }
}
