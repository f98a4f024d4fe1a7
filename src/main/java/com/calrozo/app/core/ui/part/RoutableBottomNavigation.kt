/*
 * Wraps an inflated BottomNavigationView in a container whose height is animated between zero and
 * a fixed bar height to slide the bar in and out. show and hide share three fields: stateNow holds
 * the target of the last started animation, isNowAnimating is true while one runs, and
 * needAnimateToState keeps one request for the opposite state made mid-animation. When an
 * animation ends, onAnimationEnd clears the flag, runs that animation's callback, then replays the
 * stored request. A request for the state already reached, or already being reached, just runs its
 * callback at once.
 */
package com.calrozo.app.core.ui.part

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.calrozo.app.R
import com.calrozo.app.core.util.Converter
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.databinding.BottomNavigationBinding
import com.calrozo.app.router.tab.NavigationTab
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RoutableBottomNavigation : Hilt_RoutableBottomNavigation {
    private val binding: BottomNavigationBinding
    /**
     * Starts as Show, so the first hide call animates and the first show call only invokes its
     * callback.
     */
    private var stateNow = AnimationState.Show
    /**
     * Holds at most one request; a second request during the same animation either replaces it or,
     * if it matches the running direction, clears it.
     */
    private var needAnimateToState: AnimationStateHolder? = null
    private var isNowAnimating = false

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var converter: Converter

    /**
     * Full bar height in pixels; it stays the same whether the bar is shown or hidden.
     */
    val barHeight: Float

    val bottomNavigationView: BottomNavigationView
        get() = binding.bottomNav

    enum class AnimationState {
        Show, Hide
    }

    /**
     * Carries a queued request with the duration and callback to pass on when it is replayed.
     */
    data class AnimationStateHolder(
        val state: AnimationState,
        val duration: Long = 300L,
        val onAnimationEndCallback: (() -> Unit)? = null
    )

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = BottomNavigationBinding.inflate(inflater, this, true)


        /**
         * Applies only from API level 29 upwards.
         */
        if (Build.VERSION.SDK_INT > 28) {
            binding.bottomNav.itemBackgroundResource = R.color.state_nav_item_ripple
        }
        /**
         * Replaces the view's own insets listener and returns the insets untouched, so the bar
         * adds no padding from them.
         */
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNav, { v: View, insets: WindowInsetsCompat ->
            insets
        })
        stateNow = AnimationState.Show
        /**
         * Uses the injected converter inside the constructor; Hilt's generated superclass injects
         * fields before this body runs, and the lateinit access relies on that.
         */
        barHeight = converter.dpsToPixels(54).toFloat()
    }

    /**
     * Same setup as the one-argument constructor; a change to one has to be made in the other as
     * well.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = BottomNavigationBinding.inflate(inflater, this, true)

        if (Build.VERSION.SDK_INT > 28) {
            binding.bottomNav.itemBackgroundResource = R.color.state_nav_item_ripple
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNav) { v: View, insets: WindowInsetsCompat ->
            insets
        }
        stateNow = AnimationState.Show
        barHeight = converter.dpsToPixels(54).toFloat()
    }

    /**
     * Maps checked items to the given colour resource and every other item to grey.
     */
    private fun createSelector(currentTabColor: Int): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )

        val colors = intArrayOf(
            context.getColor(currentTabColor),
            context.getColor(R.color.grey)
        )

        return ColorStateList(states, colors)
    }

    fun setTabItemTextColor(tab: NavigationTab) {
        // The same selector is applied whatever the tab is
        binding.bottomNav.setItemTextColor(createSelector(R.color.black))
    }

    /**
     * Returns the full bar height even while the bar is hidden or mid-animation.
     */
    fun getRealHeight(): Float {
        return barHeight
    }

    /**
     * The flag is cleared before the callback runs, so a callback that itself calls show or hide
     * starts a new animation; the stored request is replayed after that and then dropped.
     */
    private fun onAnimationEnd(duration: Long = 300L, onAnimationEndCallback: (() -> Unit)? = null) {
        isNowAnimating = false
        onAnimationEndCallback?.invoke()
        needAnimateToState?.let {
            when (it.state) {
                AnimationState.Show -> show(
                    it.duration,
                    it.onAnimationEndCallback
                )

                AnimationState.Hide -> hide(
                    it.duration,
                    it.onAnimationEndCallback
                )
            }
            needAnimateToState = null
        }
    }

    fun show(duration: Long = 300L, onAnimationEndCallback: (() -> Unit)? = null) {
        // Example: a show during a running hide finds stateNow Hide and isNowAnimating true, so it
        // skips this branch and is queued below; it starts once the hide ends.
        if (stateNow == AnimationState.Hide && !isNowAnimating) {
            isNowAnimating = true
            // Set before the animation starts, so stateNow names the target state while the
            // animation runs.
            stateNow = AnimationState.Show
            val valueAnimator = ValueAnimator.ofFloat(0F, barHeight).apply {
                this.duration = duration
                addUpdateListener {
                    val layoutParams: ViewGroup.LayoutParams = binding.layout.layoutParams
                    // Heights are truncated to whole pixels; an animated value of 71.9 gives 71.
                    layoutParams.height = (it.animatedValue as Float).toInt()
                    binding.layout.layoutParams = layoutParams
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // Makes the container visible as soon as growth begins, undoing the
                        // INVISIBLE left by a finished hide.
                        binding.layout.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The qualified call reaches the class method, not this listener's own
                        // onAnimationEnd.
                        this@RoutableBottomNavigation.onAnimationEnd(duration, onAnimationEndCallback)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }

            val animatorSet = AnimatorSet().apply {
                interpolator = AccelerateDecelerateInterpolator()
                play(valueAnimator)
            }
            animatorSet.start()
        } else if (isNowAnimating && stateNow != AnimationState.Show) {
            needAnimateToState = AnimationStateHolder(AnimationState.Show, duration, onAnimationEndCallback)
        } else {
            // When already shown, or already animating toward Show, any queued hide is dropped and
            // the callback runs at once, even while an animation is still running.
            needAnimateToState = null
            onAnimationEndCallback?.invoke()
        }
    }

    fun hide(duration: Long = 300L, onAnimationEndCallback: (() -> Unit)? = null) {
        if (stateNow == AnimationState.Show && !isNowAnimating) {
            isNowAnimating = true
            stateNow = AnimationState.Hide
            val valueAnimator = ValueAnimator.ofFloat(barHeight, 0F).apply {
                this.duration = duration
                addUpdateListener {
                    val layoutParams: ViewGroup.LayoutParams = binding.layout.layoutParams
                    layoutParams.height = (it.animatedValue as Float).toInt()
                    binding.layout.layoutParams = layoutParams
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        // Hidden before the end handling, so a queued show replayed from it starts
                        // from an invisible, zero-height container.
                        binding.layout.visibility = View.INVISIBLE
                        this@RoutableBottomNavigation.onAnimationEnd(duration, onAnimationEndCallback)
                    }
                    override fun onAnimationCancel(animation: Animator) {
                    }
                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }
            val animatorSet = AnimatorSet().apply {
                interpolator = AccelerateDecelerateInterpolator()
                play(valueAnimator)
            }
            animatorSet.start()
        } else if (isNowAnimating && stateNow != AnimationState.Hide) {
            needAnimateToState = AnimationStateHolder(AnimationState.Hide, duration, onAnimationEndCallback)
        } else {
            // When already hidden or hiding, any queued show is dropped and the callback runs at once.
            needAnimateToState = null
            onAnimationEndCallback?.invoke()
        }
    }
}
