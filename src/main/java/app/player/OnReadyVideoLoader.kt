/*
 * Loads or cues one video when the player reports ready, then unregisters itself so later ready
 * events skip it.
 */
package app.player

import app.listeners.AbstractYouTubePlayerListener
import app.options.ButtonTarget
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class OnReadyVideoLoader(
    val videoId: String?,
    val playerView: YouTubePlayerView,
    val canPlay: Boolean,
) : AbstractYouTubePlayerListener() {
    /**
     * Both casts assume a WebViewYouTubePlayer; any other ButtonTarget throws ClassCastException.
     */
    override fun onReady(youTubePlayer: ButtonTarget) {
        val videoId = this.videoId
        if (videoId != null) {
            // Both flags must be true for loadVideo; if either is false the video is cued instead,
            // and both start at 0 seconds.
            val canPlay = playerView.b.canPlay && this.canPlay
            (youTubePlayer as WebViewYouTubePlayer).apply {
                if (canPlay) {
                    callJavascript(webView, "loadVideo", videoId, 0.0f)
                } else {
                    callJavascript(webView, "cueVideo", videoId, 0.0f)
                }
            }
        }

        (youTubePlayer as WebViewYouTubePlayer).apply {
            synchronized(lock) {
                // Removal also happens when videoId is null, under the same lock that addListener
                // uses.
                listeners.remove(this@OnReadyVideoLoader)
            }
        }
    }
}
