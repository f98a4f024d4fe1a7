/*
 * Packs many unrelated callback and helper roles into one object whose untyped payload each method
 * casts to the type it needs, so a method works only on an instance built with a matching payload
 * and otherwise throws ClassCastException. kind is fixed at construction and steers the branches
 * of the network and menu callbacks, and the secondary constructors pair each payload shape with
 * its kind. Network callbacks finish a continuation or CompletableDeferred, load callbacks settle
 * a PendingLoad, and the DialogDefaults methods cancel or resume a batch of PendingRequest
 * continuations.
 */
package app.wrapper

import retry.RetryDecision

import elements.Element

import loading.LoadCallback
import loading.LoadJob
import loading.LoadScheduler

import commands.ViewCommand

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.appcompat.app.M_2
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.i0_2
import androidx.room.e0_2
import androidx.viewpager2.widget.ViewPager2

import coroutines.CallResponse
import coroutines.CallResult
import coroutines.CancellableJob
import coroutines.QueuedCall
import coroutines.RecordingScope
import coroutines.ResponseAdapter
import coroutines.ResponseException

import com.airbnb.lottie.C_2
import com.airbnb.lottie.p_2

import vectors.DialogDefaults

import callbacks.Callback
import checks.Checks
import handlers.Handler
import app.config.ComponentHelper
import listeners.StateListener
import logging.LogUtils
import menu.MenuCallback
import menu.OptionsMenu
import options.Options
import pending.PendingLoad
import requests.PendingRequest
import state.LoadState
import text.TextViewHelper

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.util.ConcurrentModificationException
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.zip.ZipInputStream

import kotlin.Result

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface

