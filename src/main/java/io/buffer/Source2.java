package io.buffer;

import Zb.O_2;
import Zb.k;

import java.io.Closeable;

/**
 * close is inherited from Closeable and still declares IOException.
 */
public interface Source2 extends Closeable {
    /**
     * Reads up to {@code byteCount} bytes from this source into {@code sink} and returns the
     * number of bytes read.
     */
    long read(k sink, long byteCount);

    /** Returns the timeout for this source. */
    O_2 timeout();
}
