package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.g;

public class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final g fab;

    public RotationPreDrawListener(g fab) {
        this.fab = fab;
    }

    @Override
    public boolean onPreDraw() {
        float rotation = fab.s.getRotation();
        if (fab.m != rotation) {
            // Caching the rotation first means repeated frames at the same angle skip r().
            fab.m = rotation;
            fab.r();
        }
        return true;
    }
}
