/*
 * Declares a byte source that is also a ReadableByteChannel and exposes a buffer of type k. Its
 * fixed-width reads, readUtf8, readByteString, readFully, readTo and require declare EOFException.
 * readByteArray, readAll, readString, request, skip and the search methods declare no checked
 * exception.
 */
package io.buffer;

import Zb.G_2;
import Zb.k;
import Zb.n_2;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * A source with an internal buffer.
 */
public interface BufferSource extends Source2, ReadableByteChannel {

    k buffer();

    /**
     * require, which throws EOFException, is declared next to request, which returns a boolean
     * instead, so a caller can choose between a failure and a yes or no answer.
     */
    void require(long byteCount) throws EOFException;

    boolean request(long byteCount);

    byte readByte() throws EOFException;

    short readShort() throws EOFException;

    short readShortLe() throws EOFException;

    int readInt() throws EOFException;

    int readIntLe() throws EOFException;

    long readLong() throws EOFException;

    long readLongLe() throws EOFException;

    byte[] readByteArray();

    n_2 readByteString(long byteCount) throws EOFException;

    void readFully(byte[] sink) throws EOFException;

    long readAll(BufferSink sink);

    String readUtf8(long byteCount) throws EOFException;

    String readUtf8LineStrict() throws EOFException;

    String readString(Charset charset);

    long indexOf(byte b, long startIndex, long endIndex);

    long indexOf(n_2 bytes);

    long indexOfElement(n_2 targetBytes);

    boolean rangeEquals(long offset, n_2 bytes);

    int select(SegmentList options);

    void readTo(k sink, long byteCount) throws EOFException;

    void skip(long byteCount);

    G_2 peek();

    InputStream inputStream();
}
