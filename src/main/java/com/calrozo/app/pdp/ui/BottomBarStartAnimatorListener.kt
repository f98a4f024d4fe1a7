/*
 * When a bottom bar animation starts, runs the optional start callback and sets the content view's
 * bottom padding to the bar's current height, resetting the other three sides to zero.
 */
package com.calrozo.app.pdp.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class BottomBarStartAnimatorListener(
    private val startAnimationCallback: (() -> Unit)?,
    private val fragment: ProductDetailFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)

        startAnimationCallback?.invoke()

        fragment.binding.content.setPadding(
            0,
            0,
            0,
            fragment.binding.bottomBar.height
        )
    }
}
