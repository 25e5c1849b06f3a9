/*
 * Maps service-id prefixes to service types: each type except UNKNOWN has a main prefix and may
 * have a legacy one. The method of returns the first type, in declaration order, whose
 * isValidServiceIdPrefix accepts the prefix. UNKNOWN comes first but accepts only well-formed
 * prefixes that are not listed in ServiceIdPrefix, so a listed prefix falls through to its own
 * type. The method fromString instead matches the exact enum constant name.
 */
package org.jalrenor.primitives;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.experimental.FieldDefaults;

@RequiredArgsConstructor
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
public enum ServiceType {
    /**
     * Built with both prefixes null, so getServiceIdPrefix and getLegacyServiceIdPrefix both throw
     * for it.
     */
    UNKNOWN,

    ACCESS(ServiceIdPrefix.JFAC, ServiceIdPrefix.JFACCESS),
    ARTIFACTORY(ServiceIdPrefix.JFRT, ServiceIdPrefix.JFARTIFACTORY),
    DISTRIBUTION(ServiceIdPrefix.JFDS),
    MISSION_CONTROL(ServiceIdPrefix.JFMC),
    XRAY(ServiceIdPrefix.JFXR),
    ROUTER(ServiceIdPrefix.JFROU, ServiceIdPrefix.JFRPG),
    INSIGHT_SERVER(ServiceIdPrefix.JFISV),

    /**
     * @see ServiceIdPrefix#JFND
     */
    FRONT_END(ServiceIdPrefix.JFFE, ServiceIdPrefix.JFND),
    PIPELINES(ServiceIdPrefix.JFPIP),
    EVENT(ServiceIdPrefix.JFEVT),
    METADATA(ServiceIdPrefix.JFMD),
    JFCONNECT(ServiceIdPrefix.JFCON),
    REPLICATOR(ServiceIdPrefix.JFXFER),
    INTEGRATION(ServiceIdPrefix.JFINT),
    OBSERVABILITY(ServiceIdPrefix.JFOB),
    TRACKER(ServiceIdPrefix.JFTRK),
    ;

    private static final Pattern SERVICE_ID_PREFIX_PATTERN = Pattern.compile("[a-zA-Z0-9_\\-]+");
    ServiceIdPrefix serviceIdPrefix;
    /**
     * Additional prefix that also identifies instances of this service type, or null if there is none.
     */
    ServiceIdPrefix legacyServiceIdPrefix;

    ServiceType(ServiceIdPrefix serviceIdPrefix) {
        this(serviceIdPrefix, /*legacy service id prefix*/ null);
    }

    /**
     * Leaves both prefixes null; only UNKNOWN uses this form.
     */
    ServiceType() {
        this(null);
    }

    /**
     * For example, "jfrt" and "jf-artifactory" give ARTIFACTORY, and "other" gives UNKNOWN.
     * Strings such as "a.b" or "" match no type and throw IllegalArgumentException, with the
     * prefix as the message.
     */
    public static ServiceType of(String prefix) {
        return Arrays.stream(ServiceType.values()).filter(st -> st.isValidServiceIdPrefix(prefix)).findFirst().orElseThrow(()
                -> new IllegalArgumentException(prefix)
        );
    }

    public final String getServiceIdPrefix() {
        if (this == UNKNOWN) {
            throw new NoSuchElementException("Unknown service type does not have a well known prefix");
        }
        return serviceIdPrefix.getPrefix();
    }

    public final String getLegacyServiceIdPrefix() {
        if (legacyServiceIdPrefix == null) {
            throw new NoSuchElementException(String.format("No legacy service id prefix for service of type '%s'", this));
        }
        return legacyServiceIdPrefix.getPrefix();
    }

    /**
     * Looks the string up among all ServiceIdPrefix values by exact, case-sensitive match. A known
     * type accepts the string only if the match is its main or legacy prefix.
     */
    public final boolean isValidServiceIdPrefix(String prefix) {
        var found = Arrays.stream(ServiceIdPrefix.values())
                .filter(sip -> sip.getPrefix().equals(prefix)).findFirst();
        if (this == UNKNOWN) {
            return found.isEmpty() && SERVICE_ID_PREFIX_PATTERN.matcher(prefix).matches();
        } else {
            return found
                    .filter(idPrefix -> serviceIdPrefix == idPrefix || (legacyServiceIdPrefix != null && legacyServiceIdPrefix == idPrefix))
                    .isPresent();
        }
    }

    /**
     * The match is case-sensitive: "ARTIFACTORY" matches, while "artifactory" throws.
     */
    public static ServiceType fromString(String serviceType) {
        return Arrays.stream(ServiceType.values())
                .filter(st -> st.name().equals(serviceType))
                .findFirst()
                .orElseThrow(() ->
                        new IllegalArgumentException(MessageFormat.format("service type {0} not found", serviceType)));
    }
}
