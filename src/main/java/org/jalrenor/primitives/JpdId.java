package org.jalrenor.primitives;

import java.util.Optional;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import lombok.Value;

/**
 * JPD-ID class.
 * The standard JPD-ID format is JPD-{number}.
 * This class abstract away the internal representation of the JPD Id string, and simply forces consumers to call methods on it without making any assumption on the JPD-ID string itself.
 */
@Value
public class JpdId {
    private static final String JPD_ID = "JPD-%d";
    /**
     * Anchored and digits only, with no sign. "JPD-" alone, "jpd-1" and "JPD-1a" are rejected.
     */
    private static final Pattern JPD_PATTERN = Pattern.compile("^JPD-[0-9]+$");

    String value;

    private JpdId(String value) {
        this.value = value;
    }

    public static JpdId of(long key) {
        return new JpdId(String.format(JPD_ID, key));
    }

    public static JpdId of(@lombok.NonNull String jpdId) throws InvalidJpdIdException {
        // Same check as parse, but a mismatch raises the checked exception.
        return parse(jpdId).orElseThrow(() -> new InvalidJpdIdException(jpdId));
    }

    /**
     * Both null and non-matching input give empty instead of throwing.
     */
    public static Optional<JpdId> parse(@Nullable String jpdId) {
        if (jpdId != null && JPD_PATTERN.matcher(jpdId).matches()) {
            return Optional.of(new JpdId(jpdId));
        } else {
            return Optional.empty();
        }
    }

    public Long getKey() {
        // Skips the four characters "JPD-", so "JPD-42" gives 42. Digits beyond long range throw
        // NumberFormatException.
        return Long.valueOf(value.substring(4));
    }

    @Override
    public String toString() {
        return value;
    }
}
