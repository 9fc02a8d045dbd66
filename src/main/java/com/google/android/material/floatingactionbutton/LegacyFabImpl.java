package com.google.android.material.floatingactionbutton;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.shadow.ShadowViewDelegate;

public class LegacyFabImpl extends FloatingActionButtonImpl {

    public LegacyFabImpl(FloatingActionButton floatingActionButton, ShadowViewDelegate shadowViewDelegate) {
        super(floatingActionButton, shadowViewDelegate);
    }

    @Override
    public void onDrawableStateChanged(int[] buttonStateSet) {
    }

    @Override
    public void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // States are matched in the order added, so pressed wins over hovered or focused, and the
        // catch-all EMPTY_STATE_SET must stay last.
        StateListAnimator stateListAnimator = new StateListAnimator();

        // Pressed state moves to the pressed translation
        stateListAnimator.addState(
                PRESSED_ENABLED_STATE_SET, createElevationAnimator(elevation, pressedTranslationZ));

        // The next three states move to the hovered/focused translation
        stateListAnimator.addState(
                HOVERED_FOCUSED_ENABLED_STATE_SET,
                createElevationAnimator(elevation, hoveredFocusedTranslationZ));

        stateListAnimator.addState(
                FOCUSED_ENABLED_STATE_SET,
                createElevationAnimator(elevation, hoveredFocusedTranslationZ));

        stateListAnimator.addState(
                HOVERED_ENABLED_STATE_SET,
                createElevationAnimator(elevation, hoveredFocusedTranslationZ));

        // Enabled state: set the elevation, then bring translationZ back to zero
        AnimatorSet set = new AnimatorSet();

        List<android.animation.Animator> animators = new ArrayList<>();

        animators.add(
                ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0));

        // On N and older, translationZ is first animated to its current value so the reset to zero
        // runs from a defined start.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            // Hold the current translationZ before resetting it
            animators.add(
                    ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, view.getTranslationZ())
                            .setDuration(ELEVATION_ANIM_DELAY));
        }

        animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0).setDuration(ELEVATION_ANIM_DURATION));

        // Sequential play applies the elevation instantly before translationZ eases back over 100
        // ms.
        set.playSequentially(animators.toArray(new android.animation.Animator[0]));
        set.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);

        stateListAnimator.addState(ENABLED_STATE_SET, set);

        // Any other state drops elevation and translation to zero
        stateListAnimator.addState(EMPTY_STATE_SET, createElevationAnimator(0f, 0f));

        // Any state list animator on the button is replaced.
        view.setStateListAnimator(stateListAnimator);
        // When shouldAddPadding() holds, updatePadding() applies the padding getPadding(Rect) gives.
        if (shouldAddPadding()) {
            updatePadding();
        }
    }

    @Override
    public void jumpDrawableToCurrentState() {
    }

    @Override
    public void setRippleColor(ColorStateList backgroundTint) {
    }

    @Override
    public void updateFromViewRotation() {

    }

    @Override
    public float getElevation() {
        return view.getElevation();
    }

    @Override
    public void onCompatShadowChanged() {
        // The compat padding changed, so the padding is recomputed.
        updatePadding();
    }

    @Override
    public void getPadding(Rect rect) {
        if (shadowViewDelegate.isCompatPaddingEnabled()) {
            super.getPadding(rect);
        } else if (!(shouldExpandBoundsForA11y())) {
            // The padding is half of what the size lacks to reach the minimum touch target; a size
            // of 56 with a target of 60 gives 2 on every side.
            int minPadding = (minTouchTargetSize - view.getSizeDimension()) / 2;
            rect.set(minPadding, minPadding, minPadding, minPadding);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public boolean shouldAddPadding() {
        // Must stay consistent with getPadding(Rect), which uses the same two conditions to choose padding.
        return shadowViewDelegate.isCompatPaddingEnabled() || !shouldExpandBoundsForA11y();
    }

    /**
     * Elevation jumps with zero duration while translationZ animates over 100 ms, both starting
     * together.
     */
    public final android.animation.Animator createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();

        android.animation.Animator elevate = ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0);
        android.animation.Animator translateZ =
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, translationZ).setDuration(ELEVATION_ANIM_DURATION);
        set.play(elevate).with(translateZ);

        set.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);

        return set;
    }
}
