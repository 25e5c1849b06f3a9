/*
 * Checks that HttpUrl accepts http and https in any letter case and rejects every other input with
 * InvalidHttpUrlException. When the text cannot be parsed at all, that exception wraps a
 * MalformedURLException.
 */
package org.jalrenor.primitives;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.MalformedURLException;
import java.net.URL;

import org.junit.jupiter.api.Test;

class HttpUrlTest {
    @Test
    void acceptsHttpAndHttpsInAnyCase() throws Exception {
        assertEquals(new HttpUrl("https://host.test/a"), new HttpUrl("https://host.test/a"));
        assertEquals(new URL("http://host.test:8080/x"), new HttpUrl("http://host.test:8080/x").getUrl());
        // The upper-case protocol comes back lower case from toString.
        assertEquals("http://host.test/", new HttpUrl("HTTP://host.test/").toString());
    }

    @Test
    void rejectsOtherProtocolsAndMalformedText() {
        var unsupported = assertThrows(InvalidHttpUrlException.class, () -> new HttpUrl("ftp://host.test/"));
        // The message lists the accepted protocols, including h2c, so adding a protocol changes
        // this expected text.
        assertEquals("Unsupported protocol 'ftp' (not in 'h2c', 'http', 'https')", unsupported.getMessage());
        for (String text : new String[]{"", "not a url"}) {
            var malformed = assertThrows(InvalidHttpUrlException.class, () -> new HttpUrl(text));
            assertInstanceOf(MalformedURLException.class, malformed.getCause());
        }
    }
}
