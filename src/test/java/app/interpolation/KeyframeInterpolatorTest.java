package app.interpolation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KeyframeInterpolatorTest {
    @Test
    public void interpolatesBetweenKeyframes() {
        KeyframeInterpolator k = new KeyframeInterpolator(new float[] {0.2f, 0.5f, 0.6f, 0.9f}) {};
        assertEquals(0f, k.getInterpolation(0f), 0f);
        assertEquals(1f, k.getInterpolation(1f), 0f);
        // The asserts place the values at steps of 1/3. So t = 0.5 falls halfway between 0.5 and
        // 0.6, giving 0.55. t = 0 and t = 1 return 0 and 1.
        assertEquals(0.5f, k.getInterpolation(1f / 3), 1e-5f);
        assertEquals(0.55f, k.getInterpolation(0.5f), 1e-5f);
        assertEquals(0.75f, k.getInterpolation(5f / 6), 1e-5f);
    }
}
