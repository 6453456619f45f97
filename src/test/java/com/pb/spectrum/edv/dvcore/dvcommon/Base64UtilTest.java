/*
 * Checks that Base64Util.encode gives a fixed expected string, that decode restores the original
 * input, and that both methods turn null into null.
 */
package com.pb.spectrum.edv.dvcore.dvcommon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class Base64UtilTest {

    @Test
    void decodesWhatItEncodes() {
        String encoded = Base64Util.encode("user:p@ss word");

        assertEquals("dXNlcjpwQHNzIHdvcmQ=", encoded);
        assertEquals("user:p@ss word", Base64Util.decode(encoded));
        assertNull(Base64Util.encode(null));
        assertNull(Base64Util.decode(null));
    }
}
