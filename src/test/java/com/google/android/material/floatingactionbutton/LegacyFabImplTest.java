package com.google.android.material.floatingactionbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import com.google.android.material.R;
import com.google.android.material.shadow.ShadowViewDelegate;
import com.google.android.material.shape.ShapeAppearanceModel;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LegacyFabImplTest {
    /**
     * FloatingActionButton needs a MaterialComponents theme on its context, or construction
     * throws.
     */
    private final FloatingActionButton fab = new FloatingActionButton(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light));

    @Test
    public void elevationInstallsStateAnimatorAndPaddingFollowsCompatPadding() throws Exception {
        // The new LegacyFabImpl is given the button's own shadow delegate, so its padding changes
        // reach this button.
        Field field = FloatingActionButton.class.getDeclaredField("impl");
        field.setAccessible(true);
        ShadowViewDelegate delegate = ((FloatingActionButtonImpl) field.get(fab)).shadowViewDelegate;
        LegacyFabImpl impl = new LegacyFabImpl(fab, delegate);
        impl.setShapeAppearance(ShapeAppearanceModel.builder().build());
        impl.initializeBackgroundDrawable(null, null, null, 0);
        impl.setMinTouchTargetSize(60);
        impl.setEnsureMinTouchTargetSize(true);
        impl.setPressedTranslationZ(8f);
        impl.setElevation(4f);
        // Without compat padding, a size of 56 below a touch target of 60 gets 2 on every side.
        assertEquals(2, fab.getPaddingLeft());
        fab.refreshDrawableState();
        // Jumping to the current state applies the animator's values at once, with no animation to
        // wait for.
        fab.getStateListAnimator().jumpToCurrentState();
        assertEquals(4f, fab.getElevation(), 0f);
        assertEquals(0f, fab.getTranslationZ(), 0f);
        fab.setPressed(true);
        fab.getStateListAnimator().jumpToCurrentState();
        assertEquals(8f, fab.getTranslationZ(), 0f);
        fab.setUseCompatPadding(true);
        impl.onCompatShadowChanged();
        assertEquals(12, fab.getPaddingLeft()); // ceil(elevation 4 + pressed 8)
        assertEquals(18, fab.getPaddingTop()); // ceil(12 * 1.5)
    }

    @Test
    public void preDrawUpdatesOnlyWhenRotationChanged() {
        // An array, so the anonymous class can change the count it captures.
        int[] updates = {0};
        RotationPreDrawListener listener = new RotationPreDrawListener(new LegacyFabImpl(fab, null) {
            @Override
            public void updateFromViewRotation() {
                updates[0]++;
            }
        });
        fab.setRotation(30f);
        assertTrue(listener.onPreDraw());
        // Rotation is unchanged since the last call, so the count stays 1.
        listener.onPreDraw();
        assertEquals(1, updates[0]);
        fab.setRotation(45f);
        listener.onPreDraw();
        assertEquals(2, updates[0]);
    }

    @Test
    public void thresholdEvaluatorSnapsResultsBelowOneTenthToZero() {
        ThresholdEvaluator evaluator = new ThresholdEvaluator(null);
        // 0.5 of the way from 0 to 0.15 is 0.075, below 0.1, so it snaps to 0. The result is a
        // boxed Float compared exactly.
        assertEquals(0f, evaluator.evaluate(0.5f, 0f, 0.15f));
        assertEquals(0.5f, evaluator.evaluate(0.5f, 0f, 1f));
    }
}
