/*
 * Shows a tappable help-with-size row in product details. canShowSection decides whether the host
 * should use it: a size guide URL exists and the product is not sold out. init wires the tap and
 * makes the row visible. Because the click reads the stored callback at tap time, it can be set or
 * removed before or after init; with none set, a tap does nothing.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.calrozo.app.databinding.PdpHelpWithSizeBinding
import com.calrozo.app.pdp.ui.model.ViewProductDetails

class HelpWithSizeSection(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    var binding: PdpHelpWithSizeBinding
    /**
     * Nullable so it can be cleared; taps are ignored while it is null.
     */
    private var onHelpWithSizeClickListener: (() -> Unit)? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PdpHelpWithSizeBinding.inflate(inflater, this, true)
    }

    /**
     * A missing size guide or a sold-out product hides the section.
     */
    fun canShowSection(productDetails: ViewProductDetails): Boolean {
        return productDetails.sizeGuideUrl != null && !productDetails.isSoldOut
    }

    fun init() {
        binding.helpWithSize.setOnClickListener { onHelpWithSizeClickListener?.invoke() }
        with(binding.helpWithSize) {
            isVisible = true
        }
    }

    fun removeOnHelpWithSizeClickListener() {
        onHelpWithSizeClickListener = null
    }

    fun setOnHelpWithSizeClickListener(listener: () -> Unit) {
        this.onHelpWithSizeClickListener = listener
    }
}
