/*
 * Unchecked exception that HttpUrl raises for a malformed URL, wrapping the cause, or for an
 * unsupported protocol.
 */
package org.jalrenor.primitives;

import lombok.Data;

@Data
public final class InvalidHttpUrlException extends RuntimeException {
    public InvalidHttpUrlException(String message) {
        super(message);
    }

    public InvalidHttpUrlException(Throwable cause) {
        super(cause);
    }
}
