/*
 * Copies bytes from one stream to another in 4096-byte chunks until a byte cap is reached or the
 * input runs out.
 */
package com.sytatia.botkit.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtil {

    public static long StreamTransfer(InputStream instream, OutputStream outstream, long maxsize) throws IOException
    {
        long total = 0;
        byte[] cache = new byte[4096];
        while( total<maxsize )
        {
            // Each read is clamped to the bytes left under maxsize, so total never exceeds it, and
            // a maxsize of 0 or less reads nothing.
            int count = instream.read(cache, 0, (int) Math.min(cache.length, maxsize - total));
            if (count<=0) break;
            outstream.write(cache,0,count);
            total += count;
        }
        return total;
    }

}
