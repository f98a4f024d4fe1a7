/*
 * A NestedScrollView whose touch handling can be switched off through scrollable, and which
 * reports gestures to one optional listener. Each handled touch fires the general callback. On
 * finger lift, the scroll position is compared with the one saved at the last move, and an upward
 * or downward scroll is reported.
 */
package com.calrozo.app.core.ui.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CustomNestedScrollView(context: Context, attrs: AttributeSet? = null):
    NestedScrollView(context, attrs) {

    /**
     * The scrollY saved at the latest ACTION_MOVE.
     */
    private var oldScrollY = 0
    private var customNestedScrollViewListener: CustomNestedScrollViewListener? = null
    var scrollable = true

    private fun onLongScrollEventListener (ev: MotionEvent?) {
        // Because && binds tighter than ||, being at scrollY 0 reports an upward scroll on any
        // event, not only on ACTION_UP.
        if (ev?.action == MotionEvent.ACTION_UP && scrollY - oldScrollY < 0 || scrollY == 0) {
            customNestedScrollViewListener?.onLongScrollUpEventListener ()
        } else if (ev?.action == MotionEvent.ACTION_UP && scrollY - oldScrollY > 0) {
            customNestedScrollViewListener?.onLongScrollDownEventListener  ()
        }
        if (ev?.action == MotionEvent.ACTION_MOVE) {
            oldScrollY = scrollY
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When disabled, touches are neither intercepted here nor consumed in onTouchEvent.
        return if (this.scrollable) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (this.scrollable) {
            if (customNestedScrollViewListener != null) {
                onLongScrollEventListener (ev)
            }
            customNestedScrollViewListener?.onLongScrollEventListener ()
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    fun setOnLongScrollEventListener (listener: CustomNestedScrollViewListener) {
        this.customNestedScrollViewListener = listener
    }

    fun removeOnLongScrollEventListener () {
        this.customNestedScrollViewListener = null
    }

}
