package io.buffer;

import Zb.O_2;
import Zb.k;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Receives a stream of bytes.
 */
public interface Sink extends Closeable, Flushable {
    void write(k source, long byteCount);

    /**
     * flush and close are redeclared without IOException, so callers do not have to catch it.
     */
    @Override void flush();

    /** Returns the timeout for this sink. */
    O_2 timeout();

    @Override void close();
}
