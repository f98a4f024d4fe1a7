/*
 * Groups many unrelated single-method callbacks in one class. They cover SDK config JSON decoding,
 * a subtitle parser factory that supports no format, bottom and side inset padding, writing GIF
 * data to a file, MediaExtractor and MediaMetadataRetriever setup from an AssetFileDescriptor, the
 * system clock and a one-line stream parser. The mode field affects only clone, equals, hashCode
 * and toString. With mode 8 the object equals null, hashes to 0, prints as "null" and clones to
 * itself. interpolate and serializeBundle are static helpers that use no instance state.
 */
package ui.render;

import analytics2.ErrorEventFactory;

import app.asset2.AssetDeserializer;
import app.collect.BundleCollection;
import app.collect.BundleDefaults;
import app.collect.SettingsDefaults;
import app.dialog.DialogFooter;
import app.dispatch.SerialException;
import app.holder.TaggedHolder;
import app.json.JsonConfig;
import app.model.SdkConfig;
import app.time.Clock;
import app.util.SdkUtils;
import app.views.InsetsCompat;
import app.views.TransitionNameHolder;

import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.google.android.material.internal.n_2;

import image.encode.EncodeOptions;
import image.encode.ResourceEncoder;
import image.gif.GifDrawable;
import image.gif.GifFrameLoader;
import image.load.LoadCallback;
import image.resource.Resource;
import image.util.ByteBufferUtil;
import image.video.MediaInitializer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.WeakHashMap;

import media.bundle.BundleConverter;
import media.common.PlayerCallback;
import media.datasource.DataSourceStream;
import media.text.SubtitleParser;
import media.text.SubtitleParserFactory;
import media.upstream.StreamParser;
import media.util.ParseUtil;

public class MultiHandler implements AssetDeserializer, SubtitleParserFactory, n_2, LoadCallback, PlayerCallback, ResourceEncoder, MediaInitializer, Clock, StreamParser {

    /**
     * Volatile, so a value written by one thread is visible to readers on other threads.
     */
    public static volatile MultiHandler instance = null;
    // 8 acts as a null-like value object
    public final int mode;

    public MultiHandler(final int mode) {
        this.mode = mode;
    }

    public MultiHandler() {
        this.mode = 5;
        // Reads static state so these classes get initialized
        final BundleDefaults defaults = BundleCollection.defaults;
        final SettingsDefaults settings = SettingsDefaults.instance;
    }

    /**
     * Piecewise-linear lookup of |f| in the key table fArr, mapped to the values in fArr2, with
     * f's sign applied to the result. fArr must be sorted ascending for binarySearch to work.
     */
    public static final float interpolate(float f, float[] fArr, float[] fArr2) {
        float abs = Math.abs(f);
        float signum = Math.signum(f);
        int binarySearch = Arrays.binarySearch(fArr, abs);
        if (binarySearch >= 0) {
            return fArr2[binarySearch] * signum;
        }
        // On a miss, binarySearch returns -(insertion point) - 1, so i is the first key above abs
        // and i2 is the key just below it.
        int i = (-binarySearch) - 1;
        int i2 = i - 1;
        // abs lies past the last key, so the result is extrapolated along the line through the
        // origin and the last point. For example, last pair (4, 2) and f = -6 gives 2/4 * -6 = -3;
        // a last key of 0 gives 0.
        if (i2 >= fArr.length - 1) {
            float f2 = fArr[fArr.length - 1];
            float f3 = fArr2[fArr.length - 1];
            return f2 == 0.0f ? 0.0f : (f3 / f2) * f;
        }
        float f4 = 0.0f;
        float f5 = 0.0f;
        float f6 = fArr[0];
        float f7 = fArr2[0];
        // i2 == -1 means abs is below the first key, so the lower point stays (0, 0) and the upper
        // point is the first pair.
        if (i2 != -1) {
            f4 = fArr[i2];
            f6 = fArr[i];
            f5 = fArr2[i2];
            f7 = fArr2[i];
        }
        // t = (abs - f4) / (f6 - f4) is clamped to [0, 1], and is 0 when the keys coincide. For
        // example, keys 1 and 3 with values 10 and 30 and f = -2 give t = 0.5, then 20, then -20
        // after the sign.
        return ((Math.max(0.0f, Math.min(1.0f, f4 == f6 ? 0.0f : (abs - f4) / (f6 - f4))) * (f7 - f5)) + f5) * signum;
    }

