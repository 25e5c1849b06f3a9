/*
 * Wraps a URL string that java.net.URL parses and whose protocol is http, https or h2c. Any other
 * protocol, or a malformed string, fails construction with InvalidHttpUrlException. The only state
 * is the string that URL.toString produces, and equality, toString, getRawValue and getUrl all use
 * it.
 */
package org.jalrenor.primitives;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public class HttpUrl {
    private static final Set<String> SUPPORTED_PROTOCOLS = Set.of("http", "https", "h2c");

    @lombok.NonNull
    private final String url;

    public HttpUrl(String originalUrl) throws InvalidHttpUrlException {
        try {
            URL tmpUrl = new URL(originalUrl);
            checkIsHttpUrl(tmpUrl);
            this.url = tmpUrl.toString();
        } catch (MalformedURLException mue) {
            throw new InvalidHttpUrlException(mue);
        }
    }

    /**
     * The protocol is lower-cased before the lookup. The error message lists the supported set
     * sorted and quoted, as 'h2c', 'http', 'https'.
     */
    private void checkIsHttpUrl(URL url) throws InvalidHttpUrlException {
        String protocol = url.getProtocol().toLowerCase();
        if (!SUPPORTED_PROTOCOLS.contains(protocol)) {
            throw new InvalidHttpUrlException(
                    String.format("Unsupported protocol '%s' (not in %s)", protocol,
                            SUPPORTED_PROTOCOLS.stream().sorted().map(s -> "'" + s + "'").collect(Collectors.joining(", "))
                    )
            );
        }
    }

    /**
     * Builds a new URL from the stored string on each call.
     */
    public URL getUrl() {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            // should never happen
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String toString() {
        return url;
    }

    public String getRawValue() {
        return url;
    }
}
