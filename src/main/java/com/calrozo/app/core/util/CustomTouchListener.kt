/*
 * Turns raw touch events on a view into swipe and pinch callbacks that subclasses override. Each
 * event goes to a ScaleGestureDetector and then to a GestureDetector. The nested OnGestureListener
 * sorts flings into four swipe directions. OnScaleGestureListener forwards scale events to the
 * outer class's open methods. onTouch always returns false, so the view's own touch handling still
 * runs.
 */
package com.calrozo.app.core.util

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import kotlin.math.abs

abstract class CustomTouchListener(context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, OnGestureListener(this))
    private val scaleGestureDetector = ScaleGestureDetector(context, OnScaleGestureListener(this))

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        scaleGestureDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return false // Pass events to other views
    }

    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeTop() {}
    open fun onSwipeBottom() {}
    open fun onScaleBegin(detector: ScaleGestureDetector): Boolean = true
    open fun onScale(detector: ScaleGestureDetector): Boolean = true
    open fun onScaleEnd(detector: ScaleGestureDetector) {}

    class OnGestureListener(val touchListener: CustomTouchListener) : GestureDetector.SimpleOnGestureListener() {

        /**
         * GestureDetector keeps tracking a gesture and later reports onFling only if onDown
         * returns true.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            try {
                // When e1 is null, the start is taken as 0, so travel is measured from the view
                // origin.
                val diffY = e2.y - (e1?.y ?: 0f)
                val diffX = e2.x - (e1?.x ?: 0f)
                // The axis with more travel picks the direction. For example, diffX = -600, diffY
                // = 200 and velocityX = -6000 pass both limits and call onSwipeLeft.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            touchListener.onSwipeRight()
                        } else {
                            touchListener.onSwipeLeft()
                        }
                        return true
                    }
                } else {
                    if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            touchListener.onSwipeBottom()
                        } else {
                            touchListener.onSwipeTop()
                        }
                        return true
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // Reached when a limit is not exceeded or an exception was caught, marking the fling
            // as not consumed.
            return false
        }

        companion object {
            /**
             * Distance is in pixels and velocity in pixels per second. Both must be strictly
             * exceeded.
             */
            const val SWIPE_THRESHOLD = 500
            const val SWIPE_VELOCITY_THRESHOLD = 5000
        }
    }

    class OnScaleGestureListener(val touchListener: CustomTouchListener) : ScaleGestureDetector.OnScaleGestureListener {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            return touchListener.onScaleBegin(detector)
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            return touchListener.onScale(detector)
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            touchListener.onScaleEnd(detector)
        }
    }
}
