/*
 * Animator listener that sets the BottomBar to GONE when its animation ends and then runs the
 * optional callback, so the callback sees the bar already gone.
 */
package com.calrozo.app.pdp.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.calrozo.app.pdp.ui.part.block.BottomBar

internal class HideBottomBarListener(
    private val bar: BottomBar,
    private val endAnimationCallback: (() -> Unit)?
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        bar.visibility = View.GONE
        endAnimationCallback?.invoke()
    }
}
