/*
 * Runs one of many small posted actions, chosen by the integer kind and applied to the target
 * object, so a single Runnable type can stand in for many callbacks. The constructor fixes both
 * fields, and run casts target to whatever type that kind expects, so pairing a kind with the
 * wrong target fails with ClassCastException only when the runnable executes. Several kinds wrap
 * their work in Trace sections that are closed in finally blocks, which keeps the sections
 * balanced when the work throws. Any kind outside 0 to 28 falls through to the dialog action at
 * the end.
 */
package app.callbacks

import android.graphics.Typeface
import android.os.Bundle
import android.os.Trace
import android.view.MotionEvent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.N_2
import androidx.lifecycle.i0_2
import androidx.work.CoroutineWorker

import animutil.AnimLog
import animutil.StreamUtils
import com.airbnb.lottie.E_2
import com.calrozo.app.`CalrozoApplication$initializeWebViewEarly$1`
import com.calrozo.app.contactus.ui.part.Schedule
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableBlock
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableRecycleViewAdapter
import com.calrozo.app.core.web.WebViewHelper
import com.calrozo.app.pdp.ui.gallery.ZoomImageFragment
import com.calrozo.app.pdp.ui.gallery.`ZoomImageFragment$backToPDPFragment$1$endTransition$1`
import com.calrozo.app.pdp.ui.relatedproductsblock.RelatedProductBlock
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.bolts.CancellationTokenSource
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.FacebookWebFallbackDialog
import com.selviren.mobile.sdk.activity.KlarnaRedirectLauncherActivity
import com.microsoft.clarity.g.G_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar
import composeui.AndroidViewsHost
import composeui.CartButtonClickListener
import counters.Counter
import dialog.DialogSurface
import dispatch.IndexedAction
import emoji.FontRequestWorker
import frames.OutOfFrameAction
import metadata.EmojiMetadataParser
import playback.SurfaceListener
import shared.EmojiFileReader
import shared.EmojiMetadata
import tracer.SectionTracer
import tracing.EmojiCompatReflection
import typefaces.TypefaceCompatHelper
import video.VideoSurfaceHolder

import java.io.ByteArrayInputStream
import java.lang.reflect.Method
import java.nio.MappedByteBuffer
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

/**
 * [Runnable] whose action is selected by [kind] and applied to [target].
 */
class DispatchRunnable : Runnable {

    /**
     * Selects the branch in run; it is fixed at construction.
     */
    @JvmField
    val kind: Int

