/*
 * Wraps the buffer's backing array up to its limit, then reads two strings, two longs and the
 * remaining bytes in that order to build one EventMessage inside a Metadata.
 */
package metadata.emsg;

import X2.a_2;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import r2.n_2;

/**
 * Decodes an emsg payload into a single {@link EventMessage}.
 */
public final class EmsgMetadataDecoder extends K6.a_2 {
    @Override
    public Metadata A(a_2 inputBuffer, ByteBuffer buffer) {
        // buffer.array() needs an array-backed ByteBuffer. Only bytes before limit() are handed to
        // the reader.
        n_2 emsgData = new n_2(buffer.array(), buffer.limit());
        String schemeIdUri = emsgData.o();
        Objects.requireNonNull(schemeIdUri);
        String value = emsgData.o();
        Objects.requireNonNull(value);
        // The order of calls fixes the field layout: swapping these reads would assign the
        // timescale and the time delta to each other.
        long timescale = emsgData.n();
        long presentationTimeDeltaUs = emsgData.n();
        // The message data is a copy of the reader's array from b to c, taken after the four reads
        // above.
        byte[] messageData =
                Arrays.copyOfRange(emsgData.a, emsgData.b, emsgData.c);
        return new Metadata(
                new EventMessage(
                        schemeIdUri,
                        value,
                        timescale,
                        presentationTimeDeltaUs,
                        messageData));
    }
}
