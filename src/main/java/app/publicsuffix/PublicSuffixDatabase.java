/*
 * Looks up public-suffix rules held as newline-separated byte lists loaded from a gzip resource.
 * readTheList fills publicSuffixes and exceptionRules and then opens listReadLatch;
 * binarySearchBytes then finds, in one such list, the rule equal to the dot-joined labels starting
 * at a given index.
 */
package app.publicsuffix;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.internal.Util;

import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

public final class PublicSuffixDatabase {
    public static final byte[] WILDCARD_BYTES = {'*'};
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final String[] WILDCARD_LABEL_ARRAY = {"*"};

    public static final PublicSuffixDatabase INSTANCE = new PublicSuffixDatabase();

    public final AtomicBoolean listRead = new AtomicBoolean(false);

    /**
     * Starts at one and is counted down once both lists have been read and stored, so code waiting
     * on it can then read them.
     */
    public final CountDownLatch listReadLatch = new CountDownLatch(1);

    public byte[] publicSuffixes;
    public byte[] exceptionRules;

    /**
     * bytes must be newline-separated rules in sorted byte order, each followed by '\n';
     * labels[labelIndex..] are compared as one dot-joined name and the matching rule is returned
     * as a string, or null if none matches.
     */
    public static String binarySearchBytes(byte[] bytes, byte[][] labels, int labelIndex) {
        int low = 0;
        int high = bytes.length;
        String match = null;
        while (low < high) {
            // Backs up from the middle byte to just past the previous newline, so mid points at
            // the start of a whole rule.
            int mid = (low + high) / 2;
            while (mid > -1 && bytes[mid] != '\n') mid--;
            mid++;

            // end counts the bytes up to the rule's newline, which makes it the rule's length.
            int end = 1;
            while (bytes[mid + end] != '\n') end++;
            int publicSuffixLength = end;

            int compareResult;
            int currentLabelIndex = labelIndex;
            int currentLabelByteIndex = 0;
            int publicSuffixByteIndex = 0;

            // When a label ends, the next comparison uses a virtual '.' byte;
            // currentLabelByteIndex is set to -1 so its increment after the dot lands on 0.
            boolean expectDot = false;
            while (true) {
                int byte0;
                if (expectDot) {
                    byte0 = '.';
                    expectDot = false;
                } else {
                    byte0 = labels[currentLabelIndex][currentLabelByteIndex] & 0xff;
                }

                int byte1 = bytes[mid + publicSuffixByteIndex] & 0xff;

                compareResult = byte0 - byte1;
                if (compareResult != 0) break;

                publicSuffixByteIndex++;
                currentLabelByteIndex++;
                // Stops when the rule is used up; e.g. labels {"co","uk"} against rule co.uk match
                // c, o, '.', u, k and stop at byte 5.
                if (publicSuffixByteIndex == publicSuffixLength) break;

                // Stops when the last label is used up, otherwise moves on to the next label after
                // a dot.
                if (labels[currentLabelIndex].length == currentLabelByteIndex) {

                    if (currentLabelIndex == labels.length - 1) {
                        break;
                    } else {
                        currentLabelIndex++;
                        currentLabelByteIndex = -1;
                        expectDot = true;
                    }
                }
            }

            // A negative difference means the name sorts before this rule, so the search continues
            // in the lower half; a positive one moves past this rule's newline.
            if (compareResult < 0) {
                high = mid - 1;
            } else if (compareResult > 0) {
                low = mid + end + 1;
            } else {

                // Equal so far: compare what is left of the rule with what is left of the name. In
                // the co.uk case both are 0, so it is a match.
                int publicSuffixBytesLeft = publicSuffixLength - publicSuffixByteIndex;
                int labelBytesLeft = labels[currentLabelIndex].length - currentLabelByteIndex;
                for (int i = currentLabelIndex + 1; i < labels.length; i++) {
                    labelBytesLeft += labels[i].length;
                }

                // If the name ran out first it sorts lower; if the rule ran out first the name
                // sorts higher.
                if (labelBytesLeft < publicSuffixBytesLeft) {
                    high = mid - 1;
                } else if (labelBytesLeft > publicSuffixBytesLeft) {
                    low = mid + end + 1;
                } else {

                    match = new String(bytes, mid, publicSuffixLength, Util.UTF_8);
                    break;
                }
            }
        }
        return match;
    }

    public final void readTheList() throws IOException {
        byte[] publicSuffixListBytes;
        byte[] publicSuffixExceptionListBytes;

        // Without the resource, the method returns without setting either array.
        InputStream resource = PublicSuffixDatabase.class.getResourceAsStream("publicsuffixes.gz");
        if (resource == null) {
            return;
        }
        BufferedSource source = Okio.buffer(new GzipSource(Okio.source(resource)));
        try {
            // Each list is stored as a 4-byte big-endian length followed by that many bytes:
            // suffix rules first, then exception rules.
            int totalBytes = source.readInt();
            publicSuffixListBytes = new byte[totalBytes];
            source.readFully(publicSuffixListBytes);

            totalBytes = source.readInt();
            publicSuffixExceptionListBytes = new byte[totalBytes];
            source.readFully(publicSuffixExceptionListBytes);
        } finally {
            Util.closeQuietly(source);
        }

        // Both arrays are assigned together under the lock so a synchronized reader sees them as a
        // pair.
        synchronized (this) {
            this.publicSuffixes = publicSuffixListBytes;
            this.exceptionRules = publicSuffixExceptionListBytes;
        }

        // Released only after a successful read; an IOException above skips this.
        listReadLatch.countDown();
    }
}