    /**
     * Converts each element with BundleConverter(4), stores the list under "c" and n under "d",
     * and writes the Bundle to a Parcel. It returns the Parcel's raw bytes.
     */
    public static byte[] serializeBundle(final BundleCollection collection, final long n) {
        final BundleConverter converter = new BundleConverter(4);
        final ArrayList list = new ArrayList(collection.size());
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            list.add(converter.apply(iterator.next()));
        }
        final Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", list);
        bundle.putLong("d", n);
        final Parcel obtain = Parcel.obtain();
        obtain.writeBundle(bundle);
        final byte[] marshall = obtain.marshall();
        // Recycled only after marshall has copied the bytes into the returned array.
        obtain.recycle();
        return marshall;
    }

    @Override
    public Object deserialize(final String s, final TaggedHolder taggedHolder) {
        if (s == null) {
            return null;
        }
        try {
            return JsonConfig.getJson().decodeFromString(SdkConfig.Companion.serializer(), s);
        }
        catch (final SerialException ex) {
            final StringBuilder sb = new StringBuilder("Failed to parse klarna_msdk_config.json, error: ");
            sb.append(ex.getMessage());
            SdkUtils.logError(null, sb.toString(), 6, (Object)this);
            // Without a holder, the failure is only logged and no failedToParseConfig event is
            // sent.
            if (taggedHolder != null) {
                final StringBuilder sb2 = new StringBuilder("Failed to parse klarna_msdk_config.json, error: ");
                sb2.append(ex.getMessage());
                taggedHolder.applyBuilder(ErrorEventFactory.create("failedToParseConfig", sb2.toString()));
            }
            return null;
        }
    }

    @Override
    public int getCueReplacementBehavior(final androidx.media3.common.b_2 format) {
        return 1;
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.mode) {
            case 8:
                return this;
            default:
                return super.clone();
        }
    }

    @Override
    public int getEncodeStrategy(final EncodeOptions options) {
        return 1;
    }

    @Override
    public boolean encode(final Object o, final File file, final EncodeOptions options) {
        final GifDrawable drawable = (GifDrawable) ((Resource)o).get();
        try {
            ByteBufferUtil.toFile(((GifFrameLoader) drawable.state.frameLoader).decoder.data.asReadOnlyBuffer(), file);
            return true;
        }
        catch (final IOException ex) {
            // Level 5 is Log.WARN; a failed write is logged only when that level is enabled, and
            // the method then returns false.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", (Throwable) ex);
            }
            return false;
        }
    }

    @Override
    public boolean equals(final Object obj) {
        switch (this.mode) {
            case 8:
                // In mode 8 the object equals null and itself, matching its hashCode of 0.
                return obj == null || obj == this;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public SubtitleParser create(final androidx.media3.common.b_2 format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public Object parse(final Uri uri, final DataSourceStream stream) throws IOException {
        // Parses only the first line, decoded with the platform default charset. The reader is not
        // closed, so the stream stays with the caller.
        return ParseUtil.parseLine(new BufferedReader(new InputStreamReader(stream)).readLine());
    }

    @Override
    public boolean supportsFormat(final androidx.media3.common.b_2 format) {
        return false;
    }

    @Override
    public int hashCode() {
        switch (this.mode) {
            case 8:
                return 0;
            default:
                return super.hashCode();
        }
    }

    @Override
    public void initializeExtractor(final MediaExtractor mediaExtractor, final Object o) throws IOException {
        final AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor)o;
        // Passes the descriptor's offset and length, so only the asset's byte range within the
        // shared file is read.
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public InsetsCompat j(final View view, final InsetsCompat insetsCompat, final com.google.android.material.internal.o_2 padding) {
        padding.d += insetsCompat.getBottomInset();
        final WeakHashMap names = TransitionNameHolder.names;
        final boolean rtl = view.getLayoutDirection() == 1;
        final int left = insetsCompat.getLeftInset();
        final int right = insetsCompat.getRightInset();
        final int start = padding.a;
        int n;
        if (rtl) {
            n = right;
        }
        else {
            n = left;
        }
        padding.a = start + n;
        final int end = padding.c;
        int n2;
        if (rtl) {
            n2 = left;
        }
        else {
            n2 = right;
        }
        padding.c = end + n2;
        // Top padding b is passed through unchanged.
        view.setPaddingRelative(padding.a, padding.b, padding.c, padding.d);
        return insetsCompat;
    }

    @Override
    public void initializeRetriever(final MediaMetadataRetriever mediaMetadataRetriever, final Object o) {
        final AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor)o;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    public void handleUpdate(final DialogFooter dialogFooter, final int n, final int n2) {
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 8:
                return "null";
            default:
                return super.toString();
        }
    }
}
