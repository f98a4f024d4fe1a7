/*
 * Vertical layout that shows a child holder below a parent holder and expands or collapses the
 * child by animating its own height. Clicking the parent holder calls toggleView. toggleView
 * cancels any running animation, picks start and end heights from the measured heights, and
 * animates layoutParams.height between them. When the animation ends, the child is restored to
 * wrap_content or hidden. Group-indicator listeners run before the animation starts, and the start
 * and end listeners run around it only when triggerListeners is true.
 */
package com.calrozo.app.core.view.expandablerecyclevIew

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calrozo.app.databinding.ExpandableBlockBinding

class ExpandableBlock @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : LinearLayout(context, attr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this block itself.
     */
    private val binding = ExpandableBlockBinding.inflate(
        context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater, this, true
    )

    /**
     * Set as soon as a toggle begins, not when its animation finishes.
     */
    var isExpand = false
        private set
    /**
     * Start and end heights, in pixels, of the latest animation; they are rewritten on every
     * toggle.
     */
    private var currentHeight = 0
    private var newHeight = 0
    private var addOnToggleAnimationEndListener: ((Boolean) -> Unit)? = null
    private var onExpandGroupIndicatorListener: ((frameGroupIndicator: FrameLayout, isAnimated: Boolean) -> Unit)? =
        null
    private var onCollapseGroupIndicatorListener: ((frameGroupIndicator: FrameLayout, isAnimated: Boolean) -> Unit)? =
        null
    private var onToggleAnimationStartListener: ((Boolean) -> Unit)? = null
    /**
     * Kept so that a new toggle can cancel one that is still running.
     */
    private var toggleAnimator: AnimatorSet? = null

    init {
        // This default click toggles the block; setOnParentHolderClick replaces it, and after that
        // the caller must toggle the block itself.
        binding.parentHolder.setOnClickListener { toggleView(!isExpand, true, true) }
    }

    fun setChildView(view: View) = binding.childHolder.setView(view)

    fun setParentView(view: View) = binding.parentHolder.setView(view)

    fun setOnToggleAnimationEnd(listener: (Boolean) -> Unit) {
        addOnToggleAnimationEndListener = listener
    }

    fun setOnToggleAnimationStart(listener: (Boolean) -> Unit) {
        onToggleAnimationStartListener = listener
    }

    fun toggleView(expand: Boolean, isAnimated: Boolean = true, triggerListeners: Boolean = true) {
        // Stops a running toggle so that two animators do not both write the height.
        toggleAnimator?.cancel()
        isExpand = expand

        if (expand) {
            // Expanding grows from the parent's height to the parent plus the child; for example,
            // 48 + 200 gives 248 px. This relies on the child holder having been measured in
            // setView, even while it is hidden.
            currentHeight = binding.parentHolder.measuredHeight
            newHeight = binding.childHolder.measuredHeight + currentHeight
            onExpandGroupIndicatorListener?.invoke(binding.groupIndicator, isAnimated)

        } else {
            // Collapsing shrinks from the block's whole current height down to the parent's height
            // alone.
            currentHeight = binding.block.measuredHeight
            newHeight = binding.parentHolder.measuredHeight
            // Pins the child at its measured pixel height so it keeps its size while the block
            // shrinks around it.
            binding.childHolder.layoutParams.height = binding.childHolder.measuredHeight
            onCollapseGroupIndicatorListener?.invoke(binding.groupIndicator, isAnimated)
        }
        if (triggerListeners) onToggleAnimationStartListener?.invoke(expand)
        // A zero duration still runs the animator, so the start and end callbacks still set
        // visibility and the final height.
        val animationDuration = if (isAnimated) 300L else 0L
        val va = ValueAnimator.ofInt(currentHeight, newHeight).setDuration(animationDuration)
        va.addUpdateListener {
            // Assigning layoutParams again requests a new layout; changing lp.height alone would
            // not cause a relayout.
            val lp = layoutParams
            lp.height = it.animatedValue as Int
            layoutParams = lp
        }

        va.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) = Unit
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) {
                // The child is made visible when the animation starts, so it is revealed as the
                // height grows.
                if (expand) binding.childHolder.visibility = View.VISIBLE
            }
        })

        va.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                if (expand) {
                    // Returns to wrap_content so that later changes in the child's content resize
                    // the block, instead of leaving it fixed at the animated pixel height.
                    binding.childHolder.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    this@ExpandableBlock.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else binding.childHolder.visibility = View.GONE

                if (triggerListeners) addOnToggleAnimationEndListener?.invoke(expand)
                binding.childHolder.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.childHolder.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        })

        // The set's interpolator is applied to its child animator, which eases the height change
        // at both ends.
        val set = AnimatorSet()
        toggleAnimator = set
        set.interpolator = AccelerateDecelerateInterpolator()
        set.play(va)
        set.start()
    }

    fun setOnExpandGroupIndicatorListener(listener: (frameGroupIndicator: FrameLayout, isAnimated: Boolean) -> Unit) {
        onExpandGroupIndicatorListener = listener
    }

    fun setOnCollapseGroupIndicatorListener(listener: (frameGroupIndicator: FrameLayout, isAnimated: Boolean) -> Unit) {
        onCollapseGroupIndicatorListener = listener
    }


    fun removeOnExpandGroupIndicatorListener() {
        onExpandGroupIndicatorListener = null
    }

    fun removeOnCollapseGroupIndicatorListener() {
        onCollapseGroupIndicatorListener = null
    }

    fun expand(isAnimated: Boolean = true, triggerListeners: Boolean = true) =
        toggleView(true, isAnimated, triggerListeners)

    fun collapse(isAnimated: Boolean = true, triggerListeners: Boolean = true) =
        toggleView(false, isAnimated, triggerListeners)

    /**
     * A disabled parent holder ignores clicks, so the block then changes only through expand,
     * collapse or toggleView.
     */
    fun disableParentHolder() {
        binding.parentHolder.isEnabled = false
    }

    fun enableParentHolder() {
        binding.parentHolder.isEnabled = true
    }

    fun setOnParentHolderClick(callback: (View) -> Unit) {
        binding.parentHolder.setOnClickListener { callback(it) }
    }

    fun getChildHolder(): ChildHolder = binding.childHolder

    /**
     * This frame is what the expand and collapse indicator listeners receive.
     */
    fun getGroupIndicator(): View = binding.groupIndicator

    fun setGroupIndicator(view: View) {
        // Replaces any earlier indicator, so the frame holds only the given view.
        binding.groupIndicator.removeAllViews()
        binding.groupIndicator.addView(view)
    }
}
