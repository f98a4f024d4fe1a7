/*
 * Gathers browser and Custom Tabs lookups, byte-string decoding helpers, a surrounding-text delete
 * for input editors, and several factory methods whose result is picked by the kind passed to the
 * constructor. The Custom Tabs path starts in getCustomTabBrowsers, which lists browsable
 * activities and keeps those whose package also resolves a Custom Tabs service.
 * getCustomTabPackageName and hasCustomTabBrowsers build on that list. Package-manager lookups
 * inside try blocks log failures through SdkUtils.logError and fall back to null, an empty list or
 * false rather than throwing. The kind field is the only state an instance holds, and the shared
 * instance uses kind 1, so its switch-based methods take their default branches.
 */
package analytics

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.Editable
import android.text.Selection
import androidx.databinding.CreateWeakListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.WeakListener
import androidx.databinding.WeakPropertyListener
import browser.BrowserIntents
import io.buffer.ArrayBounds
import io.buffer.ByteString
import io.buffer.Path
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.gson.internal.ObjectConstructor
import font.TextSpan
import app.holder.TaggedHolder
import input.BatchEditor
import app.binding.StandardIntegrityFactory
import app.binding.StandardIntegrityProvider
import logging.LoggingSink
import logging.ScopeProvider
import progress.ProgressListener
import support.HexDigits
import app.util.SdkUtils
import values.ValueHolder
import java.lang.ref.ReferenceQueue
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlin.math.min

/**
 * Util class containing methods used for handling browser intents.
 */
