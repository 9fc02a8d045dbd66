package com.belrara.globalflexi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrara.globalflexi.ui.activities.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: the LAUNCHER activity against the stand-in server; prints the
 * screen's visible texts and writes target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    @Test
    public void launcherShowsTheLoginFormWithTheShopsBrand() throws Exception {
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // setup() returns before the server's reply, so the title and logo are only set after the
        // looper has handled it.
        waitFor(() -> "Rahim Telecom".equals(String.valueOf(activity.getSupportActionBar().getTitle())));
        waitFor(() -> activity.binding.logo.getDrawable() != null);
        assertEquals(View.VISIBLE, activity.binding.usernameInput.getVisibility());
        assertNotNull(activity.findViewById(R.id.btn_login));

        // Without this second the screenshot would catch the logo part-way through its fade.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the logo fades in
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.print(texts);
        // The bitmap takes the laid-out size of the decor view, and it only gets real pixels
        // because of the NATIVE graphics mode on the class.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The system property "start.png" overrides the output path. The default is relative to
        // the working directory, and its folder has to exist.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("start.png", "target/app-start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A hidden view is skipped together with all of its children, whether it is INVISIBLE or
        // GONE.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field falls back to its hint, so empty inputs still show up in the output.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) out.append(shown).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
