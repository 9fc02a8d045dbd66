package app.loader;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OwnerStoreManagerTest {
    @Test
    public void dumpStateWritesTheOwnersLoaders() {
        // setup() brings the activity to resumed, so its LoaderManager is active before
        // initLoader.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoaderManager.getInstance(activity).initLoader(7, null, new LoaderManager.LoaderCallbacks<Object>() {
            @Override
            public Loader<Object> onCreateLoader(int id, Bundle args) {
                // A bare Loader is enough, because only its registration under id 7 is checked.
                return new Loader<>(activity);
            }

            @Override
            public void onLoadFinished(Loader<Object> loader, Object data) {
            }

            @Override
            public void onLoaderReset(Loader<Object> loader) {
            }
        });
        StringWriter out = new StringWriter();
        // The dump uses the same activity that got the loader, so it must list "Loaders:" and #7.
        OwnerStoreManager.forOwner(activity).dumpState("  ", null, new PrintWriter(out, true), new String[0]);
        assertTrue(out.toString(), out.toString().contains("Loaders:") && out.toString().contains("#7"));
    }
}