class BrowserUtil(@JvmField val kind: Int) :
    CreateWeakListener, ProgressListener, ValueHolder, StandardIntegrityFactory, ObjectConstructor<Any>, LoggingSink,
    ScopeProvider {
    /**
     * Builds a new provider with the same fixed name on each call, so callers never share a
     * request object.
     */
    override fun createIntegrityRequest(): Any {
        return StandardIntegrityProvider("StandardIntegrity")
    }

    /**
     * Picks the weak listener type by kind: kind 8 takes the listener from a TaggedHolder and
     * casts it to WeakListener, and every other kind takes one from a WeakPropertyListener. Both
     * get the same binding, field id and reference queue.
     */
    override fun create(
        viewDataBinding: ViewDataBinding,
        localFieldId: Int,
        referenceQueue: ReferenceQueue<ViewDataBinding>
    ): WeakListener<*> =
        when (kind) {
            8 -> TaggedHolder(viewDataBinding, localFieldId, referenceQueue).listener as WeakListener<*>
            else -> WeakPropertyListener(viewDataBinding, localFieldId, referenceQueue).listener
        }

    /**
     * Returns a new, empty collection on each call: kind 18 gives an insertion-ordered set, 19 a
     * list, 20 a concurrent map, and any other kind, including the shared instance's 1, an
     * insertion-ordered map.
     */
    override fun construct(): Any = when (kind) {
        18 -> LinkedHashSet<Any>()
        19 -> ArrayList<Any>()
        20 -> ConcurrentHashMap<Any, Any>()
        else -> LinkedHashMap<Any, Any>()
    }

    companion object {
        @JvmField
        var cachedInstance: BrowserUtil? = null

        /**
         * Static singleton instance of [BrowserUtil].
         */
        @JvmField
        val instance: BrowserUtil = BrowserUtil(1)

        /**
         * Get the registered browsers of the device that support custom tabs.
         */
        @JvmStatic
        fun getCustomTabBrowsers(context: Context): ArrayList<ResolveInfo>? {
            // Only used as the object passed to the error logger below.
            val browserIntents = BrowserIntents.instance
            // The two try blocks give different results. If the inner query fails, the result is
            // an empty list. If reaching the package manager itself fails, the result is null.
            // Callers can tell these cases apart.
            val browsers: List<ResolveInfo>? = try {
                val packageManager = context.packageManager
                try {
                    // MATCH_ALL asks for every matching activity, not only the default ones.
                    // GET_RESOLVED_FILTER fills in each result's filter, which isBrowserActivity
                    // can then inspect.
                    packageManager.queryIntentActivities(
                        BrowserIntents.browsableIntent(),
                        PackageManager.MATCH_ALL or PackageManager.GET_RESOLVED_FILTER
                    ).filter { packageInfo ->
                        BrowserIntents.isBrowserActivity(packageInfo)
                    }
                } catch (exception: Throwable) {
                    SdkUtils.logError(
                        null,
                        "BrowserUtil: Failed to resolve browser packages. Error: ${exception.message}",
                        6,
                        browserIntents
                    )
                    emptyList()
                }
            } catch (exception: Throwable) {
                SdkUtils.logError(
                    null,
                    "BrowserUtil: Failed to get all browsers. Error: ${exception.message}",
                    6,
                    browserIntents
                )
                null
            }
            // Null only comes from the outer catch, so a failed package-manager lookup returns
            // null rather than an empty list.
            if (browsers == null) {
                return null
            }
            val customTabBrowsers = ArrayList<ResolveInfo>()
            for (resolveInfo in browsers) {
                val packageManager = context.packageManager
                val packageName = resolveInfo.activityInfo.packageName
                try {
                    // Only packages exposing a Custom Tabs service are kept.
                    val serviceIntent = Intent()
                    serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
                    serviceIntent.setPackage(packageName)
                    // resolveService returns null when no service in that package handles the
                    // Custom Tabs action, so the browser is dropped.
                    if (packageManager.resolveService(serviceIntent, 0) == null) {
                        continue
                    }
                } catch (exception: Throwable) {
                    SdkUtils.logError(
                        null,
                        "BrowserUtil: Failed to check " +
                            "if package $packageName supports custom tabs. Error: ${exception.message}",
                        6,
                        browserIntents
                    )
                    // A package whose service check throws is skipped, and the rest of the list is
                    // still checked.
                    continue
                }
                customTabBrowsers.add(resolveInfo)
            }
            return customTabBrowsers
        }

        @JvmStatic
        fun isNotClassFile(path: Path): Boolean {
            // Checks only the file name's suffix. A name ending in ".class" gives false, and any
            // other name gives true.
            return !path.name.endsWith(".class")
        }

        @JvmStatic
        fun String.decodeBase64(): ByteString? {
            // Trailing padding and whitespace are ignored.
            var limit = length
            // Trims trailing '=', newline, carriage return, space and tab, so padding never
            // reaches the decode loop. Limit then counts the characters still to decode.
            while (limit > 0) {
                val c = this[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }
            // Upper bound on output size: each input character carries 6 bits. For example, limit
            // 4 gives 3 bytes. Whitespace inside the text also counts here, so the array may be
            // too long and is trimmed at the end.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0
            var word = 0
            var pos = 0
            while (pos < limit) {
                val c = this[pos]
                // Accepts both the standard alphabet ('+', '/') and the URL-safe one ('-', '_').
                // Embedded whitespace is skipped without counting, and any other character makes
                // the whole decode return null.
                val bits = when (c) {
                    in 'A'..'Z' -> c - 'A'
                    in 'a'..'z' -> c - 'a' + 26
                    in '0'..'9' -> c - '0' + 52
                    '+', '-' -> 62
                    '/', '_' -> 63
                    '\n', '\r', ' ', '\t' -> {
                        pos++
                        continue
                    }
                    else -> return null
                }
                // Word collects 6 bits per character. After every 4 characters it holds 24 bits,
                // which are written out as 3 bytes. Older bits shifted past bit 31 are never read
                // again.
                word = (word shl 6) or bits
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
                pos++
            }
            // Handles the tail left after the last full group of 4. One character gives only 6
            // bits, which cannot form a byte, so the decode returns null. Two characters give 12
            // bits: shifting left 12 then right 16 keeps the top 8 as one byte. Three characters
            // give 18 bits: shifting left 6 aligns them to 24, and the top 16 become two bytes.
            when (inCount % 4) {
                1 -> return null
                2 -> out[outCount++] = ((word shl 12) shr 16).toByte()
                3 -> {
                    val shifted = word shl 6
                    out[outCount++] = (shifted shr 16).toByte()
                    out[outCount++] = (shifted shr 8).toByte()
                }
            }
            // Copies only when whitespace inside the text made the size estimate too large.
            val bytes = if (outCount == out.size) out else out.copyOf(outCount)
            return ByteString(bytes)
        }

        @JvmStatic
        fun String.decodeHex(): ByteString {
            // An odd length cannot form whole byte pairs, so it fails with
            // IllegalArgumentException.
            require(length % 2 == 0) { "Unexpected hex string: $this" }
            val result = ByteArray(length / 2)
            for (i in result.indices) {
                // Each byte comes from two digits, the first as the high nibble. For example,
                // digits 7 and f give 7 shl 4 = 112, plus 15, which is 127.
                val high = HexDigits.decodeHexDigit(this[i * 2]) shl 4
                val low = HexDigits.decodeHexDigit(this[i * 2 + 1])
                result[i] = (low + high).toByte()
            }
            return ByteString(result)
        }

        @JvmStatic
        fun String.encodeUtf8(): ByteString {
            // Also stores the source string on the result's utf8 property alongside the encoded
            // bytes.
            val byteString = ByteString(toByteArray(Charsets.UTF_8))
            byteString.utf8 = this
            return byteString
        }

        /**
         * Deletes the text around a collapsed cursor, widened to cover any [TextSpan] it touches.
         */
        @JvmStatic
        fun handleDeleteSurroundingText(
            editor: BatchEditor,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // Refuses a null editable, negative lengths, and below, a missing or non-collapsed
            // selection. No text is changed in those cases.
            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            var start: Int
            var end: Int
            // In code-point mode a surrogate pair counts as one unit. If a walk meets a lone
            // surrogate, the whole call returns false.
            if (inCodePoints) {
                // Walk back over beforeLength code points; -1 marks a broken surrogate pair.
                start = -1
                var remainingBefore = max(beforeLength, 0)
                // Walking backward, a low surrogate sets a wait, and the next char must be a high
                // surrogate to count the pair. For example, with 'x', a high and a low surrogate
                // at 0–2, a cursor at 3 and beforeLength 1: index 2 sets the wait, index 1
                // completes the pair, and start becomes 1. Reaching index 0 with code points still
                // owed clamps start to 0, unless a pair is half read.
                if (selectionStart >= 0 && editable.length >= selectionStart && remainingBefore >= 0) {
                    var index = selectionStart
                    var waitingForHighSurrogate = false
                    while (true) {
                        if (remainingBefore == 0) {
                            start = index
                            break
                        }
                        index--
                        if (index < 0) {
                            if (!waitingForHighSurrogate) {
                                start = 0
                            }
                            break
                        }
                        val c = editable[index]
                        if (waitingForHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                break
                            }
                            remainingBefore--
                            waitingForHighSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            remainingBefore--
                        } else if (Character.isHighSurrogate(c)) {
                            break
                        } else {
                            waitingForHighSurrogate = true
                        }
                    }
                }
                // Walk forward over afterLength code points; -1 marks a broken surrogate pair.
                end = -1
                var remainingAfter = max(afterLength, 0)
                val textLength = editable.length
                // Mirrors the backward walk: a high surrogate must be followed by a low one before
                // it counts. Running past the end clamps end to the text length, unless a pair is
                // open. A low surrogate met first stops the walk with end still -1.
                if (selectionEnd >= 0 && textLength >= selectionEnd && remainingAfter >= 0) {
                    var index = selectionEnd
                    var waitingForLowSurrogate = false
                    while (true) {
                        if (remainingAfter == 0) {
                            end = index
                            break
                        }
                        if (index >= textLength) {
                            if (!waitingForLowSurrogate) {
                                end = textLength
                            }
                            break
                        }
                        val c = editable[index]
                        if (waitingForLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                break
                            }
                            remainingAfter--
                            index++
                            waitingForLowSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            remainingAfter--
                            index++
                        } else if (Character.isLowSurrogate(c)) {
                            break
                        } else {
                            index++
                            waitingForLowSurrogate = true
                        }
                    }
                }
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // Char mode clamps to the text bounds. For example, cursor 5 with beforeLength 10
                // gives start 0.
                start = max(selectionStart - beforeLength, 0)
                end = min(selectionEnd + afterLength, editable.length)
            }
            // Deletion happens only when at least one TextSpan overlaps the range. Otherwise the
            // method returns false and the text stays as it is.
            val spans = editable.getSpans(start, end, TextSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                // Widens the range to the outer bounds of every overlapping span, so a span is
                // removed whole rather than cut.
                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    start = min(spanStart, start)
                    end = max(spanEnd, end)
                }
                val deleteStart = max(start, 0)
                val deleteEnd = min(end, editable.length)
                // Wrapping the delete in a batch edit lets the editor treat it as one change.
                editor.beginBatchEdit()
                editable.delete(deleteStart, deleteEnd)
                editor.endBatchEdit()
                return true
            }
            return false
        }

        @JvmStatic
        fun ByteArray.toByteString(): ByteString {
            // The Kotlin copyOfRange call copies, so later writes to the source array do not reach
            // the ByteString.
            val byteCount = size
            ArrayBounds.checkOffsetAndCount(size, 0, byteCount)
            return ByteString(copyOfRange(0, byteCount))
        }
    }

    /**
     * Check if there specialized Intent handlers registered on the given [intent].
     */
    fun hasSpecializedHandler(context: Context, intent: Intent): Boolean {
        return try {
            // True when any resolved activity's filter names at least one data authority and one
            // data path and the activity info is present. Filters without those data parts do not
            // count.
            context.packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER).any { resolveInfo ->
                val filter = resolveInfo.filter
                filter != null && filter.countDataAuthorities() > 0 && filter.countDataPaths() > 0 && resolveInfo.activityInfo != null
            }
        } catch (exception: Throwable) {
            SdkUtils.logError(null, "Runtime exception while getting specialized handlers", 6, this)
            false
        }
    }

    /**
     * Check if the given [Intent] will get resolved to the default browser.
     */
    fun getCustomTabPackageName(
        context: Context,
        intent: Intent
    ): Boolean {
        // This lookup is outside the try, so an exception here reaches the caller.
        val resolveActivityInfo = intent.resolveActivity(context.packageManager)
        val customTabPackageName: String? = try {
            val packageManager = context.packageManager
            val browserIntent = Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.parse("https://www.selviren.com"))
            val defaultBrowserPackageName: String? =
                packageManager.resolveActivity(browserIntent, 0)?.let { it.activityInfo.packageName }
            val customTabBrowsers = getCustomTabBrowsers(context)?.map { it.activityInfo.packageName } ?: emptyList()
            // No Custom Tabs browsers gives null, and exactly one is chosen as is. With several,
            // null is chosen when the default browser is missing or empty, a specialized handler
            // exists, or the default lacks Custom Tabs support, unless the default's package is
            // "android". Otherwise the default is used. For example, browsers [a, b] with default
            // b and no specialized handler give b.
            when {
                customTabBrowsers.isEmpty() -> null
                customTabBrowsers.size == 1 -> customTabBrowsers.first()
                // in case we get the specialized handler on the top or in case the default browser does not support
                // custom tabs
                (defaultBrowserPackageName.isNullOrEmpty() || hasSpecializedHandler(context, browserIntent) ||
                    defaultBrowserPackageName !in customTabBrowsers) && defaultBrowserPackageName != "android" -> null
                else -> defaultBrowserPackageName
            }
        } catch (exception: Throwable) {
            SdkUtils.logError(null, "Failed to get custom tab package name, exception: ${exception.message}", 6, this)
            null
        }
        // True only when the intent itself resolves to the chosen package. No choice gives false.
        return if (!customTabPackageName.isNullOrEmpty()) {
            resolveActivityInfo?.packageName == customTabPackageName
        } else {
            false
        }
    }

    fun hasCustomTabBrowsers(context: ContextWrapper): Boolean {
        return try {
            val result = getCustomTabBrowsers(context)
            // A null result, from a failed lookup, and an empty list both give false.
            result?.isNotEmpty() ?: false
        } catch (exception: Throwable) {
            SdkUtils.logError(
                null,
                "CustomTabsUtil: Failed to resolve custom tab packages. Error: ${exception.message}",
                6,
                this
            )
            false
        }
    }

    /**
     * Every branch first calls a4_2.b.get() and then reads its value. Kinds 25 to 28 read
     * different c4_2 members, and any other kind reads c4_2.k. The cast throws ClassCastException
     * if the value is not a Boolean.
     */
    override fun booleanFlag(): Any = when (kind) {
        25 -> {
            a4_2.b.get()
            c4_2.h.a() as Boolean
        }
        26 -> {
            a4_2.b.get()
            c4_2.j.a() as Boolean
        }
        27 -> {
            a4_2.b.get()
            c4_2.e.a() as Boolean
        }
        28 -> {
            a4_2.b.get()
            c4_2.a.a() as Boolean
        }
        else -> {
            a4_2.b.get()
            c4_2.k.a() as Boolean
        }
    }

    /**
     * Ignores both arguments and always returns null.
     */
    override fun resolveString(first: String, second: String): String? {
        return null
    }
}
