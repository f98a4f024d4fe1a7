/*
 * Shows a popup over a background mask that slides content up from the bottom, or, on tablets, in
 * from the side through a second container. The show methods move the given view into a container
 * and animate its translation. hidePopup animates the container back, and the hide listeners then
 * clear content, set the popup and mask to GONE, and call the per-call callback followed by the
 * listener stored through setOnHidePopupListener. Show animations wait for layout, either through
 * post or a one-shot layout listener, so measured sizes are known. The side panel reads the layout
 * direction to choose which way it slides.
 */
package com.calrozo.app.core.ui.part

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.databinding.BottomPopupWithMaskBinding
import com.calrozo.app.menu.ui.MenuTab

class BottomPopup(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * attachToRoot is true, so the inflated views become children of this ConstraintLayout as soon
     * as the object is built.
     */
    val binding = BottomPopupWithMaskBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    /**
     * Invoked at the end of every hide animation, after that call's endAnimationCallback. Setting
     * it again replaces the earlier listener.
     */
    private var onHidePopupListener: (() -> Unit)? = null
    /**
     * Reading this before it is assigned throws.
     */
    lateinit var tab: MenuTab


    init {
        // Caps the bottom container at two thirds of screen height using integer division; for
        // example, 2 * 1000 / 3 gives 666.
        val maxHeight = 2 * ScreenHelper.getScreenHeight(context) / 3
        val layoutParams = binding.contentContainer.layoutParams as LayoutParams
        layoutParams.matchConstraintMaxHeight = maxHeight
    }

    fun setOnHidePopupListener(listener: () -> Unit) {
        onHidePopupListener = listener
    }

    /**
     * Empties both containers, whichever show method filled them.
     */
    fun clearContent() {
        binding.contentContainer.removeAllViews()
        binding.contentContainerRight.removeAllViews()
    }

    /**
     * The bottom hide is always posted. On a tablet in landscape the side hide is posted as well,
     * so each hide listener then clears, hides and invokes endAnimationCallback and
     * onHidePopupListener, meaning both run twice.
     */
    fun hidePopup(clearContent: Boolean = true, endAnimationCallback: (() -> Unit)? = null) {
        binding.mainContainer.post {
            animateHideBottomPanel(this, clearContent, endAnimationCallback)
        }
        if(ScreenHelper.isTablet(context) && !ScreenHelper.isPortrait(context)){
            binding.mainContainer.post {
                animateHideRightPanel(this, clearContent, endAnimationCallback)
            }
        }
    }

    /**
     * The view is detached from any current parent first, because addView throws if a view already
     * has one. When shown, the container moves up by its measured height: a 400 px tall container
     * goes to translationY -400. If that height is 0, -500 is used instead. isAnimatedOnce sets
     * the duration to 0, so the container jumps into place while the end listener still fires.
     */
    fun showPopupWithContent(
        view: View,
        isAnimatedOnce: Boolean = false,
        endAnimationCallback: (() -> Unit)? = null
    ) {
        binding.contentContainer.clearAnimation()
        visibility = View.VISIBLE
        binding.background.visibility = View.VISIBLE
        clearContent()
        (view.parent as? ViewGroup)?.removeView(view)

        binding.contentContainer.measure(
            MeasureSpec.makeMeasureSpec(binding.contentContainer.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(binding.contentContainer.height, MeasureSpec.EXACTLY)
        )
        binding.contentContainer.addView(view)
        binding.contentContainer.requestLayout()

        fun setAnimated() {
            // Animates at once only if the container has been laid out and has no layout pending.
            // Otherwise it waits for the next layout pass.
            if (binding.contentContainer.isLaidOut && !binding.contentContainer.isLayoutRequested) {
                val height = binding.contentContainer.measuredHeight
                binding.contentContainer.animate()
                    .translationY(
                        if (height != 0) -height.toFloat() else -500F
                    )
                    .setListener(ShowContentListener(endAnimationCallback))
                    .setDuration(if (isAnimatedOnce) 0 else 300)
            } else {
                binding.contentContainer.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so the animation starts on one layout
                        // change only.
                        v.removeOnLayoutChangeListener(this)
                        val measureHeight = v.measuredHeight
                        binding.contentContainer.animate()
                            .translationY(
                                if (measureHeight != 0) -measureHeight.toFloat() else -500F
                            )
                            .setListener(ShowContentListener(endAnimationCallback))
                            .setDuration(if (isAnimatedOnce) 0 else 300)
                    }
                })
            }
        }
        setAnimated()

    }

    /**
     * Unlike the bottom variant, this does not call clearContent, so earlier children of
     * contentContainerRight stay in place. The start offset is the width times the direction: a
     * 600 px panel starts at 600 in LTR and at -600 in RTL, just off-screen on the side it slides
     * in from.
     */
    fun showPopupWithContentTablet(
        view: View,
        isAnimatedOnce: Boolean = false,
        endAnimationCallback: (() -> Unit)? = null
    ) {
        binding.contentContainerRight.clearAnimation()
        visibility = View.VISIBLE
        binding.background.visibility = View.VISIBLE
        (view.parent as? ViewGroup)?.removeView(view)
        binding.contentContainerRight.measure(
            MeasureSpec.makeMeasureSpec(binding.contentContainerRight.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(binding.contentContainerRight.height, MeasureSpec.EXACTLY)
        )
        val rtl = binding.contentContainerRight.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val xDir = 1F * (if(rtl) -1 else 1)
        var startX = xDir * binding.contentContainerRight.width.toFloat()

        // NOT RUNNING ANIMATIONS
        if (isAnimatedOnce) {
            // Puts the panel at rest with the view added, then calls endAnimationCallback
            // synchronously, since no animator runs here.
            binding.contentContainerRight.translationX = 0F
            binding.contentContainerRight.addView(view)
            binding.contentContainerRight.requestLayout()
            endAnimationCallback?.invoke()
            return
        }

        // RUNNING ANIMATIONS
        binding.contentContainerRight.setTranslationX(startX)
        // Posting defers adding the view and starting the slide to a later main-thread pass.
        // DelegatingRunnable carries the arguments into the companion function.
        binding.contentContainerRight.post(DelegatingRunnable(this, view, rtl, endAnimationCallback))
    }

    companion object {


        private fun animateShowTabletPanel(
            panel: BottomPopup,
            view: View,
            rtl: Boolean,
            endAnimationCallback: (() -> Unit)? = null
        ) {
            // Removing the view before adding it avoids adding it twice when the view is already a
            // child of this container. The offset is then recomputed from measuredWidth, replacing
            // the one set in showPopupWithContentTablet.
            panel.binding.contentContainerRight.removeView(view)
            panel.binding.contentContainerRight.addView(view)
            panel.binding.contentContainerRight.requestLayout()
            val screenWidth = panel.binding.contentContainerRight.measuredWidth.toFloat()
            val screenWidthScaled = 1F * (if(rtl) -1 else 1) * screenWidth
            panel.binding.contentContainerRight.translationX = screenWidthScaled
            panel.binding.contentContainerRight
                .animate()
                .translationX(0F)
                .setDuration(300)
                .setListener(ShowTabletListener(endAnimationCallback))
        }

        private fun animateHideBottomPanel(
            panel: BottomPopup,
            clearContent: Boolean,
            endAnimationCallback: (() -> Unit)? = null
        ) {
            // Returns the container to translationY 0, undoing the upward offset applied on show.
            panel.binding.contentContainer
                .animate()
                .translationY(0F)
                .setDuration(300)
                .setListener(HidePopupListener(clearContent, panel, endAnimationCallback))
        }

        private fun animateHideRightPanel(
            panel: BottomPopup,
            clearContent: Boolean,
            endAnimationCallback: (() -> Unit)? = null
        ) {
            // Mirrors the show direction: the panel slides off by its measured width, to the right
            // in LTR and to the left in RTL, for example to 600 or -600.
            val screenWidth = panel.binding.contentContainerRight.measuredWidth
            val rtl =
                panel.binding.contentContainerRight.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val screenWidthScaled =
                1F * (if (rtl) -1 else 1) * screenWidth.toFloat()
            panel.binding.contentContainerRight
                .animate()
                .translationX(screenWidthScaled)
                .setDuration(300)
                .setListener(HideRightPopupListener(clearContent, panel, endAnimationCallback))
        }
    }

    private class HidePopupListener(
        private val clearContent: Boolean,
        private val popup: BottomPopup,
        private val endAnimationCallback: (() -> Unit)?,
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            // Passing false leaves the views in the containers. The hide callbacks run only after
            // the popup and mask are GONE.
            if (clearContent) popup.clearContent()
            popup.visibility = View.GONE
            popup.binding.background.visibility = View.GONE
            endAnimationCallback?.invoke()
            popup.onHidePopupListener?.invoke()
        }
    }

    private class HideRightPopupListener(
        private val clearContent: Boolean,
        private val popup: BottomPopup,
        private val endAnimationCallback: (() -> Unit)?,
    ) : AnimatorListenerAdapter() {

        /**
         * Has the same body as HidePopupListener and is attached to the side panel's animation.
         */
        override fun onAnimationEnd(animation: Animator) {
            if (clearContent) popup.clearContent()
            popup.visibility = View.GONE
            popup.binding.background.visibility = View.GONE
            endAnimationCallback?.invoke()
            popup.onHidePopupListener?.invoke()
        }
    }

    private class ShowContentListener(
        private val endAnimationCallback: (() -> Unit)?,
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            // Forwards only the callback. With a duration of 0 it still fires when the animation
            // ends.
            endAnimationCallback?.invoke()
        }
    }

    private class ShowTabletListener(
        private val endAnimationCallback: (() -> Unit)?,
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            // Forwards only the callback when the side panel's slide-in ends.
            endAnimationCallback?.invoke()
        }
    }

    /**
     * Holds the panel and the view until the posted run executes.
     */
    private class DelegatingRunnable(private val panel: BottomPopup, private val view: View, private val rtl: Boolean, private val endAnimationCallback: (() -> Unit)? = null): Runnable {
        override fun run() {
            animateShowTabletPanel(panel, view, rtl, endAnimationCallback)
        }
    }

}