    /**
     * The object that the selected branch casts and acts on; it may be null only if that branch
     * tolerates it.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun run() {
        when (kind) {
            0 -> {
                val callback = target as CodecCallback
                // The check of shutDown and the decrement happen under one lock, so concurrent
                // posts and shutdown see a consistent count.
                synchronized(callback.lock) {
                    if (!callback.shutDown) {
                        // Each run consumes one pending flush, and only the run that brings the
                        // count to exactly zero flushes; with a count of 3 and three runs, only
                        // the third one flushes.
                        val remaining = --callback.pendingFlushCount
                        if (remaining <= 0L) {
                            // A negative count means there were more runs than pending flushes,
                            // which is recorded as internalException rather than thrown.
                            if (remaining < 0L) {
                                val e = IllegalStateException()
                                // This re-enters the monitor already held at the outer
                                // synchronized block, which JVM monitors allow.
                                synchronized(callback.lock) {
                                    callback.internalException = e
                                }
                            } else {
                                callback.flush()
                            }
                        }
                    }
                }
            }

            1 -> (target as DialogSurface).update(0.0f)

            2 -> (target as YouTubePlayerSeekBar).g.setText("")

            3 -> (target as Counter).pending--

            4 -> {
                // Detaches the surface from every listener's player before releasing it, then
                // nulls both fields so later code sees that no surface exists; the ?. calls skip
                // release when a field is already null.
                val holder = target as VideoSurfaceHolder
                val surface = holder.surface
                if (surface != null) {
                    // CopyOnWriteArrayList iterates a snapshot, so listeners added or removed
                    // during the loop do not disturb it.
                    for (listener in holder.listeners as CopyOnWriteArrayList<SurfaceListener>) listener.player.setSurface(null)
                }
                holder.surfaceTexture?.release()
                surface?.release()
                holder.surfaceTexture = null
                holder.surface = null
            }

            // Like several later kinds, this only forwards target to a static helper, and the
            // behaviour lives there.
            5 -> RelatedProductBlock.runPosted(target as RelatedProductBlock)

            6 -> {
                val host = target as AndroidViewsHost
                // The pending flag is reset before the stored event is resent.
                host.hoverExitPending = false
                // The !! throws if no hover event was stored, and the next check throws if the
                // stored event is no longer an exit.
                val hoverExitEvent = host.lastHoverEvent!!
                if (hoverExitEvent.actionMasked != MotionEvent.ACTION_HOVER_EXIT)
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                host.sendHoverEvent(hoverExitEvent)
            }

            7 -> {
                val action = target as OutOfFrameAction
                Trace.beginSection("AndroidOwner:outOfFrameExecutor")
                try {
                    action.invoke()
                } finally {
                    Trace.endSection()
                }
            }

            8 -> {
                val listener = target as CartButtonClickListener
                // Remeasuring comes before the semantics check; scheduled is cleared only after
                // both, and it stays true if either of them throws.
                Trace.beginSection("measureAndLayout")
                try {
                    listener.owner.remeasure(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    listener.checkSemantics()
                } finally {
                    Trace.endSection()
                }
                listener.scheduled = false
            }

            9 -> KlarnaRedirectLauncherActivity.g(target as KlarnaRedirectLauncherActivity)

            10 -> ViewObserver.a(target as ViewObserver)

            11 -> {
                val fontRequest = target as FontRequestWorker

                // Returns early when no callback is registered, so no font is fetched.
                synchronized(fontRequest.lock) {
                    if (fontRequest.callback == null) return
                }

                try {
                    // fetch the font, then build the typeface and its metadata
                    val response = fontRequest.fetchFont()
                    val resultCode = response.resultCode
                    if (resultCode == 2) {
                        synchronized(fontRequest.lock) {}
                    }
                    // Any nonzero result code aborts into the catch below and is reported through
                    // onFailed.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }

                    // The whole build runs inside the buildTypeface trace section, which the
                    // finally at the end of this block closes.
                    val metadata: EmojiMetadata = try {
                        val method: Method = EmojiCompatReflection.traceMethod
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val impl = TypefaceCompatHelper.impl
                        SectionTracer.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface: Typeface? = try {
                            impl.createFromFontInfo(fontRequest.context, arrayOf(response), 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer: MappedByteBuffer? = EmojiFileReader.mapFile(fontRequest.context, response.uri)
                        // Both the typeface and the mapped file are required; if either is
                        // missing, control goes to the catch.
                        if (buffer == null || typeface == null) throw RuntimeException("Unable to open file.")

                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadata(typeface, EmojiMetadataParser.parse(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }

                    // The callback is read again under the lock, so if it was cleared meanwhile
                    // the result is dropped.
                    synchronized(fontRequest.lock) {
                        fontRequest.callback?.onLoaded(metadata)
                    }
                    // cleanUp runs after both success and failure.
                    fontRequest.cleanUp()
                } catch (exception: Throwable) {
                    synchronized(fontRequest.lock) {
                        fontRequest.callback?.onFailed(exception)
                    }
                    fontRequest.cleanUp()
                }
            }

            12 -> {
                val owner = target as i0_2
                // ON_PAUSE is sent only when owner.b is zero. ON_STOP additionally needs owner.a
                // to be zero and owner.c to be set, either by that branch in this run or by an
                // earlier run.
                var currentState: N_2 = owner.f
                if (owner.b == 0) {
                    owner.c = true
                    currentState.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    currentState.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }

            13 -> CoroutineWorker.a(target as CoroutineWorker)

            // Reports success with a fresh IndexedAction of kind 13.
            14 -> (target as `CalrozoApplication$initializeWebViewEarly$1`).onSuccess(IndexedAction(13))

            15 -> G_2.a(target as G_2)

            16 -> StreamUtils.close(target as ByteArrayInputStream)

            17 -> {
                // Copies drawable.b's current value into o's progress while holding a permit of
                // drawable.J; when o is null, nothing happens.
                val drawable = target as com.airbnb.lottie.y_2
                val semaphore = drawable.J
                val o = drawable.o
                o?.let {
                    try {
                        semaphore.acquire()
                        o.setProgress(drawable.b.currentValue())
                    } catch (e: InterruptedException) {
                    } finally {
                        semaphore.release()
                    }
                }
            }

            18 -> {
                // notifies the listeners of a finished task
                val task = target as E_2<Any?>
                // When task.d is null nothing is delivered. A non-null value goes to every
                // listener in task.a; otherwise the error goes to the listeners in task.b, or is
                // logged when there are none.
                val result = task.d
                if (result != null) {
                    val value = result.a
                    if (value != null) {
                        synchronized(task) {
                            // The list is copied under the task's monitor, so a listener that
                            // changes the list during its callback does not disturb the loop.
                            for (listener in ArrayList(task.a)) listener.onResult(value)
                        }
                    } else {
                        val error = result.b
                        synchronized(task) {
                            val listeners = ArrayList(task.b)
                            if (listeners.isEmpty()) AnimLog.warn("Lottie encountered an error but no failure listener was added:", error)
                            else for (listener in listeners) listener.onResult(error)
                        }
                    }
                }
            }

            19 -> Schedule.runPosted(target as Schedule)

            20 -> ExpandableRecycleViewAdapter.runPosted(target as ExpandableBlock)

            21 -> WebViewHelper.runPosted(target as WebViewHelper.DownloadCallback)

            22 -> `ZoomImageFragment$backToPDPFragment$1$endTransition$1`.runPosted(target as ZoomImageFragment)

            23 -> AppEventQueue.c(target as FlushReason)

            24 -> UserDataStore.b(target as Bundle)

            25 -> AppEventsConversionsAPITransformerWebRequests.a(target as GraphRequest)

            26 -> CodelessMatcher.a(target as CodelessMatcher)

            27 -> CancellationTokenSource.c(target as CancellationTokenSource)

            // Any kind outside 0 to 28, including negative values, ends up here.
            28 -> Task.Companion.g(target as TaskCompletionSource<Any?>)

            else -> FacebookWebFallbackDialog.d(target as FacebookWebFallbackDialog)
        }
    }
}
