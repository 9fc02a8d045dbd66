package app.fab;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.g;

import java.util.ArrayList;
import java.util.List;

import shadow.ShadowDelegate;

public class LegacyFabImpl extends g {

    public LegacyFabImpl(FloatingActionButton floatingActionButton, ShadowDelegate shadowViewDelegate) {
        super(floatingActionButton, shadowViewDelegate);
    }

    @Override
    public void i(int[] buttonStateSet) {
    }

    @Override
    public void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // States are matched in the order added, so pressed wins over hovered or focused, and the
        // catch-all g.D must stay last.
        StateListAnimator stateListAnimator = new StateListAnimator();

        // Pressed state moves to the pressed translation
        stateListAnimator.addState(
                g.y, createElevationAnimator(elevation, pressedTranslationZ));

        // The next three states move to the hovered/focused translation
        stateListAnimator.addState(
                g.z,
                createElevationAnimator(elevation, hoveredFocusedTranslationZ));

        stateListAnimator.addState(
                g.A,
                createElevationAnimator(elevation, hoveredFocusedTranslationZ));

        stateListAnimator.addState(
                g.B,
                createElevationAnimator(elevation, hoveredFocusedTranslationZ));

        // Enabled state: set the elevation, then bring translationZ back to zero
        AnimatorSet set = new AnimatorSet();

        List<android.animation.Animator> animators = new ArrayList<>();

        animators.add(
                ObjectAnimator.ofFloat(s, "elevation", elevation).setDuration(0));

        // On N and older, translationZ is first animated to its current value so the reset to zero
        // runs from a defined start.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            // Hold the current translationZ before resetting it
            animators.add(
                    ObjectAnimator.ofFloat(s, View.TRANSLATION_Z, s.getTranslationZ())
                            .setDuration(100));
        }

        animators.add(ObjectAnimator.ofFloat(s, View.TRANSLATION_Z, 0).setDuration(100));

        // Sequential play applies the elevation instantly before translationZ eases back over 100
        // ms.
        set.playSequentially(animators.toArray(new android.animation.Animator[0]));
        set.setInterpolator(g.x);

        stateListAnimator.addState(g.C, set);

        // Any other state drops elevation and translation to zero
        stateListAnimator.addState(g.D, createElevationAnimator(0f, 0f));

        // Any state list animator on the button is replaced.
        s.setStateListAnimator(stateListAnimator);
        // When o() holds, s() is called and a NullPointerException is thrown, so callers see this
        // method end abnormally.
        if (o()) {
            s();
            throw null;
        }
    }

    @Override
    public void g() {
    }

    @Override
    public void n(ColorStateList backgroundTint) {
    }

    @Override
    public void r() {

    }

    @Override
    public float c() {
        return s.getElevation();
    }

    @Override
    public void h() {
        // This method always ends by throwing a NullPointerException after s().
        s();
        throw null;
    }

    @Override
    public void d(Rect rect) {
        if (((FloatingActionButton.b_2) t).this$0.k) {
            super.d(rect);
        } else if (!(q())) {
            // The padding is half the negated size dimension, so it is zero or negative; a size of
            // 56 gives -28 on every side.
            int minPadding = (0 - s.getSizeDimension()) / 2;
            rect.set(minPadding, minPadding, minPadding, minPadding);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public boolean o() {
        // Must stay consistent with d(Rect), which uses the same two conditions to choose padding.
        return ((FloatingActionButton.b_2) t).this$0.k || !q();
    }

    /**
     * Elevation jumps with zero duration while translationZ animates over 100 ms, both starting
     * together.
     */
    public final android.animation.Animator createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();

        android.animation.Animator elevate = ObjectAnimator.ofFloat(s, "elevation", elevation).setDuration(0);
        android.animation.Animator translateZ =
                ObjectAnimator.ofFloat(s, View.TRANSLATION_Z, translationZ).setDuration(100);
        set.play(elevate).with(translateZ);

        set.setInterpolator(g.x);

        return set;
    }
}
