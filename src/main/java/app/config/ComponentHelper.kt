/*
 * Gathers several unrelated callbacks behind one class whose integer kind selects behaviour in
 * some methods. It picks subtitle parsers by MIME type, points media extractors and retrievers at
 * a buffer or a file descriptor, and converts Precondition objects to and from JSON. The companion
 * object manages state snapshots: clearSnapshotObserver and restoreObserver are meant to bracket a
 * block, and runWithObserver runs a block with an extra read observer and undoes its changes in
 * finally blocks. The asset helpers copy a bundled asset into app-private storage and compare the
 * Precondition dates of the bundled and stored copies, both through fromJson, logging failures
 * instead of throwing them.
 */
package app.config

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import androidx.cardview.widget.CardView
import androidx.fragment.app.P_2
import androidx.fragment.app.l0_2
import androidx.lifecycle.z_2
import androidx.media3.common.b_2
import app.asset.AssetFile
import app.asset.Precondition
import app.bitmap.BitmapSource
import app.card.CardPadding
import app.card.CardShadowDrawable
import app.components.ComponentDescriptor
import app.compose.internal.ComposeUtils
import app.deserializer.AssetDeserializer
import app.dispatch.SerialException
import app.dvb.DvbSubtitleParser
import app.factory.NamedFactory
import app.files.FileLocks
import app.holder.TaggedHolder
import app.image.ImageHandler
import app.json.JsonProvider
import app.lifecycle.ListenerRegistry
import app.lifecycle.ProductsCallback
import app.lifecycle.RecordingScope
import app.lifecycle.RegisteredListener
import app.media.MediaComponent
import app.media.MediaSourceInitializer
import app.media.SubscriptionStatusListener
import app.navigation.ItemKey
import app.navigation.NavDestination
import app.navigation.StoreProvider
import app.snapshot.MutableStateSnapshot
import app.snapshot.Snapshots
import app.snapshot.StateSnapshot
import app.snapshot.TransparentMutableSnapshot
import app.snapshot.TransparentSnapshot
import app.ssa.SsaSubtitleParser
import app.storage.AssetStorage
import app.subrip.SubripSubtitleParser
import app.subtitle.CueParser
import app.subtitle.CueParserFactory
import app.ttml.ResultCallback
import app.tx3g.Tx3gSubtitleParser
import app.util.SdkUtils
import app.widget.CardHost
import app.widget.OsmLinkManager
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.wallet.r_2
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.messaging.v_2
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import java.nio.ByteBuffer
import java.util.UUID

/**
 * The kind value is fixed at construction; setDataSource and setRetrieverDataSource branch on it,
 * and the secondary constructors set it to 18 or 16 without storing their arguments.
 */
