/*
 * Checks that isLocal matches only the exact local JPD URL. It also checks that getBestUrlForJpd
 * falls back from a non-local URL to a usable base URL, and then to the custom URL placeholder.
 */
package org.jalrenor.primitives;

import static org.jalrenor.primitives.JpdUrlHelper.CUSTOM_URL_PLACEHOLDER;
import static org.jalrenor.primitives.JpdUrlHelper.LOCAL_JPD_URL;
import static org.jalrenor.primitives.JpdUrlHelper.getBestUrlForJpd;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class JpdUrlHelperTest {
    @Test
    void isLocalOnlyForTheLocalJpdUrl() {
        assertTrue(JpdUrlHelper.isLocal(new HttpUrl("http://jpd.local/")));
        // Dropping the trailing slash is enough for the URL to stop counting as local.
        assertFalse(JpdUrlHelper.isLocal(new HttpUrl("http://jpd.local")));
    }

    @Test
    void bestUrlPrefersTheUrlThenTheBaseUrlThenThePlaceholder() {
        assertEquals("https://a.test/", getBestUrlForJpd("https://a.test/", "https://b.test/"));
        assertEquals("https://b.test/", getBestUrlForJpd(LOCAL_JPD_URL, "https://b.test/"));
        assertEquals(CUSTOM_URL_PLACEHOLDER, getBestUrlForJpd(LOCAL_JPD_URL, null));
        // A blank base URL is treated like null.
        assertEquals(CUSTOM_URL_PLACEHOLDER, getBestUrlForJpd(LOCAL_JPD_URL, " "));
        assertEquals(CUSTOM_URL_PLACEHOLDER, getBestUrlForJpd(LOCAL_JPD_URL, LOCAL_JPD_URL));
        // A base URL that is neither blank nor valid is not skipped; its parse error reaches the
        // caller.
        assertThrows(InvalidHttpUrlException.class, () -> getBestUrlForJpd(LOCAL_JPD_URL, "not a url"));
    }
}
