/*
 * Checks that StreamUtil.StreamTransfer copies an input stream to an output stream, returns the
 * number of bytes copied and copies no more than its limit.
 */
package com.sytatia.botkit.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class StreamUtilTest {

    private static long copy(int size, long max, ByteArrayOutputStream out) throws IOException {
        return StreamUtil.StreamTransfer(new ByteArrayInputStream(new byte[size]), out, max);
    }

    @Test
    public void copiesAStreamUnderItsLimitWhole() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(10000, copy(10000, 20000, out));
        assertEquals(10000, out.size());
    }

    @Test
    public void stopsAtTheLimit() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With 10000 bytes available and a limit of 5000, only 5000 are written and returned.
        assertEquals(5000, copy(10000, 5000, out));
        assertEquals(5000, out.size());
    }
}
