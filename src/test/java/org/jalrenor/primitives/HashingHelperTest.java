package org.jalrenor.primitives;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class HashingHelperTest {
    @Test
    void hashIsLowercaseHexSha1OfUtf8() {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", HashingHelper.hash("abc"));
        // The first byte of this digest is 0x0a, so its leading zero must be kept.
        assertEquals("0a4d55a8d778e5022fab701977c5d840bbc486d0", HashingHelper.hash("Hello World"));
        assertEquals("bf15be717ac1b080b4f1c456692825891ff5073d", HashingHelper.hash("\u00e9"));
    }
}
