/*
 * Runs one deferred action chosen by the integer type and casts the three untyped arguments to
 * what that branch needs. WebViewYouTubePlayer.callJavascript builds type 0 and posts it to the
 * main-thread handler, so the WebView URL is loaded there. Most other branches unpack their
 * arguments and pass them to a single static helper; a few add their own ordering, cancellation or
 * failure handling. Types 0 to 19 each have a branch, and any other value takes the last one.
 */
package app.player

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.C0_2
import androidx.fragment.app.H0_2
import androidx.fragment.app.e_2
import androidx.fragment.app.o_2
import androidx.fragment.app.v0_2
import androidx.work.t_2
import app.analytics.SurfaceControls
import app.callbacks.CallbackDispatcher
import app.callbacks.DispatchRunnable
import app.checks.Checks
import app.collect.FrozenList
import app.collect.ListSource
import app.common.OsmLinkManager
import app.compat.SurfaceSyncGroups
import app.completion.CompletionHandler
import app.futures.ResultFuture
import app.http.HttpCall
import app.http.HttpCallback
import app.http.HttpResponse
import app.media.PeriodId
import app.playback.PlaybackSession
import app.playback.PlayerImpl
import app.queue.PeriodQueueTracker
import app.runnables.IndexedRunnable
import app.surface.Transactions
import app.textmenu.FloatingMenuCallback
import app.textmenu.MenuCallback
import app.textmenu.SelectionToolbar
import app.textmenu.ToolbarSession
import app.util.WorkIds
import app.webkit.WebFeatures
import app.webkit.WebStartup
import app.worker.LoadCallback
import app.worker.WorkProcessor
import app.worker.WorkerTask
import com.calrozo.app.`CalrozoApplication$initializeWebViewEarly$1`
import com.calrozo.app.pdp.ui.ProductDetailFragment
import com.calrozo.app.pdp.ui.`ProductDetailFragment$initUI$2$4`
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment
import com.calrozo.app.plp.ui.ProductListingFragment
import com.calrozo.app.plp.ui.`ProductListingFragment$initUI$2$2`
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.a.G_2
import com.microsoft.clarity.g.P_2
import font.EmojiTypefaceLoader
import font.FontMetadataLoader
import font.LoaderCallback
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor

/**
 * The meaning of obj1, obj2 and obj3 depends entirely on type; passing the wrong classes shows up
 * as a ClassCastException when run() executes.
 */
