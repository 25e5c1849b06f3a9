/*
 * Checks ServiceType lookups. of() maps a current or legacy service id prefix to its type and maps
 * an unlisted prefix to UNKNOWN. fromString() matches constant names exactly, and the prefix
 * getters throw when a type lacks that prefix. UNKNOWN accepts only well-formed prefixes that no
 * listed type claims.
 */
package org.jalrenor.primitives;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

class ServiceTypeTest {
    @Test
    void ofFindsTypesByPrefixOrLegacyPrefix() {
        assertEquals(ServiceType.ACCESS, ServiceType.of("jfac"));
        assertEquals(ServiceType.ACCESS, ServiceType.of("jf-access"));
        assertEquals(ServiceType.UNKNOWN, ServiceType.of("other"));
        // A dotted prefix is rejected outright rather than mapped to UNKNOWN.
        assertThrows(IllegalArgumentException.class, () -> ServiceType.of("a.b"));
    }

    @Test
    void fromStringMatchesTheConstantNameExactly() {
        assertEquals(ServiceType.XRAY, ServiceType.fromString("XRAY"));
        // Matching is case-sensitive, and the message carries the rejected text as given.
        var e = assertThrows(IllegalArgumentException.class, () -> ServiceType.fromString("xray"));
        assertEquals("service type xray not found", e.getMessage());
    }

    @Test
    void prefixesOfATypeAndTheirAbsence() {
        assertEquals("jfrou", ServiceType.ROUTER.getServiceIdPrefix());
        assertEquals("jfrpg", ServiceType.ROUTER.getLegacyServiceIdPrefix());
        assertThrows(NoSuchElementException.class, ServiceType.UNKNOWN::getServiceIdPrefix);
        // XRAY has a current prefix but no legacy one.
        assertThrows(NoSuchElementException.class, ServiceType.XRAY::getLegacyServiceIdPrefix);
    }

    @Test
    void validPrefixesOfUnknownAndOfListedTypes() {
        assertTrue(ServiceType.UNKNOWN.isValidServiceIdPrefix("other"));
        // A prefix owned by a listed type, or a malformed one, is not valid for UNKNOWN.
        assertFalse(ServiceType.UNKNOWN.isValidServiceIdPrefix("jfrt"));
        assertFalse(ServiceType.UNKNOWN.isValidServiceIdPrefix("a.b"));
        assertTrue(ServiceType.FRONT_END.isValidServiceIdPrefix("jfnd"));
        assertFalse(ServiceType.FRONT_END.isValidServiceIdPrefix("jfrt"));
    }
}