class ComponentHelper(@JvmField val kind: Int) :
    AssetDeserializer,
    CueParserFactory,
    MediaSourceInitializer,
    MediaComponent,
    ListenerRegistry,
    RecordingScope,
    ProductsCallback,
    ImageHandler {

    companion object {
        @JvmField
        var instance: ComponentHelper? = null

        @JvmField
        val SENTINEL = ComponentHelper(4)

        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: z_2,
            storeProvider: StoreProvider?
        ): ItemKey {
            // A fresh random UUID string becomes the entry's id, so two entries built from
            // identical arguments still differ.
            val uuid = UUID.randomUUID().toString()
            return ItemKey(context, destination, arguments, hostLifecycleState, storeProvider, uuid, null)
        }

        @JvmStatic
        fun getCurrentSnapshot(): StateSnapshot? {
            // Reads the thread-local current snapshot and casts it, so it returns null when no
            // snapshot is current on this thread.
            return Snapshots.currentSnapshot.get() as StateSnapshot?
        }

        // Reuses a transparent snapshot owned by the current thread, otherwise makes a new one current.
        @JvmStatic
        fun clearSnapshotObserver(snapshot: StateSnapshot?): StateSnapshot {
            // The two type checks are identical except for the class; reuse is allowed only on the
            // owning thread, and the returned snapshot then equals the argument, which
            // restoreObserver later relies on.
            if (snapshot is TransparentMutableSnapshot && snapshot.threadId == ComposeUtils.currentThreadId()) {
                snapshot.readObserver = null
                return snapshot
            }
            if (snapshot is TransparentSnapshot && snapshot.threadId == ComposeUtils.currentThreadId()) {
                snapshot.readObserver = null
                return snapshot
            }
            // The new snapshot wraps the argument and becomes current; restoreObserver must later
            // restore the argument and dispose this one, or the current snapshot stays replaced.
            val transparent = Snapshots.createTransparent(snapshot, null, false)
            transparent.makeCurrent()
            return transparent
        }

        // Runs [function] with [function1] merged in as an additional read observer.
        @JvmStatic
        fun runWithObserver(function: () -> Any?, function1: ((Any?) -> Unit)?): Any? {
            // With no observer to add there is nothing to install, so the block runs in whatever
            // snapshot is already current.
            if (function1 == null) {
                return function()
            }
            val parent = getCurrentSnapshot()
            // Fast path: a transparent mutable snapshot owned by this thread is changed in place
            // rather than nested, and both observers are saved so the finally block puts them back
            // even if function throws.
            if (parent is TransparentMutableSnapshot && parent.threadId == ComposeUtils.currentThreadId()) {
                val previousObserver = parent.readObserver
                val previousInvalid = parent.writeObserver
                try {
                    // The merged observer calls function1 as well as the previous one, so outer
                    // observers keep seeing reads made inside the block.
                    parent.readObserver = Snapshots.mergeObservers(true, function1, previousObserver)
                    parent.writeObserver = previousInvalid
                    return function()
                } finally {
                    parent.readObserver = previousObserver
                    parent.writeObserver = previousInvalid
                }
            }
            // A current snapshot that is not mutable gets a nested snapshot carrying function1;
            // otherwise a transparent mutable snapshot wraps the mutable parent, or null when no
            // snapshot is current.
            val already: StateSnapshot = if (parent != null && parent !is MutableStateSnapshot) {
                parent.takeNested(function1)
            } else {
                val mutableParent = if (parent is MutableStateSnapshot) parent else null
                TransparentMutableSnapshot(mutableParent, function1, null, true, false)
            }
            return try {
                // makeCurrent returns the snapshot it replaced, which the inner finally reinstates
                // before the outer finally disposes the temporary snapshot; reversing that order
                // would dispose a snapshot that is still current.
                val prevSnapshot = already.makeCurrent()
                try {
                    function()
                } finally {
                    StateSnapshot.restoreCurrent(prevSnapshot)
                }
            } finally {
                already.dispose()
            }
        }

        @JvmStatic
        fun restoreObserver(
            observer: StateSnapshot?,
            newSnapshot: StateSnapshot,
            previousObserver: ((Any?) -> Unit)?
        ) {
            // Identity, not equality, marks the reuse case: the same object coming back means only
            // its read observer was changed and it must not be disposed.
            if (observer === newSnapshot) {
                when (observer) {
                    is TransparentMutableSnapshot -> observer.readObserver = previousObserver
                    is TransparentSnapshot -> observer.readObserver = previousObserver
                    else -> throw IllegalStateException(
                        ("Non-transparent snapshot was reused: $observer").toString()
                    )
                }
            } else {
                // A snapshot that was created rather than reused is undone by making the original
                // current again and then disposing the temporary one.
                StateSnapshot.restoreCurrent(observer)
                newSnapshot.dispose()
            }
        }
    }

    constructor(context: Context) : this(18) {
        context.applicationContext
    }

    constructor(linkManager: OsmLinkManager, fragmentHost: l0_2) : this(16)

    /**
     * Ignores assetType and decodes the first argument as Precondition JSON, so null or malformed
     * input yields null.
     */
    override fun load(acceptedContentType: String, assetType: TaggedHolder): Any? {
        return fromJson(acceptedContentType)
    }

    override fun getSubtitleType(format: b_2): Int {
        // Must accept the same eight MIME types as createSubtitleDecoder and isSubtitleMimeType;
        // text/vtt, text/x-ssa, subrip and TTML map to 1, the other four to 2, and anything else
        // throws IllegalArgumentException.
        val mimeType = format.n_3
        return when (mimeType) {
            "text/vtt" -> 1
            "application/x-mp4-vtt" -> 2
            "text/x-ssa" -> 1
            "application/dvbsubs" -> 2
            "application/pgs" -> 2
            "application/x-subrip" -> 1
            "application/ttml+xml" -> 1
            "application/x-quicktime-tx3g" -> 2
            else -> throw IllegalArgumentException("Unsupported MIME type: $mimeType")
        }
    }

    override fun createSubtitleDecoder(format: b_2): CueParser {
        val mimeType = format.n_3
        // Only the DVB, tx3g and SSA parsers are given this value; the others are built without
        // it.
        val initData = format.q
        return when (mimeType) {
            "application/dvbsubs" -> DvbSubtitleParser(initData)
            "application/pgs" -> v_2(7)
            "application/x-mp4-vtt" -> r_2(21)
            "text/vtt" -> G1_2(13)
            "application/x-quicktime-tx3g" -> Tx3gSubtitleParser(initData)
            "text/x-ssa" -> SsaSubtitleParser(initData)
            "application/x-subrip" -> SubripSubtitleParser()
            "application/ttml+xml" -> ResultCallback()
            else -> throw IllegalArgumentException("Unsupported MIME type: $mimeType")
        }
    }

    /**
     * Returns false instead of throwing, so callers can test a format here before calling
     * getSubtitleType or createSubtitleDecoder, which both throw on unknown types.
     */
    override fun isSubtitleMimeType(format: b_2): Boolean {
        val mimeType = format.n_3
        return "text/x-ssa" == mimeType ||
            "text/vtt" == mimeType ||
            "application/x-mp4-vtt" == mimeType ||
            "application/x-subrip" == mimeType ||
            "application/x-quicktime-tx3g" == mimeType ||
            "application/pgs" == mimeType ||
            "application/dvbsubs" == mimeType ||
            "application/ttml+xml" == mimeType
    }

    override fun setDataSource(extractor: MediaExtractor, source: Any?) {
        // The source's type must match kind: kind 7 needs a ByteBuffer and every other kind a
        // ParcelFileDescriptor, otherwise the cast throws ClassCastException.
        when (kind) {
            7 -> extractor.setDataSource(SubscriptionStatusListener(source as ByteBuffer))
            else -> extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }

    override fun setRetrieverDataSource(retriever: MediaMetadataRetriever, source: Any?) {
        when (kind) {
            // Same rule as setDataSource, applied to a metadata retriever; both methods must
            // change together if a kind is added.
            7 -> retriever.setDataSource(SubscriptionStatusListener(source as ByteBuffer))
            else -> retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }

    /**
     * Wall-clock milliseconds, so values can jump backwards or forwards if the device clock is
     * changed.
     */
    override fun now(): Long = System.currentTimeMillis()

    override fun onImageLoaded(drawable: Bitmap, source: BitmapSource) {
        // no-op
    }

    override fun onFragmentChanged(rect: P_2) {
        // no-op
    }

    override fun onRecycled(manager: RegisteredListener) {
        // no-op
    }

    override fun release(track: RegisteredListener) {
        track.onRegistered()
    }

    override fun onFinish() {
        // no-op
    }

    fun copyAssetToFile(context: Context, assetStorage: AssetStorage?) {
        // A null storage entry is silently skipped, with nothing logged.
        if (assetStorage == null) return
        try {
            val fileName = assetStorage.fileName as String
            // The old file is deleted before copying so the result never contains leftover bytes
            // from a longer previous copy.
            context.deleteFile(fileName)
            val inputStream = context.assets.open(assetStorage.assetName as String, 0)
            val outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            inputStream.copyTo(outputStream)
            inputStream.close()
            outputStream.close()
        } catch (error: Throwable) {
            // Any failure while opening or copying is logged and swallowed, so the caller cannot
            // tell whether the file now exists.
            SdkUtils.logError(
                null,
                com.selviren.mobile.sdk.activity.a_2.a(error, StringBuilder("Failed to copy from assets, error: ")),
                6,
                this
            )
        }
    }

    fun updateCardPadding(cardHost: CardHost, elevation: Float) {
        val drawable = cardHost.background as Drawable
        val shadowDrawable = drawable as CardShadowDrawable
        val cardView = cardHost.cardView as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The drawable is touched only when elevation or either inset flag actually changed, which
        // avoids recomputing bounds and redrawing on every call.
        if (elevation != shadowDrawable.elevation || shadowDrawable.insetForPadding != useCompatPadding || shadowDrawable.insetForRadius != preventCornerOverlap) {
            shadowDrawable.elevation = elevation
            shadowDrawable.insetForPadding = useCompatPadding
            shadowDrawable.insetForRadius = preventCornerOverlap
            shadowDrawable.updateBounds(null)
            shadowDrawable.invalidateSelf()
        }
        // Without compat padding the card draws no shadow inset, so all four paddings are reset to
        // zero.
        if (!cardView.useCompatPadding) {
            cardHost.setShadowPadding(0, 0, 0, 0)
            return
        }
        val drawable2 = cardHost.background as Drawable
        val shadowDrawable2 = drawable2 as CardShadowDrawable
        // The values are read back from the drawable, so they reflect the elevation just written
        // above; elevation and radius are passed to CardPadding in that order.
        val lastCornerRadius = shadowDrawable2.elevation
        val maxShadowSize = shadowDrawable2.radius
        val preventCornerOverlap2 = cardView.preventCornerOverlap
        // Padding is rounded up to whole pixels, e.g. a computed 3.2 becomes 4, so the shadow is
        // never clipped; left and right share one value, top and bottom the other.
        val horizontalPadding = Math.ceil(CardPadding.horizontal(lastCornerRadius, maxShadowSize, preventCornerOverlap2).toDouble()).toInt()
        val verticalPadding = Math.ceil(CardPadding.vertical(lastCornerRadius, maxShadowSize, preventCornerOverlap2).toDouble()).toInt()
        cardHost.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    // Wraps the factory of every named component so that it carries the component's name.
    fun wrapComponents(registrar: ComponentRegistrar): List<ComponentDescriptor> {
        // Order is preserved, and components without a name are added unchanged.
        val component = ArrayList<ComponentDescriptor>()
        @Suppress("UNCHECKED_CAST")
        for (componentType in registrar.getComponents() as Iterable<ComponentDescriptor>) {
            var componentType2 = componentType
            val componentName = componentType2.name
            if (componentName != null) {
                // The copy keeps every other field and swaps only the factory for a NamedFactory
                // that holds the name and the original descriptor.
                componentType2 = ComponentDescriptor(
                    componentName,
                    componentType2.providedInterfaces,
                    componentType2.dependencies,
                    componentType2.instantiation,
                    componentType2.type,
                    NamedFactory(18, componentName, componentType2),
                    componentType2.publishedEvents
                )
            }
            component.add(componentType2)
        }
        return component
    }

    // True when the bundled asset's precondition was modified after the stored file's one.
    fun isAssetNewer(context: Context, assetFile: AssetFile?): Boolean {
        if (assetFile == null) return false
        return try {
            val lastModified2 = java.io.File(context.filesDir, assetFile.fileName as String)
            // With no stored file there is nothing to replace, so the answer is false.
            if (!lastModified2.exists()) return false
            val assetDeserializer = ComponentHelper(1)
            // The stored file is read under the shared FileLocks lock so a concurrent writer using
            // the same lock cannot be read halfway.
            val internalContents = synchronized(FileLocks.lock) {
                lastModified2.readText()
            }
            // A stored file that fails to parse counts as outdated, so true is returned and the
            // caller can overwrite it.
            val internalPrecondition = assetDeserializer.fromJson(internalContents) ?: return true
            val assetsPath = assetFile.assetName as String
            val applicationContext = KlarnaMobileSDKCommon.application?.applicationContext
            // A missing application gives null contents, which fromJson turns into null and the
            // next line into false.
            val assetContents: String? = applicationContext?.assets?.open(assetsPath, 0)?.bufferedReader(charset = java.nio.charset.StandardCharsets.UTF_8)?.use { it.readText() }
            val assetPrecondition = assetDeserializer.fromJson(assetContents) ?: return false
            val lastModified = assetPrecondition.parseLastModified()
            val lastModified3 = internalPrecondition.parseLastModified()
            // If either date fails to parse the copies cannot be ordered, so the stored file is
            // kept.
            if (lastModified == null || lastModified3 == null) return false
            // Strictly later only: equal dates return false, so identical copies are not reported
            // as newer.
            lastModified.compareTo(lastModified3) > 0
        } catch (error: Throwable) {
            // Exceptions outside SerialException, such as I/O errors, end up here and are reported
            // as false.
            SdkUtils.logError(
                null,
                com.selviren.mobile.sdk.activity.a_2.a(
                    error,
                    StringBuilder("Failed to compare asset (").append(assetFile.assetName as String)
                        .append(") with file (").append(assetFile.fileName as String).append("), error: ")
                ),
                6,
                this
            )
            false
        }
    }

    fun toJson(value: Any?): String? {
        val precondition = value as Precondition?
        return try {
            // A null value fails here with a NullPointerException, which is logged like any
            // encoding error, and null is returned.
            JsonProvider.json().encode(Precondition.Companion.serializer(), precondition!!)
        } catch (error: Throwable) {
            SdkUtils.logError(
                null,
                "Failed to convert precondition to json. Error: ${error.message}.\nContents: $precondition",
                6,
                this
            )
            null
        }
    }

    fun fromJson(serialized: String?): Precondition? {
        // Null input returns null at once, without logging.
        if (serialized == null) return null
        return try {
            JsonProvider.json().decode(Precondition.Companion.serializer(), serialized) as Precondition
        } catch (serialException: SerialException) {
            SdkUtils.logError(
                null,
                "Failed to convert json to precondition object. Error: ${serialException.message}.\nContents: $serialized",
                6,
                this
            )
            null
        }
    }
}
