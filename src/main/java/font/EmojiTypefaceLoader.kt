/*
 * Starts background loading on a throwaway single-thread pool and turns font resources into
 * typefaces. load hands a task carrying this loader, the callback and the pool to that pool.
 * createTypeface loads the resource typeface and, when variation settings exist, formats them with
 * the screen density and adds a weight axis if a system font weight adjustment is set. It then
 * reads the resulting typeface back from a thread-local Paint.
 */
package font

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import callbacks.LoadCallback
import fonts.FontResource
import fonts.PaintCache
import format.SettingFormatter
import resources.ResourceFonts
import strings.StringJoins
import app.player.TaskRunnable
import utils.ContextUtils
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.ranges.coerceIn

class EmojiTypefaceLoader(context: Context, emojiFlags: Int) : MetadataLoader {

    @JvmField
    val appContext: Context = when (emojiFlags) {
        1 -> context.applicationContext
        else -> context.applicationContext
    }

    override fun load(callback: LoadCallback) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer", 0)
        // With a core size of 0, a maximum of 1 and an unbounded deque, tasks queue up and run one
        // at a time on at most one thread.
        val executor = ThreadPoolExecutor(
            /* corePoolSize = */ 0,
            /* maximumPoolSize = */ 1,
            /* keepAliveTime = */ 15,
            /* unit = */ TimeUnit.SECONDS,
            /* workQueue = */ LinkedBlockingDeque(),
            /* threadFactory = */ threadFactory
        )
        // Lets the worker exit after 15 idle seconds so that no thread lingers.
        executor.allowCoreThreadTimeOut(true)
        executor.execute(TaskRunnable(this, callback, executor, 2))
    }

    fun createTypeface(font: FontResource?): Typeface? {
        if (font is FontResource) {
            var typeface: Typeface? = null
            // A null result from loadTypeface throws NullPointerException here.
            val loaded: Typeface? = ResourceFonts.loadTypeface(appContext, font.resId)!!
            val variationSettings = font.variationSettings
            val sdkInt = Build.VERSION.SDK_INT
            if (loaded != null) {
                val settings = variationSettings.settings
                if (settings.isEmpty()) {
                    typeface = loaded
                } else {
                    // Variation settings are applied through a per-thread shared Paint
                    val paintCache = PaintCache.threadLocalPaint
                    var paint = paintCache.get()
                    if (paint == null) {
                        paint = Paint()
                        paintCache.set(paint)
                    }
                    // Clears settings left by an earlier call on this thread before the new
                    // typeface is set.
                    paint.fontVariationSettings = null
                    paint.typeface = loaded
                    val density = ContextUtils.density(appContext)
                    // Int.MAX_VALUE means no system font weight adjustment is set
                    val fontWeightAdjustment =
                        if (sdkInt >= 31 && appContext.resources.configuration.fontWeightAdjustment != Int.MAX_VALUE) {
                            appContext.resources.configuration.fontWeightAdjustment
                        } else {
                            0
                        }
                    val variationString = if (fontWeightAdjustment == 0) {
                        StringJoins.joinToString(settings, null, SettingFormatter(density), 31)
                    } else {
                        val joined = StringJoins.joinToString(settings, null, SettingFormatter(density), 31)
                        // The adjustment is added to the normal weight of 400 and clamped to
                        // 1..1000. For example, +300 gives 'wght' 700.0 and -500 gives 1.0.
                        val weight = (fontWeightAdjustment + 400.0f).coerceIn(1.0f, 1000.0f)
                        joined + (if (!settings.isEmpty()) "," else "") + "'wght' " + weight
                    }
                    // When the Paint accepts these settings, it swaps in a typeface carrying the
                    // axes, which is what is read back next.
                    paint.fontVariationSettings = variationString
                    typeface = paint.typeface
                }
            }
            return typeface
        }
        // A null font yields null.
        return null
    }
}
