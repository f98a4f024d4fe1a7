/*
 * Forwards fullscreen enter and exit events to each element of playerView.a, in its iteration
 * order, and throws when that collection is empty.
 */
package app.player

import android.view.View
import app.dispatch.DispatchFunction0
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class FullscreenNotifier(val playerView: YouTubePlayerView) {
    fun notifyEnterFullscreen(fullscreenView: View, exitFullscreen: DispatchFunction0) {
        // An empty collection throws IllegalStateException before any element is called, so the
        // exit callback is never passed on.
        if (playerView.a.isEmpty()) {
            throw IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.")
        }

        for (fullscreenListener in playerView.a) {
            fullscreenListener.notifyEnterFullscreen(fullscreenView, exitFullscreen)
        }
    }

    fun notifyExitFullscreen() {
        if (playerView.a.isEmpty()) {
            throw IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.")
        }

        // Exit takes no arguments, so each element only learns that the exit happened.
        for (fullscreenListener in playerView.a) {
            fullscreenListener.notifyExitFullscreen()
        }
    }
}
