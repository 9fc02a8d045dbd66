package com.google.android.material.floatingactionbutton;

import android.view.ViewTreeObserver;

public class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final FloatingActionButtonImpl fab;

    public RotationPreDrawListener(FloatingActionButtonImpl fab) {
        this.fab = fab;
    }

    @Override
    public boolean onPreDraw() {
        // FloatingActionButtonImpl.onPreDraw() caches a new rotation in its private field first, so
        // repeated frames at the same angle skip updateFromViewRotation().
        fab.onPreDraw();
        return true;
    }
}
