/*
 * Ends the bottom bar's slide-in: when the animation finishes it unregisters the layout listener
 * that started it, runs the optional end callback, then pads the content view's bottom by the
 * bar's height.
 */
package com.calrozo.app.pdp.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class BottomBarAnimatorListener(
    private val fragment: ProductDetailFragment,
    private val that: BottomBarGlobalLayoutListener,
    private val endAnimationCallback: (() -> Unit)?
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        fragment.binding.bottomBar.viewTreeObserver.removeOnGlobalLayoutListener(that)
        endAnimationCallback?.invoke()

        fragment.binding.content.setPadding(
            0,
            0,
            0,
            fragment.binding.bottomBar.height
        )
    }
}
