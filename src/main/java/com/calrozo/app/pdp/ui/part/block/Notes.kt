/*
 * Shows a product's notes as one text block; canShowSection tells the caller whether the section
 * applies at all. Only the constructor taking attributes exists.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.calrozo.app.databinding.PdpNotesBinding
import com.calrozo.app.pdp.ui.model.ViewProductDetails

class Notes : LinearLayout {
    var binding: PdpNotesBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PdpNotesBinding.inflate(inflater, this, true)
    }

    fun canShowSection(productDetails: ViewProductDetails): Boolean {
        // True when there are notes or the product is sold out, so a sold-out product with no
        // notes still shows the section.
        return productDetails.notes.isNotEmpty() || productDetails.isSoldOut
    }

    fun init(productDetails: ViewProductDetails) {
        // Notes are separated by a blank line, so ["A", "B"] becomes "A\n\nB".
        binding.notes.setText("" + productDetails.notes.joinToString("\n\n"))
        binding.notes.setVisibility(View.VISIBLE)
    }
}
