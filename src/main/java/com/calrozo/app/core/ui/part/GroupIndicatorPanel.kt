/*
 * Wraps an inflated indicator view in a FrameLayout and turns it between 0 and 180 degrees by
 * animating its rotation property. onExpand and onCollapse both hand fixed endpoints to rotate,
 * passing the optional start and end callbacks through unchanged. rotate does nothing when the
 * indicator already sits at the target angle, and otherwise posts the animation to the indicator's
 * message queue.
 */
package com.calrozo.app.core.ui.part

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calrozo.app.databinding.GroupIndicatorPanelBinding

/**
 * Simple group indicator panel whose indicator rotates on expand and collapse.
 */
class GroupIndicatorPanel(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    companion object {

        const val ANIMATION_DURATION = 300L
    }

    /**
     * Inflated with attachToRoot set to true, so the indicator becomes a child of this panel
     * during construction.
     */
    private val binding: GroupIndicatorPanelBinding = GroupIndicatorPanelBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this, true
    )

    fun onCollapse(
        animate: Boolean = true,
        onAnimationStart: (() -> Unit)? = null,
        onAnimationEnd: (() -> Unit)? = null
    ) = rotate(180F, 0F, animate, onAnimationStart, onAnimationEnd)

    fun onExpand(
        animate: Boolean = true,
        onAnimationStart: (() -> Unit)? = null,
        onAnimationEnd: (() -> Unit)? = null
    ) = rotate(0F, 180F, animate, onAnimationStart, onAnimationEnd)

    fun rotate(
        from: Float, to: Float, animate: Boolean = true,
        onAnimationStart: (() -> Unit)? = null, onAnimationEnd: (() -> Unit)? = null
    ) {
        // Exact float comparison. Calling onExpand a second time after the first call ended at
        // 180F returns here, and neither callback is invoked.
        if (binding.indicator.rotation == to) {
            return
        }

        binding.indicator.post {
            ObjectAnimator.ofFloat(binding.indicator, "rotation", from, to).apply {
                // A zero duration makes the indicator jump straight to the target angle. The
                // listener still receives start and end, so the callbacks run whether or not the
                // change is animated.
                duration = if (animate) ANIMATION_DURATION else 0L

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        onAnimationStart?.invoke()
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        onAnimationEnd?.invoke()
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })

                start()
            }
        }
    }
}
