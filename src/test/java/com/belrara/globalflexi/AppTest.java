package com.belrara.globalflexi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;

import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.ApiStubServer;

/**
 * Base of the tests that drive the app's screens: one stand-in server per test JVM on
 * 127.0.0.1, reached through the app's settings (set before the first ApiClient.getInstance()).
 */
public abstract class AppTest {
    /**
     * Static, so one server is shared by every test in the JVM.
     */
    protected static ApiStubServer server;

    /**
     * JUnit builds an instance for each test, but startServer() only acts the first time.
     */
    protected AppTest() {
        startServer();
    }

    /** A device creates the app's content providers at start (Picasso's gives it its context). */
    @Before
    public void createProviders() {
        // The client is closed straight away; asking for it is only there to make the provider get
        // created.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.belrara.globalflexi.com.squareup.picasso").close();
    }

    static synchronized void startServer() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port. The "stubs" directory is resolved
                // against the working directory.
                server = new ApiStubServer(Path.of("stubs")).start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("globalflexi.baseUrl", server.url());
            System.setProperty("globalflexi.logoBase", server.url());
        }
    }

    /** Stores a login as LoginCallback does. */
    protected static void login(String user, String pass) {
        // commit() writes synchronously, so an activity built right after this sees the login.
        RuntimeEnvironment.getApplication().getSharedPreferences("GadwareRM", Context.MODE_PRIVATE)
                .edit().putString("user", user).putString("pass", pass).commit();
    }

    /** Runs the main looper for the given time, so replies still on their way are handled. */
    protected static void waitMillis(long millis) {
        long end = System.currentTimeMillis() + millis;
        // waitFor gives up after 10 s, so a value of 10 000 or more ends in "timed out".
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * Runs the main looper, its clock moving with real time, until the condition holds (replies
     * come from OkHttp's thread, Picasso's after a short delay).
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // The looper is idled before the condition is checked, so even an always-true
            // condition runs the looper once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // Sleeping 20 ms for every 20 ms of looper time keeps the looper's clock roughly
                // in step with real time.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
