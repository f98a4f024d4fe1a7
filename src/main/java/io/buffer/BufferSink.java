package io.buffer;

import Zb.k;
import Zb.n_2;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

/**
 * A sink with an internal buffer.
 */
public interface BufferSink extends Sink, WritableByteChannel {
    /** Returns this sink's internal buffer. */
    k buffer();

    /**
     * The write methods return BufferSink, so calls can be chained.
     */
    BufferSink write(n_2 byteString);

    BufferSink writeUtf8(String string);

    BufferSink writeByte(int b);

    BufferSink writeInt(int value);

    BufferSink writeShort(int s);

    BufferSink write(byte[] source);

    /**
     * The argument order is offset, byteCount, then the array, with the array last.
     */
    BufferSink write(int offset, int byteCount, byte[] source);

    /** Writes everything from {@code source} to this sink and returns the number of bytes. */
    long writeAll(Source2 source);

    BufferSink writeDecimalLong(long v);

    BufferSink writeLong(long v);

    /**
     * flush is redeclared here without any checked exception.
     */
    void flush();

    BufferSink emit();

    /**
     * The indices come before the string.
     */
    BufferSink writeStringRange(int beginIndex, int endIndex, String str);

    OutputStream outputStream();
}
