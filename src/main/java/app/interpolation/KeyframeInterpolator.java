package app.interpolation;

import android.view.animation.Interpolator;

/**
 * Maps 0..1 time through evenly spaced keyframes; with 5 values each segment spans 0.25 of the
 * timeline.
 */
public abstract class KeyframeInterpolator implements Interpolator {
    public final float[] values;
    public final float stepSize;

    /**
     * Constructs a KeyframeInterpolator with the keyframe values.
     * <p>
     * ASSUMES: {@code values} is non-null and has at least 2 values. The values are taken as
     * evenly spaced across the 0->1 time range.
     *
     * @param values The values of the keyframes on the timeline.
     */
    public KeyframeInterpolator(float[] values) {
        this.values = values;
        stepSize = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        // Inputs at or past the ends return 1 or 0 directly, whatever the first and last keyframe
        // values are.
        if (input >= 1f) return 1f;
        if (input <= 0f) return 0f;

        // The clamp keeps position at most length-2 so position+1 stays in range; for 3 values and
        // input 0.7, position is 1 and weight is 0.4.
        final int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        final float quantized = position * stepSize;
        final float diff = input - quantized;
        final float weight = diff / stepSize;

        return util.MathUtil.lerp(values[position + 1], values[position], weight, values[position]);
    }
}
