// Stands in for the zoom-image library's zoomable image view (obfuscated in za): scales its drawable by a Matrix between minZoom and maxZoom.
package za

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ZoomImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    var minZoom = 1f
    var maxZoom = 3f
    private var focus = PointF(0.5f, 0.5f)
    var zoom = 1f
        set(value) {
            field = value.coerceIn(minZoom, maxZoom)
            applyZoom()
        }

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setZoom(value: Float, focus: PointF) {
        this.focus = focus
        zoom = value
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        applyZoom()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyZoom()
    }

    private fun applyZoom() {
        val d = drawable
        if (width == 0 || height == 0 || d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val scale = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight) * zoom
        imageMatrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(
                (width - d.intrinsicWidth * scale) * focus.x,
                (height - d.intrinsicHeight * scale) * focus.y
            )
        }
    }
}