class TaskRunnable(val obj1: Any?, val obj2: Any?, val obj3: Any?, val type: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            0 -> {
                val webView = obj1 as YouTubeWebView
                // The arguments arrive already formatted by callJavascript and are only joined
                // with commas; loadVideo with "abc" and 0.0f becomes
                // javascript:loadVideo('abc',0.0).
                webView.loadUrl("javascript:${obj2 as String}(${(obj3 as ArrayList<*>).joinToString(",")})")
            }
            1 -> {
                val toolbar = obj1 as SelectionToolbar
                val menuCallback = obj2 as MenuCallback
                val session = obj3 as ToolbarSession
                val actionMode = toolbar.view.startActionMode(FloatingMenuCallback(menuCallback), 1)
                // the started action mode is kept on the toolbar
                toolbar.actionMode = actionMode
                // Type 1 is ActionMode.TYPE_FLOATING; a null mode, which is still stored on the
                // toolbar, means no mode was started, so the session is closed.
                if (actionMode == null) {
                    session.close()
                }
            }
            2 -> {
                val emojiLoader = obj1 as EmojiTypefaceLoader
                val loadCallback = obj2 as LoadCallback
                val executor = obj3 as ThreadPoolExecutor
                try {
                    // A null result throws here, inside the try, so it is reported like any other
                    // failure.
                    val result = com.google.android.material.sidesheet.a_2.m(emojiLoader.appContext)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val provider = result.metadataLoader as FontMetadataLoader
                    synchronized(provider.lock) {
                        provider.executor = executor
                    }
                    result.metadataLoader.load(LoaderCallback(loadCallback, executor))
                } catch (t: Throwable) {
                    loadCallback.onFailed(t)
                    executor.shutdown()
                }
            }
            3 -> {
                val application = obj1 as Application
                val config = obj2 as ClarityConfig
                val callback = obj3 as com.microsoft.clarity.k.f_2
                G_2.a(application, config, callback)
            }
            4 -> {
                val container = obj1 as ViewGroup
                val view = obj2 as View?
                val animationInfo = obj3 as e_2
                // The container ends the view's transition before animationInfo is passed on.
                container.endViewTransition(view)
                animationInfo.c.a.c(animationInfo)
            }
            5 -> {
                val inOperation = obj1 as H0_2
                val outOperation = obj2 as H0_2
                val transitionInfo = obj3 as o_2
                val inFragment = inOperation.c
                val outFragment = outOperation.c
                val isPostponed = transitionInfo.o
                val sharedElements = transitionInfo.n
                val impl = v0_2.a
                // When isPostponed is true, the out fragment's enter transition callback is used,
                // otherwise the in fragment's; a null callback means nothing is called.
                val callback = if (isPostponed) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
                // Keys and values are put into new lists taken from the same map, so their orders
                // match; the third argument is null.
                callback?.onSharedElementEnd(ArrayList(sharedElements.keys), ArrayList(sharedElements.values), null)
            }
            6 -> {
                val impl = obj1 as C0_2
                val targetView = obj2 as View?
                val rect = obj3 as Rect
                C0_2.j(targetView, rect)
            }
            7 -> {
                val startupConfig = obj1 as com.google.android.gms.auth.api.signin.internal.h_2
                val initCallback = obj2 as `CalrozoApplication$initializeWebViewEarly$1`
                val context = obj3 as Context
                // The returned class loader is not used; only the call itself matters here.
                WebView.getWebViewClassLoader()
                // Either path hands initCallback on: through a CallbackDispatcher with tag 6 when
                // the startup feature is supported, otherwise through a DispatchRunnable with tag
                // 14 posted to the main looper after the default user agent has been requested.
                if (WebFeatures.startUp.isSupported()) {
                    WebStartup.instance.start(startupConfig, CallbackDispatcher(initCallback, 6))
                } else {
                    WebSettings.getDefaultUserAgent(context.applicationContext)
                    Handler(Looper.getMainLooper()).post(DispatchRunnable(initCallback, 14))
                }
            }
            8 -> {
                P_2.b(obj1 as kotlin.jvm.functions.Function0<*>, obj2 as kotlin.jvm.functions.Function1<*, *>, obj3 as kotlin.jvm.functions.Function0<*>)
            }
            9 -> {
                val call = obj1 as OsmLinkManager
                val callback = obj2 as HttpCallback
                val response = obj3 as HttpResponse
                val okCall = call.delegate as HttpCall
                // If the call is canceled by the time this runs, the response is dropped and
                // onFailure gets an IOException with the message Canceled, so the callback
                // receives one of the two and never both.
                if (okCall.state.isCanceled()) {
                    callback.onFailure(okCall, IOException("Canceled"))
                } else {
                    callback.onResponse(okCall, response)
                }
            }
            10 -> {
                val call = obj1 as OsmLinkManager
                val callback = obj2 as HttpCallback
                val error = obj3 as Throwable
                // The original throwable is passed on unchanged, and the delegate is cast to
                // HttpCall as in type 9.
                callback.onFailure(call.delegate as HttpCall, error)
            }
            11 -> {
                val host = obj1 as androidx.fragment.app.P_2
                val pdpFragment = obj2 as ProductDetailFragment
                val galleryFragment = obj3 as VideoGalleryItemFragment
                // Types 11 to 16 only unpack their arguments and call one static helper each,
                // keeping the argument order.
                ProductDetailFragment.exitFullScreen2(host, pdpFragment, galleryFragment)
            }
            12 -> {
                val pdpFragment = obj1 as ProductDetailFragment
                val path = obj2 as String
                val data = obj3 as Map<*, *>
                `ProductDetailFragment$initUI$2$4`.applyStartPathAndReinit(pdpFragment, path, data)
            }
            13 -> {
                val plpFragment = obj1 as ProductListingFragment
                val path = obj2 as String
                val data = obj3 as Map<*, *>
                `ProductListingFragment$initUI$2$2`.reloadWithPath(plpFragment, path, data)
            }
            14 -> {
                val tokenSource = obj1 as CancellationToken
                val source = obj2 as TaskCompletionSource<Any?>
                val callable = obj3 as Callable<Any?>
                Task.Companion.d(tokenSource, source, callable)
            }
            15 -> {
                val methodHandler = obj1 as CustomTabLoginMethodHandler
                val request = obj2 as LoginClient.Request
                val extras = obj3 as Bundle
                CustomTabLoginMethodHandler.a(methodHandler, request, extras)
            }
            16 -> {
                val methodHandler = obj1 as NativeAppLoginMethodHandler
                val request = obj2 as LoginClient.Request
                val extras = obj3 as Bundle
                NativeAppLoginMethodHandler.a(methodHandler, request, extras)
            }
            17 -> {
                val service = obj1 as com.google.firebase.messaging.g_2
                val intent = obj2 as Intent
                val callback = obj3 as CompletionHandler
                try {
                    // The finally block completes the callback with null even if handleIntent
                    // throws; the exception still propagates out of run() afterwards.
                    service.handleIntent(intent)
                } finally {
                    callback.complete(null)
                }
            }
            18 -> {
                val workManager = obj1 as WorkProcessor
                val cancellationFuture = obj2 as ResultFuture<*>
                val tracker = obj3 as WorkerTask
                // Rescheduling is the default: if get() is interrupted or the future failed,
                // reschedule stays true.
                var reschedule = true
                try {
                    reschedule = cancellationFuture.get() as Boolean
                } catch (e: InterruptedException) {
                    // keeps the default of rescheduling
                } catch (e: ExecutionException) {
                    // keeps the default of rescheduling
                }
                synchronized(workManager.lock) {
                    val workId = WorkIds.fromSpec(tracker.spec)
                    val nameAndId = workId.workSpecId
                    // This is an identity check: the entry is removed only while it is still this
                    // exact tracker, so a different worker registered later under the same id
                    // stays.
                    if (workManager.getWorker(nameAndId) === tracker) {
                        workManager.removeWorker(nameAndId)
                    }
                    t_2.d().a(WorkProcessor.TAG, "${WorkProcessor::class.java.simpleName} $nameAndId executed; reschedule = $reschedule")
                    for (listener in workManager.listeners) {
                        listener.onExecuted(workId, reschedule)
                    }
                }
            }
            19 -> {
                val session = obj1 as PlaybackSession
                val source = obj2 as ListSource
                val periodId = obj3 as PeriodId?
                val collector = session.analytics
                val periods = source.items()
                val tracker = collector.queueTracker
                val player = collector.player
                // The queue is replaced on every run, even when the source returns an empty list.
                tracker.queue = FrozenList.copyOf(periods)
                if (!periods.isEmpty()) {
                    tracker.firstPeriod = periods[0]
                    // With a non-empty list, periodId must be non-null or the !! throws
                    // NullPointerException; with an empty list, firstPeriod and currentPeriod keep
                    // their old values.
                    tracker.currentPeriod = periodId!!
                }
                // A resolved period that is already set is kept; it is computed only when null,
                // from the player, the new queue, firstPeriod and period.
                if (tracker.resolvedPeriod == null) {
                    tracker.resolvedPeriod = PeriodQueueTracker.resolvePeriod(player, tracker.queue, tracker.firstPeriod, tracker.period)
                }
                // The update comes last, after the queue and periods are set, and it requires the
                // player to be a PlayerImpl.
                tracker.update((player as PlayerImpl).currentState())
            }
            else -> {
                val syncHolder = obj1 as com.google.android.gms.wallet.r_2
                val surfaceView = obj2 as SurfaceView
                val runnable = obj3 as com.facebook.internal.c_2
                val rootSurface = surfaceView.rootSurfaceControl
                // Without a root surface control nothing happens, and runnable is not run.
                if (rootSurface != null) {
                    val group = SurfaceSyncGroups.create()
                    // The new group is stored on syncHolder before the root surface is added, and
                    // the result of add goes to Checks.checkState.
                    syncHolder.a = group
                    Checks.checkState(group.add(rootSurface, IndexedRunnable(22)))

                    // runnable runs after the surface has joined the group and before the
                    // transaction is applied to the root surface.
                    runnable.run()

                    SurfaceControls.applyTransaction(rootSurface, Transactions.create())
                }
            }
        }
    }
}
