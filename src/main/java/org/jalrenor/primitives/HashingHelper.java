package org.jalrenor.primitives;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import lombok.experimental.UtilityClass;

/**
 * Class which provides helper hashing methods.
 */
@UtilityClass
public class HashingHelper {
    /**
     * Generates SHA-1 hash from the specified string.
     *
     * @param input string to hash
     * @return SHA-1 hash of input string
     */
    public static String hash(String input) {
        // A new MessageDigest is taken per call because instances are not thread-safe.
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            // Encoding is fixed to UTF-8, so the hash does not depend on the platform charset.
            byte[] inputBytes = input.getBytes(StandardCharsets.UTF_8);
            messageDigest.update(inputBytes, 0, inputBytes.length);
            return byteArrayToHexString(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new UnsupportedOperationException("Cannot generate JPD hash from '" + input + "'", e);
        }
    }

    private static String byteArrayToHexString(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        for (byte item : bytes) {
            // Adding 0x100 always gives three hex digits, and substring(1) keeps the last two. For
            // example 0x0a becomes "10a", then "0a". SHA-1 yields 40 lowercase characters.
            result.append(Integer.toString((item & 0xff) + 0x100, 16).substring(1));
        }
        return result.toString();
    }
}
