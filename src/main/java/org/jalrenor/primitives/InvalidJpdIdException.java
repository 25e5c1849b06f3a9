/*
 * Checked exception whose message quotes the rejected JPD-ID. The doubled quotes in the
 * MessageFormat pattern print as single quotes.
 */
package org.jalrenor.primitives;

import java.text.MessageFormat;

public class InvalidJpdIdException extends Exception {
    private static final String MESSAGE = "Invalid JPD-ID: ''{0}''";

    public InvalidJpdIdException(String jpdId) {
        super(MessageFormat.format(MESSAGE, jpdId));
    }
}
