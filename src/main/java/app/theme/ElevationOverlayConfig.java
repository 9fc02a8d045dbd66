/*
 * Reads the elevation-overlay settings from the given Context's theme once, at construction, into
 * final fields, so later code can use them without resolving the attributes again.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;

import com.belrara.globalflexi.R;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlayConfig {
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int colorSurface;
    public final float displayDensity;

    public ElevationOverlayConfig(Context context) {
        // Obtain theme configurations, such as the color of the surface, overlay color and
        // whether the overlay should be performed.
        this.elevationOverlayEnabled =
                MaterialAttributes.resolveBoolean(
                        context, R.attr.elevationOverlayEnabled, false);
        // When an attribute is not set in the theme, its default applies: false for the flag, and
        // Color.TRANSPARENT (0) for both colors.
        this.elevationOverlayColor =
                MaterialColors.getColor(
                        context, R.attr.elevationOverlayColor, Color.TRANSPARENT);
        this.colorSurface = MaterialColors.getColor(context, R.attr.colorSurface, Color.TRANSPARENT);
        // density is the scale from dp to pixels; for example, it is 2.0 on a 320 dpi screen,
        // where 4 dp becomes 8 px.
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
