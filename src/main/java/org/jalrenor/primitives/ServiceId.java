package org.jalrenor.primitives;

import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import lombok.Value;

/**
 * Service id class.
 * <p>
 * In JFrog services' nomenclature, unique instances must have unique service-ids.
 * Service-ids are composed of 2 elements: a service-id prefix and an instance-id. An example of service-id might
 * be `jfrt@abc`, when `jfrt` is the service-id prefix for Artifactory type services, `@` is a delimiter, and `abc`
 * is the instance-id. This would then read as: the Artifactory instance with instance-id `abc`.
 * A well-formed prefix that is not a known service-id prefix, such as in `other@abc`, yields a service id of type
 * {@link ServiceType#UNKNOWN}.
 */
@Value
public class ServiceId {
    private static final String DELIMITER = "@";
    private static final Pattern INSTANCE_ID_PATTERN = Pattern.compile("[a-zA-Z0-9_\\-]+");
    /**
     * Kept exactly as given, and returned by toString.
     */
    String formattedString;
    ServiceType serviceType;
    String instanceId;

    ServiceId(String formattedString, ServiceType serviceType, String instanceId) {
        this.formattedString = formattedString;
        this.serviceType = serviceType;
        this.instanceId = instanceId;
    }

    /**
     * Construct a {@link ServiceId} from its formatted string version prefixed with a {@link ServiceType} as explained above.
     *
     * @param formattedString the formatted string of the service id
     * @return a {@link ServiceId} object built from a formatted string
     */
    public static ServiceId of(String formattedString) {
        // Trailing empty parts are dropped, so "jfrt@" gives one part and is rejected. Only the
        // first two parts are read.
        var parts = formattedString.split(DELIMITER);
        if (parts.length < 2) {
            // Always throws, so the code below runs only with at least two parts.
            throwInvalidServiceId(formattedString, null);
        }
        var prefix = parts[0];
        var instanceId = parts[1];
        // The instance id allows only letters, digits, underscore and hyphen.
        if (!INSTANCE_ID_PATTERN.matcher(instanceId).matches()) {
            throwInvalidServiceId(formattedString, null);
        }
        try {
            var serviceType = ServiceType.of(prefix);
            return new ServiceId(formattedString, serviceType, instanceId);
        } catch (NoSuchElementException e) {
            throwInvalidServiceId(formattedString, e);
            // Never reached, because the call above always throws. It tells the compiler that the
            // block does not fall through.
            throw new IllegalStateException();
        }
    }

    /**
     * Convert a set of {@link ServiceType} and instance id as explained above into a {@link ServiceId} instance
     *
     * @param serviceType the instance service type
     * @param instanceId  the instance id
     * @return the full service id object
     */
    public static ServiceId of(ServiceType serviceType, String instanceId) {
        // Nothing is validated here. UNKNOWN throws NoSuchElementException from
        // getServiceIdPrefix.
        return new ServiceId(serviceType.getServiceIdPrefix() + DELIMITER + instanceId, serviceType, instanceId);
    }

    /**
     * Only the prefix is checked. The instance id part is not validated.
     */
    public static ServiceType getServiceType(String formattedString) {
        var parts = formattedString.split(DELIMITER);
        if (parts.length < 2) {
            throwInvalidServiceId(formattedString, null);
        }
        var prefix = parts[0];
        return ServiceType.of(prefix);
    }

    /**
     * Declared void although it always throws, so callers needing an exit add their own throw.
     */
    private static void throwInvalidServiceId(String formattedString, @Nullable Throwable cause) {
        throw new IllegalArgumentException(String.format("Invalid service id '%s'", formattedString), cause);
    }

    /**
     * Return the unique string identifying the instance of the service type.
     *
     * @return the formatted string for the service id, i.e. the prefix, a delimiter @, and the instance id
     */
    @Override
    public String toString() {
        return formattedString;
    }
}
