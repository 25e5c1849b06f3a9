package org.jalrenor.primitives;

import javax.annotation.Nullable;

import lombok.experimental.UtilityClass;

/**
 * Helper class to check if a base URL is the default local one.
 * This helper is useful when receiving a base URL in the context of a JPD.
 */
@UtilityClass
public class JpdUrlHelper {
    public static final String CUSTOM_URL_PLACEHOLDER = "CUSTOM_BASE_URL_NOT_SET";
    public static final String LOCAL_JPD_URL = "http://jpd.local/";

    /**
     * @param url URL to check
     * @return true if the passed URL matches "http://jpd.local/", false otherwise
     */
    public static boolean isLocal(HttpUrl url) {
        return LOCAL_JPD_URL.equals(url.getRawValue());
    }

    /**
     * @param url URL to check
     * @return true if the passed URL matches "http://jpd.local/", false otherwise
     */
    private static boolean isLocal(String url) {
        // Throws InvalidHttpUrlException for a malformed or non-HTTP URL.
        return isLocal(new HttpUrl(url));
    }

    /**
     * @param url     A JPD base URL
     * @param baseUrl Optional additional base URL
     * @return url if not local, baseUrl if not local, CUSTOM_URL_PLACEHOLDER otherwise
     */
    public static String getBestUrlForJpd(String url, @Nullable String baseUrl) {
        // A local JPD URL falls back to baseUrl, and then to the placeholder.
        if (isLocal(url)) {
            return getBaseUrlOrDefault(baseUrl);
        } else {
            return url;
        }
    }

    /**
     * @param baseUrl Optional base URL in the context of a service
     * @return The best effort base URL that's not local
     */
    public static String getBaseUrlOrDefault(@Nullable String baseUrl) {
        // Null and blank values are rejected before parsing. A non-blank malformed baseUrl throws
        // instead of returning the placeholder.
        if (baseUrl != null && !baseUrl.isBlank() && !isLocal(baseUrl)) {
            return baseUrl;
        } else {
            return CUSTOM_URL_PLACEHOLDER;
        }
    }

}