// Multi-purpose adapter: [kind] selects which role [payload] plays.
class TaggedWrapper(var payload: Any?, val kind: Int) : Handler, Callback, LoadCallback, ResponseAdapter, i0_2, MenuCallback, ViewCommand,
    WebViewStartUpConfigBoundaryInterface, RecordingScope,
    com.google.android.gms.common.internal.b_2 {
    override fun a() {
        ((payload as com.google.android.gms.common.api.f_2).a())
    }

    /**
     * Wraps the queued call in a CallResult, enqueues a kind-26 ItemState holding that result as
     * the callback, and returns the result at once, before any response arrives.
     */
    override fun adapt(job: CancellableJob): Any {
        val realJob: QueuedCall = (job as QueuedCall)
        val adapted: Any = (CallResult(realJob))
        realJob.enqueue((ItemState(adapted, 26)))

        return (adapted)
    }

    override fun onLoadCompleted(call: LoadJob, time: Long, duration: Long) {
        val cancellable: PendingLoad = ((payload) as PendingLoad)
        // The consistency flag is read under LoadState.lock; when it is false the load fails with
        // an IOException wrapping ConcurrentModificationException instead of finishing.
        val hasUpdate: Boolean = (synchronized(LoadState.lock) { LoadState.consistent })
        if ((!hasUpdate)) {
            val ex: IOException = (IOException(ConcurrentModificationException()))
            cancellable.result.fail(ex)
            return
        }
        cancellable.finish()
    }

    fun cancelAll(e: CancellationException) {
        val ct: DialogDefaults = (payload as DialogDefaults)
        val count: Int = ct.size
        // Continuations are copied out before any is cancelled, so the loop does not depend on ct
        // if cancelling changes it; any entry still present afterwards is reported through
        // Checks.fail.
        val cs: Array<CancellableContinuation<*>> = Array(count, {
            val i: Int = it
            (ct.content[i] as PendingRequest).continuation
        })

        for (i in 0 until count) {
            (cs[i].cancel((e)))
        }

        if ((ct.size == 0)) {
            return
        }
        Checks.fail("uncancelled requests present")
    }

    override fun d(i: Int) {
        ((payload as com.google.android.gms.common.api.f_2).d(i))
    }

    /**
     * Collecting a StateFlow never completes normally, so this can only end by throwing, for
     * example on cancellation.
     */
    suspend fun collectFlow(collector: e0_2): Nothing {
        val tf: MutableStateFlow<*> = (payload as MutableStateFlow<*>)
        tf.collect((collector))
    }

    fun fetchComposition(context: Context?, key: String, stream: InputStream, contentType: String?, cacheKey: String?): C_2 {
        val payload = payload as ItemState
        val contentType = contentType ?: "application/json"
        val type: ActivityRunnable
        val result: C_2
        // Zip handling is chosen when the content type names a zip format or the key's path before
        // any '?' ends in .lottie, e.g. a.lottie?x=1 splits to a.lottie; a null content type falls
        // back to JSON.
        if (contentType.contains("application/zip") || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || key.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(".lottie")) {
            type = ActivityRunnable.ZIP
            LogUtils.debug()
            // With a cacheKey the stream is first written to a temporary cache file and parsed
            // from that file; without one it is parsed directly and nothing is cached.
            result = if (cacheKey != null) {
                val file = payload.writeTempCacheFile(key, stream, type)
                p_2.f(context, ZipInputStream(FileInputStream(file)), key)
            } else {
                p_2.f(context, ZipInputStream(stream), null)
            }
        } else {
            type = ActivityRunnable.JSON
            LogUtils.debug()
            result = if (cacheKey != null) {
                val file = payload.writeTempCacheFile(key, stream, type)
                p_2.c(key, FileInputStream(file.absolutePath))
            } else {
                p_2.c(null, stream)
            }
        }
        // Only when result.a is non-null is the temp file promoted by dropping .temp from its
        // path; a failed rename is only logged as a warning.
        if (cacheKey != null && result.a != null) {
            val extension = ItemState.cacheFileName(key, type, true)
            val tempFile = File(payload.cacheDirectory(), extension)
            val targetFile = tempFile.absolutePath.replace(".temp", "")
            val file = File(targetFile)
            val renamed = tempFile.renameTo(file)
            file.toString()
            val message = "Unable to rename cache file ${tempFile.absolutePath} to ${file.absolutePath}."
            LogUtils.debug()
            if (!renamed) {
                LogUtils.warning(message)
            }
        }
        return result
    }

    override fun onMenuItemSelected(menu: OptionsMenu, item: MenuItem): Boolean {
        when (kind) {
            19 -> return false
            else -> {
                // For kinds other than 19 the ActionMenuView's l callback is followed to its
                // Toolbar; a null l returns false.
                val menuPresenterCallback = (payload as androidx.appcompat.widget.ActionMenuView).l
                if (menuPresenterCallback == null) {
                    return false
                }
                val l: com.google.android.gms.auth.api.signin.internal.h_2 = menuPresenterCallback as com.google.android.gms.auth.api.signin.internal.h_2
                return (l.b as androidx.appcompat.widget.Toolbar).let {
                    // If it.G.a(item) returns true handling ends; otherwise the listener I, which
                    // must be an ItemState wrapping an M_2, decides, and a null listener gives
                    // false.
                    if (it.G.a(item)) return@let true
                    val listener = it.I
                    val handled = listener?.let { (((listener as ItemState).payload as M_2)).b.onMenuItemSelected(0, item) } ?: false
                    handled
                }
            }
        }
    }

    override fun getBackgroundExecutor(): Executor {
        return ((payload as com.google.android.gms.auth.api.signin.internal.h_2).b) as Executor
    }

    fun bumpTableVersions(tableIds: Set<Int>) {
        val payload: MutableStateFlow<IntArray> = payload as MutableStateFlow<IntArray>
        if (!tableIds.isNotEmpty()) return
        // Optimistic loop that rebuilds the array from a snapshot and retries until compareAndSet
        // succeeds, so concurrent bumps are not lost; e.g. [0,3,5] with tableIds {1,7} becomes
        // [0,4,5], since ids outside the array are never visited.
        while (true) {
            val currentState = payload.getValue()
            val newState = IntArray(currentState.size) { tableId ->
                if (tableIds.contains(tableId)) {
                    currentState[tableId] + 1
                } else {
                    currentState[tableId]
                }
            }
            if (payload.compareAndSet(currentState, newState)) break
        }
    }

    fun hideView(view: View) {
        // Visibility changes only while the view has a parent, but the listener gets state 0 in
        // every case.
        val parent = view.parent
        if (parent != null) {
            view.visibility = 8
        }
        val listener: StateListener = (payload as StateListener)
        listener.onStateChanged(0)
    }

    fun putElement(element: Element, key: String): Element? {
        // Returns the element previously stored under key, or null; replacing a key keeps its
        // original insertion-order position.
        val map = (payload as LinkedHashMap<String, Element>)
        return map.put(key, element)
    }

    /**
     * Cancellation leaves the pending load untouched.
     */
    override fun onLoadCanceled(call: LoadJob, time: Long, duration: Long, flag: Boolean) {}

    fun resumeAll() {
        val cs: DialogDefaults = (payload as DialogDefaults)
        val len: Int = cs.size

        // Every stored continuation is resumed with Unit before the whole collection is cleared;
        // with size 0 only clear runs.
        for (i in 0 until len) {
            (cs.content[i] as PendingRequest).continuation.resumeWith((Result.success(Unit)))
        }

        cs.clear()
    }

    fun enableAlgorithmicDarkening() {
        ((payload as WebSettingsBoundaryInterface).setAlgorithmicDarkeningAllowed(true))
    }

    fun enableForceDark() {
        ((payload as WebSettingsBoundaryInterface).setForceDark(2))
    }

    override fun onFailure(call: CancellableJob, t: Throwable) {
        // Kind 13 fails a CompletableDeferred; every other kind resumes a continuation with the
        // failure.
        when (kind) {
            13 -> (
                    ((payload as CompletableDeferred<*>) as CompletableDeferred<Any?>).completeExceptionally(t)
                    )
            else -> ((payload as CancellableContinuation<*>) as CancellableContinuation<Any?>).resumeWith((Result.failure(t)))
        }
    }

    override fun onResponse(call: CancellableJob, response: CallResponse) {
        // Kind 13 hands the whole response to the deferred even when it is unsuccessful; other
        // kinds resume with the body only for a successful raw response and otherwise fail with a
        // ResponseException.
        when (kind) {
            13 -> (
                    ((payload as CompletableDeferred<*>) as CompletableDeferred<Any?>).complete(response)
                    )
            else -> {
                val ct: CancellableContinuation<Any?> = ((payload as CancellableContinuation<*>) as CancellableContinuation<Any?>)
                if ((response.raw.isSuccessful())) {
                    ct.resumeWith(((Result.success(response.body))))
                } else {
                    ct.resumeWith((Result.failure(ResponseException(response))))
                }
            }
        }
    }

    override fun perform(view: View): Boolean {
        val viewPager2: ViewPager2 = (view as ViewPager2)
        val helper: com.google.firebase.messaging.v_2 = (payload as com.google.firebase.messaging.v_2)
        // The target is one page back, e.g. currentItem 3 gives 2, read from the passed view but
        // applied to helper.d with smooth scrolling only while its r is true; true is returned
        // either way.
        val windowParams = (viewPager2.currentItem) - 1
        val viewPager: androidx.viewpager2.widget.ViewPager2 = (helper.d as androidx.viewpager2.widget.ViewPager2)
        if (viewPager.r) {
            val item = windowParams
            val smoothScroll = true
            (viewPager.c((item), (smoothScroll)))
        }
        return (true)
    }

    override fun onLoadError(call: LoadJob, time: Long, duration: Long, e: IOException, i: Int): RetryDecision {
        val pending: PendingLoad = (payload as PendingLoad)
        val ex: IOException = e
        // Every error fails the pending load and returns NO_RETRY, whatever the exception or i.
        val result: RetryDecision = (LoadScheduler.NO_RETRY)
        pending.result.fail(ex)
        return (result)
    }

    override fun responseType(): Type {
        return (payload as Type)
    }

    override fun onMenuModeChange(menu: OptionsMenu) {
        when (kind) {
            19 -> {
                val app: M_2 = payload as M_2
                val windowCallback: Window.Callback = app.b
                // Kind 19: when app.a.a.p() is true the panel is reported closed; otherwise it is
                // reported opened only if onPreparePanel returns true.
                if (app.a.a.p()) {
                    windowCallback.onPanelClosed(108, menu)
                } else if (windowCallback.onPreparePanel(0, null, menu)) {
                    windowCallback.onMenuOpened(108, menu)
                }
            }
            else -> {
                // Other kinds forward to the ActionMenuView's g listener and do nothing when it is
                // null.
                val onMenuModeChangeListener = (payload as androidx.appcompat.widget.ActionMenuView).g
                if (onMenuModeChangeListener == null) {
                    return
                }
                onMenuModeChangeListener.onMenuModeChange(menu)
            }
        }
    }

    override fun shouldRunUiThreadStartUpTasks(): Boolean {
        return true
    }

    constructor(view: TextView) : this(TextViewHelper(view), 17)

    /**
     * options is not stored; the state becomes the payload with kind 0.
     */
    constructor(state: ItemState, options: Options) : this(state, 0)

    /**
     * Kind 28 holds a read-only copy of the source's HashMap, so later changes to that map are not
     * seen.
     */
    constructor(source: ItemState) : this((java.util.Collections.unmodifiableMap(java.util.HashMap<Any?, Any?>((source.payload as java.util.HashMap<Any?, Any?>)))), 28)

    /**
     * Kind 22 starts with a zeroed array of size i, the shape bumpTableVersions expects.
     */
    constructor(i: Int) : this(
        MutableStateFlow((IntArray((i)))),
        22,
    )

    /**
     * flag only tells this overload apart from the single-Int one; i becomes the kind and picks
     * the payload, and any value other than 6, 7, 8, 11 and 14 gets a DialogDefaults over 16 null
     * slots, the shape cancelAll and resumeAll expect.
     */
    constructor(
        i: Int,
        flag: Byte,
    ) : this(
        when (i) {
            6 -> java.util.LinkedHashMap<Any?, Any?>()
            7 -> (ComponentHelper((3)))
            8 -> (CopyOnWriteArrayList<Any?>())
            11 -> LinkedHashSet<Any?>()
            14 -> null
            else -> (DialogDefaults((arrayOfNulls<PendingRequest>((16)))))
        }, i,
    )
}
