/*
 * Collects static helpers in one companion object. They cover log value wrapping and logcat output
 * gated by the logger level and the app's debuggable flag, and view helpers for rounded
 * backgrounds, text updates and ellipsis offsets. Others pack values into float bits and bytes,
 * wrap navigation and coroutine calls, and build a Room table observation flow. Apart from the two
 * volatile sink fields and the global logger that the log helpers read, the helpers keep no state
 * of their own. The class itself is a view lifecycle with empty init and release hooks; subclasses
 * must supply onRefresh.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.UserManager
import android.text.Layout
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.ExtractedText
import android.widget.TextView
import androidx.room.RoomDatabase
import androidx.room.f0_2
import androidx.room.n_2
import androidx.room.q
import androidx.room.x_2
import app.actions.AuthCommand
import app.bridge.Orientation
import app.compose.callbacks.ComposeDestination
import app.compose.callbacks.ComposeNavigator
import app.di.DialogHost
import app.editor.EditorState
import app.entrypoints.EntryPointAccessors
import app.format.formatDecimal
import app.graphics.CornerSize
import app.lazylist2.ItemFilter
import app.logging.KlarnaLoggerHolder
import app.logvalue.LogValue
import app.logvalue.SerializedValue
import app.logvalue.WrappedValue
import app.modifier.ComposeModifier
import app.naming.DialogSurface
import app.navigation.NamedNavArgument
import app.navigation.NavDeepLink
import app.navigation.NavGraphBuilder
import app.navigation.NavigatorProvider
import app.recording.RecordingScope
import app.shape.AltBundleUtils
import app.shape.DefaultBundleUtils
import app.shape.RoundedDrawable
import app.state.NavStateHolder
import app.tables.TableObservation
import app.text.SelectionUtils
import app.treatment.BundleUtils
import app.ui.sheet.AlphaBlock
import app.ui.sheet.ScopeBlock
import app.ui.sheet.ScopeCancellation
import app.views.TransitionNameHolder
import app.views.ViewLifecycle
import app.wrapper.TaggedWrapper
import app.wrapper.WrapperStore
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import java.io.Serializable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import mutation.DispatchMode
import mutation.RoundedShape

abstract class SdkUtils : ViewLifecycle {
    override fun onInit() {}
    override fun onRelease() {}

    abstract fun onRefresh()

    companion object {
        // Volatile, so a sink assigned on one thread is visible to readers on other threads; both
        // sinks start as null.
        @Volatile
        var loggerSink: TaggedWrapper? = null

        @Volatile
        var traceSink: WrapperStore? = null

        // Values that are already wrapped come back untouched, so wrapping twice changes nothing.
        // Branch order matters: a SerializedValue that also implements Serializable hits its own
        // branch first. Any other Serializable value is boxed in SerializedValue, and everything
        // else in WrappedValue.
        fun wrapForSerialization(value: LogValue): LogValue = when (value) {
            is WrappedValue -> value
            is SerializedValue -> value
            is Serializable -> SerializedValue(value)
            else -> WrappedValue(value)
        }

        fun Any.formatLogMessage(message: String): String = "${javaClass.simpleName}: $message"

        // Looks up each name in specs and collects the results. With a null receiver, null names
        // give null, and one name returns the mapped entry itself with no new scope. Two or more
        // names build a fresh RecordingScope holding each lookup, and an empty array falls through
        // to return null. With a receiver, the lookups are added to it in array order and it is
        // returned; null or empty names leave it unchanged. A missing name passes null to add.
        fun RecordingScope?.addAllByNames(
            names: Array<String>?,
            specs: Map<String, RecordingScope?>,
        ): RecordingScope? {
            if (this == null) {
                if (names == null) return null
                // A single name yields the mapped entry itself
                if (names.size == 1) return specs[names[0]]
                if (names.size > 1) {
                    val mapping = RecordingScope()
                    names.forEach { name ->
                        mapping.add(specs[name])
                    }
                    return mapping
                }
            } else {
                if (names != null && names.size == 1) {
                    add(specs[names[0]])
                    return this
                }
                if (names != null && names.size > 1) {
                    names.forEach { name ->
                        add(specs[name])
                    }
                }
            }
            return this
        }

        // Does nothing unless the background is a RoundedDrawable.
        fun ViewGroup.setCornerRadius(radius: Float) {
            (background as? RoundedDrawable)?.apply {
                setRadius(radius)
            }
        }

        // Sums the elevation of every View ancestor and stores the sum in the drawable's state;
        // parents at 4 and 8 give 12. Returns early when the shadow is missing or disabled. The
        // shape is invalidated only when the sum changed, so repeated calls with the same
        // hierarchy cause no redraw.
        fun updateParentOffset(view: View, drawable: RoundedDrawable) {
            if (drawable.state.shadow?.enabled != true) return
            var parentOffset = 0f
            var parent: ViewParent? = view.parent
            // Stops at the first parent that is not a View, such as the view root.
            while (parent is View) {
                parentOffset += TransitionNameHolder.getElevation(parent)
                parent = parent.parent
            }
            if (drawable.state.parentOffset != parentOffset) {
                drawable.state.parentOffset = parentOffset
                drawable.invalidateShape()
            }
        }

        fun ViewGroup.refreshBackgroundOffset() {
            (background as? RoundedDrawable)?.let { drawable ->
                updateParentOffset(this, drawable)
            }
        }

        // Calls setText only when the shown text would change, so text of equal content skips
        // setText and its listener callbacks.
        fun TextView.setTextIfChanged(value: String?) {
            val current = text
            // The same instance is an immediate no-op.
            if (value === current) return
            // Null is treated as equal to empty text, because setText(null) also shows empty text.
            if (value == null && current.isEmpty()) return
            if ((value as CharSequence?) is Spanned) {
                if (value == current) return
            } else if (value != null && current != null && value.length == current.length) {
                // Text of equal length is compared char by char, so a String matching an
                // Editable's content returns without setText. A mismatch at any index, or a
                // different length, falls through to setText.
                var i = 0
                val n = value.length
                while (i < n && value[i] == current[i]) i++
                if (i == n) return
            }
            setText(value)
        }

        fun Drawable.setTintColor(color: Int) {
            setTint(color)
        }

        // Builds a full-text snapshot for an input method. The whole text is reported from offset
        // 0, and partialStartOffset -1 marks the snapshot as a full update, not a partial change.
        // The single-line flag is set only when the text has no newline.
        fun EditorState.toExtractedText(): ExtractedText = ExtractedText().apply {
            val s = this@toExtractedText.text
            text = s.text
            startOffset = 0
            partialEndOffset = s.text.length
            partialStartOffset = -1
            selectionStart = SelectionUtils.start(this@toExtractedText.selection)
            selectionEnd = SelectionUtils.end(this@toExtractedText.selection)
            flags = if (s.text.contains('\n')) 0 else ExtractedText.FLAG_SINGLE_LINE
        }

        /**
         * Converts a packed corner radius Long into a string representation of the
         * corresponding
         * `CornerRadius` constructor call: `"CornerRadius.circular(X)"` for equal x/y
         * values
         * or `"CornerRadius.elliptical(X, Y)"` for unequal values.
         */
        fun cornerRadiusToString(packedCornerRadius: Long): String {
            // The high 32 bits carry x's float bits and the low 32 bits carry y's. For example,
            // 0x3F800000_40000000 decodes to x 1.0 and y 2.0, so it prints the elliptical form.
            val radiusX = Float.fromBits((packedCornerRadius shr 32).toInt())
            val radiusY = Float.fromBits((packedCornerRadius and 0xFFFFFFFF).toInt())

            return if (radiusX == radiusY) {
                "CornerRadius.circular(${radiusX.formatDecimal()})"
            } else {
                "CornerRadius.elliptical(${radiusX.formatDecimal()}, ${radiusY.formatDecimal()})"
            }
        }

        // The values -1, 0 and 1 encode null, false and true; byteToBoolean reverses this mapping.
        fun Boolean?.booleanToByte(): Byte = when (this) {
            null -> -1
            false -> 0
            true -> 1
        }

        // Any byte other than -1, 0 or 1 also decodes to null, so an unknown value reads as unset.
        fun Byte.byteToBoolean(): Boolean? = when (this) {
            (-1).toByte() -> null
            (0).toByte() -> false
            (1).toByte() -> true
            else -> {
                null
            }
        }

        // Mind the argument order: smoothing goes first, and the packed cornerSize is wrapped in
        // CornerSize.
        fun createShape(cornerSize: Long, smoothing: Float): RoundedShape =
            RoundedShape(smoothing, CornerSize(cornerSize))

        // Runs ScopeBlock inside a fresh coroutineScope, which waits for every child coroutine it
        // launches. A ScopeCancellation thrown out of the scope is swallowed, so the caller
        // returns normally; any other exception still propagates.
        suspend fun runInCoroutineScope(
            block: () -> Any?,
            onResult: (Any?, Any?) -> Any?,
        ) {
            try {
                coroutineScope(ScopeBlock(block, onResult, null))
            } catch (_: ScopeCancellation) {
            }
        }

        // An alpha of exactly 1 returns the receiver unchanged, so the opaque case adds nothing to
        // the modifier chain.
        fun ComposeModifier.withAlpha(alpha: Float): ComposeModifier =
            if (alpha != 1.0f) {
                androidx.compose.ui.graphics.a_2.c(this, alpha, 0.0f, null, 520187)
            } else {
                this
            }

        suspend fun emitValue(interactionSource: NavStateHolder, mutation: Any?, alpha: Float) {
            interactionSource.emit(mutation, DispatchMode.Default, AlphaBlock(interactionSource, alpha, null))
        }

        // Throws NullPointerException carrying the given message for a null receiver, and
        // otherwise returns without effect.
        fun Any?.checkNotNullMessage(message: String) {
            if (this == null) {
                throw NullPointerException(message)
            }
        }

        // Registers a destination on the graph. It fetches the ComposeNavigator from the provider
        // by its name and builds a ComposeDestination with the route and content block. It then
        // copies each named argument into the destination and adds the built result to the graph's
        // destinations. The unchecked cast throws if the entry is not a ComposeNavigator.
        fun NavGraphBuilder.addDestination(
            route: String,
            arguments: List<NamedNavArgument> = emptyList(),
            block: (Any?, Any?, Any?, Any?) -> Unit,
        ) {
            // Deep links are always empty here, so the loop below adds none.
            val deepLinks = emptyList<NavDeepLink>()
            val navController: NavigatorProvider = this@addDestination.navigatorProvider
            val composeNavigator: ComposeNavigator =
                (navController[DialogSurface.nameOf(ComposeNavigator::class.java)] as ComposeNavigator)
            ComposeDestination(composeNavigator, route, block).apply {
                arguments.forEach { namedArgument -> argumentsByName[namedArgument.name] = namedArgument.argument }
                deepLinks.forEach { deepLink -> deepLinkList.add(deepLink) }
            }.build().let { dialog -> this@addDestination.destinations.add(dialog) }
        }

        // 0 gives DefaultBundleUtils, 1 gives AltBundleUtils, and any other value falls back to
        // DefaultBundleUtils. Each call makes a new instance.
        fun createByType(type: Int): BundleUtils {
            return when (type) {
                0 -> DefaultBundleUtils()
                1 -> AltBundleUtils()

                else -> DefaultBundleUtils()
            }
        }

        // Builds a flow of table invalidations for tableNames and wraps it, with the database and
        // block, in a TableObservation. The names are copied first, so later writes to the
        // caller's array do not change what is observed. When the tracker yields a non-null
        // client, events derived from it are merged with the local updates. conflate keeps only
        // the latest pending value, so a slow collector sees fewer but newer emissions.
        fun observeTables(
            db: RoomDatabase,
            tableNames: Array<String>,
            block: (Any?) -> Any?,
        ): TableObservation {
            val invalidationTracker = db.invalidationTracker
            val tables: Array<String> = tableNames.copyOf()

            val tableResolver = invalidationTracker.c
            val tableInfo = tableResolver.g(tables)
            val stringTableName = tableInfo.first
            val tableIds = tableInfo.second

            val tablesUpdate = flow(f0_2(tableResolver, tableIds, stringTableName, null))

            val client: q? = invalidationTracker.i
            val clientEvents = client?.let { multiInstanceClient ->
                n_2(multiInstanceClient.h, stringTableName, 0)
            }

            return TableObservation(
                (if (clientEvents != null) {
                    merge(tablesUpdate, clientEvents)
                } else {
                    tablesUpdate
                }).conflate(),
                db,
                block
            )
        }


        // The offset packs x in the high 32 bits and y in the low 32 bits
        fun ItemFilter.getMainAxisPosition(): Float =
            if (getLayoutInfo().orientation == Orientation.Horizontal) {
                // Horizontal lists read x from the high half and vertical lists read y from the
                // low half. For example, an offset of 0x00000000_41200000 gives 10.0 only when
                // vertical.
                Float.fromBits((getOffset() shr 32).toInt())
            } else {
                Float.fromBits((getOffset() and 0xFFFFFFFF).toInt())
            }

        // Returns true when the tested value is zero or below. Reversed lists test the negated
        // offset argument; other lists test the main-axis position and ignore the argument. Not
        // reversed with position 0 gives true and position 5 gives false; reversed with offset 3
        // tests -3 and gives true.
        fun ItemFilter.isOffsetAtStart(offset: Float): Boolean {
            return !((if (isReversed) -offset else run { getMainAxisPosition() }) > 0f)
        }

        fun sameLongValues(value: Long, other: Long): Boolean {
            return value == other
        }

        // Asks the UserManager service whether the current user is unlocked. The cast throws if
        // the service lookup returns null.
        fun Context.isUserUnlocked2(): Boolean {
            return (getSystemService(UserManager::class.java) as UserManager).isUserUnlocked
        }

        suspend fun x_2.sendCommand(token: String) {
            b(token, AuthCommand(4))
        }

        // Returns 0 unless the line is right-to-left, ellipsized, and its right edge lies past the
        // layout width. Otherwise it measures from the ellipsis start to the line's right edge,
        // adds one ellipsis glyph, and offsets that size against the width or its centre. With
        // width 100, lineRight 120, ellipsis start at 60 and glyph width 10, the size is 70, so
        // the result is -50, or -35 when centred.
        fun Layout.getEllipsisOffsetRight(line: Int, textPaint: Paint): Float {
            val ellipsisCount: Int = getEllipsisCount(line)
            val paragraphDirection: Int = getParagraphDirection(line)
            val lineRight: Float = getLineRight(line)

            if (!(ellipsisCount > 0) || paragraphDirection != Layout.DIR_RIGHT_TO_LEFT || !(width < lineRight)) {
                return 0f
            }

            val lineStart: Int = getLineStart(line)
            val ellipsisStart: Int = getEllipsisStart(line)
            val lineStartPosition: Float = getPrimaryHorizontal(lineStart + ellipsisStart)
            val lineRightOffset: Float = lineRight - lineStartPosition
            val ellipsisSize: Float = lineRightOffset + textPaint.measureText("\u2026")
            val paragraphAlignment: Layout.Alignment? = getParagraphAlignment(line)

            val ellipsisOffset: Float = if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                (width - getLineRight(line)) - ((width.toFloat() - ellipsisSize) / 2)
            } else {
                (width - getLineRight(line)) - (width.toFloat() - ellipsisSize)
            }

            return ellipsisOffset
        }

        // Mirrors the right-side version for left-to-right lines whose left edge is negative. With
        // width 100, lineLeft -20, ellipsis start at 40 and glyph width 10, the size is 70, so the
        // result is 20 + 30 = 50, or 20 + 15 = 35 when centred.
        fun Layout.getEllipsisOffsetLeft(line: Int, textPaint: Paint): Float {
            val lineLeft: Float = getLineLeft(line)
            val ellipsisCount: Int = getEllipsisCount(line)
            val paragraphDirection: Int = getParagraphDirection(line)

            if (!(ellipsisCount > 0) || paragraphDirection != Layout.DIR_LEFT_TO_RIGHT || !(lineLeft < 0)) {
                return 0f
            }

            val lineStart: Int = getLineStart(line)
            val ellipsisStart: Int = getEllipsisStart(line)
            val lineStartPosition: Float = getPrimaryHorizontal(lineStart + ellipsisStart)
            val lineLeftOffset: Float = lineStartPosition - lineLeft
            val ellipsisSize: Float =
                lineLeftOffset + textPaint.measureText("\u2026")
            val paragraphAlignment: Layout.Alignment? = getParagraphAlignment(line)

            val ellipsisOffset: Float = if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                kotlin.math.abs(lineLeft) + ((width.toFloat() - ellipsisSize) / 2)
            } else {
                kotlin.math.abs(lineLeft) + (width.toFloat() - ellipsisSize)
            }

            return ellipsisOffset
        }

        // Writes only when the application is known, is built debuggable, and the logger level is
        // Verbose; logInfo uses the same gate. logError and logWarning instead log at any level
        // other than Off, whether or not the build is debuggable.
        fun Any.logDebug(message: String) {
            val logger = KlarnaLoggerHolder.logger
            val application = KlarnaMobileSDKCommon.getApplication()
            if (application != null &&
                (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 &&
                logger.level == KlarnaLoggingLevel.Verbose
            ) {
                Log.d("KlarnaMobileSDK", formatLogMessage(message))
            }
        }

        fun Any.logError(message: String, throwable: Throwable? = null) {
            val logger = KlarnaLoggerHolder.logger
            if (logger.level != KlarnaLoggingLevel.Off) {
                // The throwable overload of Log.e also prints the stack trace.
                if (throwable != null) {
                    Log.e("KlarnaMobileSDK", formatLogMessage(message), throwable)
                } else {
                    Log.e("KlarnaMobileSDK", formatLogMessage(message))
                }
            }
        }

        fun Any.logInfo(message: String) {
            val logger = KlarnaLoggerHolder.logger
            val application = KlarnaMobileSDKCommon.getApplication()
            if (application != null &&
                (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 &&
                logger.level == KlarnaLoggingLevel.Verbose
            ) {
                Log.i("KlarnaMobileSDK", formatLogMessage(message))
            }
        }

        fun Any.logWarning(message: String) {
            val logger = KlarnaLoggerHolder.logger
            if (logger.level != KlarnaLoggingLevel.Off) {
                Log.w("KlarnaMobileSDK", formatLogMessage(message))
            }
        }
        // Passes the application context, not the supplied one, so the component lookup does not
        // depend on which Context the caller holds.
        fun <T : Any> getEntryPoint(context: Context, entryPoint: Class<T>): T =
            EntryPointAccessors.get(entryPoint, DialogHost.getComponent(context.applicationContext))

        fun getThreadPoolTimer(): MessagingInstance = MessagingInstance.getInstance()



        // Falls back to the receiver when applicationContext is null. MODE_PRIVATE keeps the
        // preferences file readable only by this app.
        val Context.messagingPreferences: SharedPreferences
            get() = (applicationContext ?: this)
                .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
    }
}
