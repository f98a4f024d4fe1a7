/*
 * Draws a round swatch from a color string and switches its background between a plain bordered
 * circle and the same circle overlaid with a check mark, bolding the optional name when selected.
 * init builds both drawables and must run before selectItem or toggleItem. The view's own
 * isSelected flag holds the state that toggleItem reads.
 */
package com.calrozo.app.pdp.ui.part

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.calrozo.app.R
import com.calrozo.app.databinding.ColorCheckBoxItemBinding

/**
 * Round color swatch that can be selected, with an optional color name.
 */
class CheckBoxColorItem(context: Context, attr: AttributeSet? = null) : ConstraintLayout(context, attr) {

    /**
     * Oval fill with a 1 px white border; it is also the bottom layer of selectedDrawable, so both
     * states share this one instance.
     */
    private val unselectedDrawable = GradientDrawable()

    /**
     * Has no layers until init replaces it.
     */
    private var selectedDrawable = LayerDrawable(arrayOf())

    var binding: ColorCheckBoxItemBinding

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ColorCheckBoxItemBinding.inflate(layoutInflater, this, true)
    }

    /**
     * Picks the mark by luminance: #FFFFFF (1.0) gets color_mark_big and #000000 (0.0) gets
     * color_mark_white_big, so dark swatches get the white mark.
     */
    private fun getMark(codeColor: String): Drawable? {
        val colorViewLuminance = Color.luminance(Color.parseColor(codeColor))
        // check the brightness of the color to select the correct "checkmark"
        val markId =
            if (colorViewLuminance >= 0.20) R.drawable.color_mark_big else R.drawable.color_mark_white_big
        return context.getDrawable(markId)
    }

    fun init(codeColor: String, nameColor: String? = null) {
        unselectedDrawable.shape = GradientDrawable.OVAL
        unselectedDrawable.setColor(Color.parseColor(codeColor))
        unselectedDrawable.setSize(24, 24)
        unselectedDrawable.setStroke(1, resources.getColor(R.color.brand_white, null))
        binding.imageView.background = unselectedDrawable

        selectedDrawable = LayerDrawable(arrayOf(unselectedDrawable, getMark(codeColor)))
        // A null or empty name leaves nameColor's visibility as the layout sets it.
        if (!nameColor.isNullOrEmpty()) {
            binding.nameColor.text = nameColor
            binding.nameColor.visibility = VISIBLE
        }
    }

    fun selectItem() {
        this.isSelected = true
        binding.imageView.background = selectedDrawable
        binding.nameColor.setTypeface(null, Typeface.BOLD)
    }

    fun unselectItem() {
        this.isSelected = false
        binding.imageView.background = unselectedDrawable
        binding.nameColor.setTypeface(null, Typeface.NORMAL)
    }

    fun toggleItem() {
        if (this.isSelected) {
            unselectItem()
        } else {
            selectItem()
        }
    }
}
