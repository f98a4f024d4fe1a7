/*
 * On every global layout pass, animates the fragment's bottom bar to translationY 0 over the given
 * duration, passing itself to BottomBarAnimatorListener so it is unregistered once that animation
 * ends.
 */
package com.calrozo.app.pdp.ui

import android.view.ViewTreeObserver

class BottomBarGlobalLayoutListener(
    private val fragment: ProductDetailFragment,
    private val duration: Long,
    private val endAnimationCallback: (() -> Unit)?
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        fragment.binding.bottomBar.apply {
            animate()
                .translationY(0f)
                .setListener(
                    BottomBarAnimatorListener(
                        fragment,
                        this@BottomBarGlobalLayoutListener,
                        endAnimationCallback
                    )
                )
                .setDuration(
                    duration
                )
        }
    }
}
