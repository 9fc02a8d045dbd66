package app.publicsuffix;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class PublicSuffixDatabaseTest {
    /**
     * Each argument is one label, in the order given, UTF-8 encoded. labels("co", "uk") matches
     * the rule co.uk.
     */
    private static byte[][] labels(String... parts) {
        byte[][] out = new byte[parts.length][];
        for (int i = 0; i < parts.length; i++) out[i] = parts[i].getBytes(StandardCharsets.UTF_8);
        return out;
    }

    @Test
    public void readsTheListAndFindsRules() throws Exception {
        PublicSuffixDatabase db = new PublicSuffixDatabase();
        db.readTheList();
        // A count of 0 means readTheList released the latch after a successful read.
        assertEquals(0, db.listReadLatch.getCount());
        assertEquals("co.uk", PublicSuffixDatabase.binarySearchBytes(db.publicSuffixes, labels("co", "uk"), 0));
        // An unknown rule gives null.
        assertNull(PublicSuffixDatabase.binarySearchBytes(db.publicSuffixes, labels("nosuchrule", "zz"), 0));
    }

    @Test
    public void missingResourceLeavesTheLatchClosed() throws Exception {
        String name = PublicSuffixDatabase.class.getName();
        ClassLoader parent = getClass().getClassLoader();
        // Loads its own copy of the class and hides publicsuffixes.gz from it.
        ClassLoader loader = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String n, boolean resolve) throws ClassNotFoundException {
                // Only the class under test is defined here. Every other class comes from the
                // parent, so the copy links against the shared classes.
                if (!n.equals(name)) return super.loadClass(n, resolve);
                // Checking findLoadedClass under the lock means defineClass runs at most once for
                // the name. A second define would throw LinkageError.
                synchronized (getClassLoadingLock(n)) {
                    Class<?> c = findLoadedClass(n);
                    if (c != null) return c;
                    // The bytecode is read through the parent, but this loader defines the class.
                    // Resource lookups through the copy's loader then reach the getResource
                    // override below.
                    try (InputStream in = parent.getResourceAsStream(n.replace('.', '/') + ".class")) {
                        byte[] b = in.readAllBytes();
                        return defineClass(n, b, 0, b.length);
                    } catch (java.io.IOException e) {
                        throw new ClassNotFoundException(n, e);
                    }
                }
            }

            @Override
            public URL getResource(String n) {
                // null makes the list look absent to the copy.
                return n.endsWith("publicsuffixes.gz") ? null : super.getResource(n);
            }
        };
        Class<?> cls = loader.loadClass(name);
        // This Class differs from the one the test compiles against, so a direct cast would fail
        // and reflection is needed.
        Object db = cls.getField("INSTANCE").get(null);
        cls.getMethod("readTheList").invoke(db);
        // A count of 1 means the latch was never released after the failed read.
        assertEquals(1, ((java.util.concurrent.CountDownLatch) cls.getField("listReadLatch").get(db)).getCount());
        assertNull(cls.getField("publicSuffixes").get(db));
    }
}
