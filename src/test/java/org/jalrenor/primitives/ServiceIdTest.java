/*
 * Checks ServiceId text of the form prefix@instance. The prefix picks a ServiceType: a legacy
 * prefix also works, and an unlisted one gives UNKNOWN. The instance id must be present and valid.
 * Ids can also be built from a type and an instance id.
 */
package org.jalrenor.primitives;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

class ServiceIdTest {
    @Test
    void parsesServiceIds() {
        var serviceId = ServiceId.of("jfrt@abc");
        assertEquals(ServiceType.ARTIFACTORY, serviceId.getServiceType());
        assertEquals("abc", serviceId.getInstanceId());
        assertEquals("jfrt@abc", serviceId.toString());
        assertEquals(ServiceType.ARTIFACTORY, ServiceId.of("jf-artifactory@abc").getServiceType());
        assertEquals(ServiceType.UNKNOWN, ServiceId.of("other@abc").getServiceType());
    }

    @Test
    void rejectsMissingOrInvalidInstanceIds() {
        // A missing instance id, a missing '@' and a dotted instance id all give the same message,
        // which quotes the input.
        for (String text : new String[]{"jfrt@", "jfrt", "jfrt@a.b"}) {
            var e = assertThrows(IllegalArgumentException.class, () -> ServiceId.of(text));
            assertEquals("Invalid service id '" + text + "'", e.getMessage());
        }
    }

    @Test
    void buildsServiceIdsFromTypes() {
        assertEquals("jfxr@i1", ServiceId.of(ServiceType.XRAY, "i1").toString());
        assertEquals(ServiceId.of("jfxr@i1"), ServiceId.of(ServiceType.XRAY, "i1"));
        // UNKNOWN has no prefix, so building an id from it throws instead of producing text.
        assertThrows(NoSuchElementException.class, () -> ServiceId.of(ServiceType.UNKNOWN, "x"));
    }

    @Test
    void getServiceTypeReadsThePrefixAlone() {
        // The instance part is not checked here, so a dotted instance id still yields a type; text
        // without '@' still fails.
        assertEquals(ServiceType.XRAY, ServiceId.getServiceType("jfxr@a.b"));
        assertThrows(IllegalArgumentException.class, () -> ServiceId.getServiceType("jfxr"));
    }
}
