/*
 * Value type that keeps a version string unparsed; toString returns it unchanged.
 */
package org.jalrenor.primitives;

import lombok.Value;

/**
 * JFrog service version class.
 */
@Value
public class Version {
    String rawValue;

    @Override
    public String toString() {
        return getRawValue();
    }
}
