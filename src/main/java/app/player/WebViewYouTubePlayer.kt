package app.player

import android.os.Handler
import android.os.Looper
import app.listeners.PlayerListener
import app.options.ButtonTarget
import app.options.PlayerCallbacks
import java.util.ArrayList

/**
 * [ButtonTarget] that controls the [YouTubeWebView] directly.
 *
 * This class is thread safe, the [ButtonTarget] methods may be called from any thread.
 */
class WebViewYouTubePlayer(
    val webView: YouTubeWebView,
    val callbacks: PlayerCallbacks,
) : ButtonTarget {
    val mainHandler = Handler(Looper.getMainLooper())
    val lock = Any()

    val listeners = linkedSetOf<PlayerListener>()

    /**
     * Returns false when the listener was already registered; the set keeps no duplicates.
     */
    fun addListener(listener: PlayerListener): Boolean = synchronized(lock) { listeners.add(listener) }

    /**
     * Calls the JavaScript function with the given name and arguments.
     *
     * JavaScript runs on the WebView thread, so this method just makes sure that the
     * Javascript function is called on a single thread.
     */
    fun callJavascript(
        webView: YouTubeWebView,
        functionName: String,
        vararg args: Any,
    ) {
        // Strings become single-quoted literals, so it's becomes 'it\'s'. Other values use
        // toString(), so 1.5f becomes 1.5.
        val quotedArgs =
            args.mapTo(ArrayList<String>(args.size)) { arg ->
                // escaped so the value cannot leave the quoted JavaScript string
                if (arg is String) "'" + arg.replace("\\", "\\\\").replace("'", "\\'") + "'" else arg.toString()
            }

        // Posted to the main looper, so loadUrl always runs on the main thread, whatever thread
        // called.
        mainHandler.post(TaskRunnable(webView, functionName, quotedArgs, 0))
    }

    fun sendPause() {
        callJavascript(webView, "pauseVideo")
    }

    fun sendSeek(seconds: Float) {
        callJavascript(webView, "seekTo", seconds)
    }
}
