/*
 * Checks building JpdId from a number or from text and reading its numeric key. Malformed text
 * makes the throwing of() fail, while the Optional-returning parse() gives empty.
 */
package org.jalrenor.primitives;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;

import org.junit.jupiter.api.Test;

class JpdIdTest {
    @Test
    void buildsAndReadsJpdIds() throws Exception {
        assertEquals("JPD-42", JpdId.of(42).toString());
        assertEquals(42L, JpdId.of(42).getKey());
        assertEquals(JpdId.of("JPD-7"), JpdId.parse("JPD-7").orElseThrow());
    }

    @Test
    void rejectsMalformedJpdIds() {
        // A lower-case prefix, missing digits and trailing non-digits each fail, and the message
        // quotes the input verbatim.
        for (String text : new String[]{"jpd-1", "JPD-", "JPD-1a"}) {
            var e = assertThrows(InvalidJpdIdException.class, () -> JpdId.of(text));
            assertEquals("Invalid JPD-ID: '" + text + "'", e.getMessage());
        }
        assertEquals(Optional.empty(), JpdId.parse(null));
        // A trailing space is not trimmed, so parse gives empty.
        assertTrue(JpdId.parse("JPD-1 ").isEmpty());
    }
}
