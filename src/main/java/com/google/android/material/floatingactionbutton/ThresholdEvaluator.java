/*
 * Float evaluator for property animations that does the linear math through FloatEvaluator and
 * then post-processes the result.
 */
package com.google.android.material.floatingactionbutton;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

/**
 * TypeEvaluator for float values that snaps every result below 0.1 to zero.
 */
public class ThresholdEvaluator implements TypeEvaluator {
    /**
     * Does the plain linear interpolation between the start and end values.
     */
    public FloatEvaluator evaluator = new FloatEvaluator();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Float, or the casts throw ClassCastException. For example, fraction
        // 0.5 between 0 and 0.1 gives 0.05, which is then returned as 0.
        float value = evaluator.evaluate(fraction, (Float) startValue, (Float) endValue);
        if (value < 0.1f) {
            value = 0f;
        }
        return value;
    }

    /**
     * The fab argument is not stored or used.
     */
    public ThresholdEvaluator(FloatingActionButtonImpl fab) {}
}
