/*
 * Styles an AppCompat button from one of five preset styles, holding colour resource ids and sizes
 * in mutable fields that a rounded GradientDrawable background and the text colour are built from.
 * Construction clears the state list animator, reads the styled attributes, applies the current
 * style and installs a touch listener, and setButtonStyle later reapplies a preset. Press feedback
 * differs by style: PRIMARY swaps the background to a translucent fill, while the other styles
 * lower the view's alpha.
 */
package com.calrozo.app.core.ui.part

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatButton

import com.calrozo.app.R

class CTAButton(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {

    /**
     * Only alphaOnPress changes per style; release always restores alphaDefault, which stays 1.0.
     */
    private var alphaOnPress = 1.0f
    private var alphaDefault = 1.0f
    private var cornerRadiusDp = 100f
    private var paddingVerticalDp = 12
    private var buttonStyle = ButtonStyle.PRIMARY
    private var borderWidthDp = 1
    private var fillColorRes = R.color.blue
    private var textColorRes = R.color.white
    private var borderColorRes = android.R.color.transparent

    enum class ButtonStyle {
        PRIMARY, TERTIARY, SECONDARY_BLUE, SECONDARY_GOLD, ERROR
    }

    init {
        // Clearing the state list animator removes the platform press elevation animation, so only
        // the feedback from the touch listener shows.
        stateListAnimator = null
        setAttrs(attrs)
        // buttonStyle is still PRIMARY here, so a freshly built button always starts with the
        // PRIMARY look.
        applyDefaultStyle()
        setTouchListener()
    }

    private fun applyDefaultStyle() {
        // Each branch sets all six style fields, so switching styles leaves no value from the
        // previous one behind; borderWidthDp is never changed and stays 1.
        when (buttonStyle) {
            ButtonStyle.PRIMARY -> {
                cornerRadiusDp = 100f
                paddingVerticalDp = 12
                alphaOnPress = 1.0f
                fillColorRes = R.color.blue
                textColorRes = R.color.white
                borderColorRes = android.R.color.transparent
            }

            ButtonStyle.TERTIARY -> {
                cornerRadiusDp = 30f
                paddingVerticalDp = 12
                alphaOnPress = 0.6f
                fillColorRes = android.R.color.transparent
                textColorRes = R.color.textDark
                borderColorRes = R.color.darkTransparentBg
            }

            ButtonStyle.SECONDARY_BLUE -> {
                cornerRadiusDp = 30f
                paddingVerticalDp = 12
                alphaOnPress = 0.6f
                fillColorRes = android.R.color.transparent
                textColorRes = R.color.colorDarkBlue
                borderColorRes = R.color.colorDarkBlue
            }

            ButtonStyle.SECONDARY_GOLD -> {
                cornerRadiusDp = 30f
                paddingVerticalDp = 12
                alphaOnPress = 0.6f
                fillColorRes = android.R.color.transparent
                textColorRes = R.color.blue
                borderColorRes = R.color.blue
            }

            ButtonStyle.ERROR -> {
                cornerRadiusDp = 100f
                paddingVerticalDp = 12
                alphaOnPress = 1.0f
                fillColorRes = R.color.error
                textColorRes = R.color.white
                borderColorRes = android.R.color.transparent
            }
        }

        background = createBackground()
        setTextColor(context.getColor(textColorRes))
    }

    /**
     * The default argument reads fillColorRes at call time, so the touch listener can pass a
     * different fill while keeping the current corner radius and border.
     */
    private fun createBackground(color: Int = context.getColor(fillColorRes)): Drawable {
        val bg = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // For example, 100dp at density 2.0 gives a 200px radius, more than half a typical
            // button height, so the ends become fully round.
            cornerRadius = dpToPxFloat(cornerRadiusDp)
            setColor(color)

            // This compares resource ids, so every style whose border id is the transparent id
            // gets no stroke at all.
            if (borderColorRes != android.R.color.transparent) {
                setStroke(dpToPx(borderWidthDp), context.getColor(borderColorRes))
            }
        }
        return bg
    }

    private fun dpToPx(dp: Int): Int {
        // The result is truncated, so 1dp at density 1.5 becomes 1px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    private fun dpToPxFloat(dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }

    private fun setAttrs(attrs: AttributeSet?) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CTAButtonAttrs, 0, 0)
        typedArray.recycle()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener() {
        setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // PRIMARY has alphaOnPress 1.0, so an alpha change would show nothing, and the
                    // background is rebuilt with the translucent colour instead.
                    if (buttonStyle == ButtonStyle.PRIMARY)
                        background =
                            createBackground(context.getColor(R.color.blueTransparentBg))
                    else
                        alpha = alphaOnPress
                }

                // Handling cancel as well keeps the button from staying in its pressed look when
                // the gesture is taken away.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (buttonStyle == ButtonStyle.PRIMARY)
                        background = createBackground(context.getColor(fillColorRes))
                    else
                        alpha = alphaDefault
                }
            }
            // Returning false lets the view's own handling run, so click listeners still fire.
            false
        }
    }

    fun setButtonStyle(style: ButtonStyle) {
        buttonStyle = style
        applyDefaultStyle()
    }
}
