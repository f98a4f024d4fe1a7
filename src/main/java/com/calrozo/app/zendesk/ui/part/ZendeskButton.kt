package com.calrozo.app.zendesk.ui.part

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.ViewCompat

import com.calrozo.app.R
import com.calrozo.app.zendesk.ZendeskManager

import java.util.Locale

/**
 * initButton must run before zendeskManager is read, because reading the lateinit property earlier
 * throws.
 */
class ZendeskButton(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageButton(context, attrs) {
    lateinit var zendeskManager : ZendeskManager

    fun initButton(zendeskManager: ZendeskManager) {
        this.zendeskManager = zendeskManager
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onFinishInflate() {
        super.onFinishInflate()
        setBackground(context.getDrawable(R.drawable.bg_zendesk_floating_button))
    }

    /**
     * The count may arrive off the main thread, so the change is posted to the Activity's UI
     * thread. Nothing happens if the context is not an Activity. A count of 0 or less leaves the
     * background as it is.
     */
    fun onUnreadMessageCountChange(count: Int) {
        (context as? Activity)?.runOnUiThread {
            if (count > 0) {
                setBackground(context.getDrawable(R.drawable.bg_zendesk_floating_button_unread))
            }
        }
    }

    var isHidden = false
        private set

    fun show(duration: Long = 200) {
        isHidden = false

        clearAnimation()

        animate().translationX(.0F)
            .setDuration(duration)
    }

    private var isLoading = false

    /**
     * The shift is the width plus the end margin. It is negated for right-to-left locales so the
     * button leaves toward the end edge. For example, width 56 and marginEnd 16 give 72, or -72 in
     * RTL.
     */
    private fun getSizeForShift(): Float {
        val direction = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())

        return if (direction == ViewCompat.LAYOUT_DIRECTION_RTL) {
            val offset = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
            (width + offset).toFloat() * -1
        } else {
            val offset = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
            (width + offset).toFloat()
        }
    }

    fun hide(duration: Long = 200) {
        isHidden = true

        if (width != 0) {
            clearAnimation()
            animate()
                .translationX(getSizeForShift())
                .setDuration(duration)

            return
        }

        // With width 0 the view has not been laid out and the shift would be only the margin, so
        // the slide waits for a layout pass.
        lateinit var listener: ViewTreeObserver.OnGlobalLayoutListener

        listener = ViewTreeObserver.OnGlobalLayoutListener {
            clearAnimation()
            animate()
                .translationX(getSizeForShift())
                .setListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // The listener stays attached until the animation ends, so later
                            // layout passes before then restart the slide.
                            viewTreeObserver.removeOnGlobalLayoutListener(listener)
                        }
                    },
                )
                .setDuration(duration)
        }

        viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun hideLoader() {
        isLoading = false
        clearAnimation()
    }

    fun showLoader() {
        isLoading = true

        setBackground(context.getDrawable(R.drawable.bg_zendesk_floating_button_loading))

        // Rotation pivots on the view's centre (0.5 of its own size) and turns once every 1000 ms
        // without end.
        val rotation = RotateAnimation(
            0f,
            360f,
            Animation.RESTART,
            0.5f,
            Animation.RESTART,
            0.5f
        ).also {
            it.duration = 1000
            it.repeatCount = Animation.INFINITE
            it.repeatMode = Animation.INFINITE
            it.interpolator = LinearInterpolator()
        }

        // Any earlier view animation is dropped first. hideLoader stops the rotation the same way.
        clearAnimation()
        animation = rotation
    }
}
