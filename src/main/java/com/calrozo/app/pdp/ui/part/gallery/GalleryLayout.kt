/*
 * A ConstraintLayout that notices long presses anywhere over its children and reports them to an
 * optional callback set through its listener methods.
 */
package com.calrozo.app.pdp.ui.part.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class GalleryLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    ConstraintLayout(context, attr) {
    private val gestureDetector: GestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                onLongClick?.invoke()
            }
        })
    private var onLongClick: (() -> Unit)? = null
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            gestureDetector.onTouchEvent(ev)
        }
        // Every event goes to the detector first, but the superclass still decides interception,
        // so children keep receiving touches and the long press is only observed.
        return super.onInterceptTouchEvent(ev)
    }

    fun removeOnLongClickListener() {
        onLongClick = null
    }

    fun setOnLongClickListener(onLongClick: () -> Unit) {
        this.onLongClick = onLongClick
    }

}
