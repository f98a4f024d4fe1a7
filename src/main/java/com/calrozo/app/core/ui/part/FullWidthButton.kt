/*
 * Inflates a full-width button layout into this RelativeLayout and exposes setters for its label,
 * minimum height, start padding and a delivery icon. The label comes from the first styled
 * attribute at construction, and its size drops to 12.5sp when the current locale reported by
 * Utility is Russian.
 */
package com.calrozo.app.core.ui.part

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.calrozo.app.R
import com.calrozo.app.databinding.FullWidthButtonBinding
import com.facebook.internal.Utility

class FullWidthButton(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private val binding: FullWidthButtonBinding

    init {
        binding = FullWidthButtonBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FullWidthButton, 0, 0)
        try {
            if (Utility.currentLocale.language == "ru") {
                binding.text.textSize = 12.5f
            }

            // getString gives null when the attribute is unset, which leaves the label empty.
            binding.text.text = typedArray.getString(0)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Returns the label currently shown, including text set later through setText.
     */
    fun getText(): String {
        return binding.text.text.toString()
    }

    fun setMinHeight(minHeight: Int) {
        binding.layout.minimumHeight = minHeight
    }

    fun setStartPadding(padding: Int) {
        // Only the start padding is caller-controlled; top is 0, and end and bottom come from
        // dimension resources.
        binding.root.setPadding(
            padding,
            0,
            resources.getDimensionPixelSize(R.dimen.padding20),
            resources.getDimensionPixelSize(R.dimen.padding16)
        )
    }

    fun setText(text: String) {
        binding.text.text = text
    }

    fun showDeliveryIcon(isShown: Boolean) {
        binding.icDelivery.visibility = if (isShown) VISIBLE else GONE
    }
}
