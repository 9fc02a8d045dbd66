package app.theme;

import static org.junit.Assert.*;

import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AppCompatActivity;

import com.belrara.globalflexi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElevationOverlayConfigTest {
    @Test
    public void readsTheThemesSurfaceAndOverlay() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The activity's default theme gives a white surface and no overlay.
        ElevationOverlayConfig light = new ElevationOverlayConfig(activity);
        assertEquals(0xFFFFFFFF, light.colorSurface);
        assertFalse(light.elevationOverlayEnabled);

        // Theme_MaterialComponents is the dark Material theme. Its surface is 0xFF121212, and the
        // overlay is on in white.
        ElevationOverlayConfig dark = new ElevationOverlayConfig(
                new ContextThemeWrapper(activity, R.style.Theme_MaterialComponents));
        assertEquals(0xFF121212, dark.colorSurface);
        assertTrue(dark.elevationOverlayEnabled);
        assertEquals(0xFFFFFFFF, dark.elevationOverlayColor);
        // The density comes from the context's display metrics, the same here as the activity's.
        assertEquals(activity.getResources().getDisplayMetrics().density, dark.displayDensity, 0f);
    }
}
