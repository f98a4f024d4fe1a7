/*
 * Draws a platform Button with a flat rectangular background and a text colour chosen from four
 * colour resource ids and an outline flag. These are read from styled attributes or set later
 * through setColor and setIsOutline. toggleBackground is the one place that turns a pressed flag
 * and outline mode into a text colour and background. Construction calls it unpressed, and a touch
 * listener, installed only when the attribute allows, calls it on down, up and cancel.
 */
package com.calrozo.app.core.ui.part

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Button

import androidx.annotation.ColorRes

import com.calrozo.app.CalrozoApplication
import com.calrozo.app.R
import com.calrozo.app.core.util.Converter

@SuppressLint("AppCompatCustomView", "ClickableViewAccessibility")
class CTAButtonWhite(context: Context, attrs: AttributeSet? = null) : Button(context, attrs) {

    /**
     * These fields hold colour resource ids, not colour values, and each is resolved with
     * context.getColor only when drawn.
     */
    private var activeColorFill = R.color.white
    private var activeTextColor = R.color.dark
    private var colorFill = R.color.white
    private var colorText = R.color.dark
    /**
     * Read only in init after setAttrs, so the attribute alone decides whether the touch listener
     * exists.
     */
    private var enableTouchListener = true
    private var isOutline = false

    init {
        setAttrs(attrs)
        toggleBackground(false)
        if (enableTouchListener) {
            setOnTouchListener { _, event ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> toggleBackground(isPressed = true)
                    MotionEvent.ACTION_CANCEL -> toggleBackground(isPressed = false)
                    MotionEvent.ACTION_UP -> toggleBackground(isPressed = false)
                }
                // Returning false leaves the event to the button's normal handling, so clicks
                // still fire.
                false
            }
        }
    }

    /**
     * Needs the application context to be a CalrozoApplication, otherwise the cast throws.
     * The 1dp stroke is added only when a border colour is given.
     */
    private fun getNeedBackground(
        @ColorRes backgroundColor: Int,
        @ColorRes colorBorder: Int? = null
    ): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(context.getColor(backgroundColor))
            if (colorBorder != null) {
                val borderWidth = Converter(context.applicationContext as CalrozoApplication).dpsToPixels(1)
                setStroke(borderWidth, context.getColor(colorBorder))
            }

        }
    }

    @SuppressLint("ResourceAsColor")
    private fun setAttrs(attrs: AttributeSet?) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CTAButtonAttrs, 0, 0)

        // The indices are positions in the styleable array, and finally recycles the array even if
        // a read throws.
        try {
            activeColorFill = typedArray.getResourceId(
                0,
                activeColorFill
            )

            activeTextColor = typedArray.getResourceId(
                1,
                activeTextColor
            )

            colorFill =
                typedArray.getResourceId(2, colorFill)

            colorText =
                typedArray.getResourceId(5, colorText)

            isOutline =
                typedArray.getBoolean(4, isOutline)

            enableTouchListener =
                typedArray.getBoolean(
                    3,
                    enableTouchListener
                )
        } finally {
            typedArray.recycle()
        }

    }

    /**
     * Calling with no arguments resets to white fill and dark text, and the button is redrawn
     * unpressed right away.
     */
    fun setColor(
        activeColorFill: Int = R.color.white,
        activeTextColor: Int = R.color.dark,
        colorFill: Int = R.color.white,
        colorText: Int = R.color.dark
    ) {
        this.activeColorFill = activeColorFill
        this.activeTextColor = activeTextColor
        this.colorFill = colorFill
        this.colorText = colorText
        toggleBackground(false)
    }

    private fun toggleBackground(isPressed: Boolean) {
        // Outline mode, pressed: text uses colorText and the background is colorFill with a
        // colorFill border. Released: text uses activeTextColor on activeColorFill bordered in
        // activeTextColor.
        if (isOutline) {
            if (isPressed) {
                setTextColor(context.getColor(colorText))

                this.colorFill.let { background = getNeedBackground(it, colorFill) }
            } else {
                setTextColor(context.getColor(activeTextColor))

                background = getNeedBackground(activeColorFill, activeTextColor)
            }
        } else {
            // Outside outline mode both states draw the same activeColorFill background with an
            // activeTextColor border, and only the text colour changes, activeTextColor when
            // pressed, colorText when released.
            if (isPressed) {
                setTextColor(context.getColor(activeTextColor))

                background = getNeedBackground(activeColorFill, activeTextColor)
            } else {
                setTextColor(context.getColor(colorText))

                background = getNeedBackground(activeColorFill, activeTextColor)
            }
        }
    }

    /**
     * The new mode takes effect at once through an unpressed redraw.
     */
    fun setIsOutline(state: Boolean) {
        isOutline = state
        toggleBackground(false)
    }

}
