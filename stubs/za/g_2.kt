// Stands in for the zoom-image library's animated zoom runnable (obfuscated za.g_2): zooms the view down to its minZoom, then calls h.
package za

import android.graphics.PointF

class g_2(private val view: ZoomImageView, private val focus: PointF) : Runnable {
    var h: e_2? = null
    private val startZoom = view.zoom
    private val startTime = System.currentTimeMillis()

    override fun run() {
        val t = ((System.currentTimeMillis() - startTime) / 300f).coerceAtMost(1f)
        view.setZoom(startZoom + (view.minZoom - startZoom) * t, focus)
        if (t < 1f) view.postOnAnimation(this) else h?.onZoomFinished()
    }
}
