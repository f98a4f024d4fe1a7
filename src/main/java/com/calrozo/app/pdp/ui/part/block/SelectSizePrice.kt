/*
 * Shows a product's price in the size picker. It uses BaseProductPrice for the base layout, then
 * sets the text to 14 and greys it out when the size cannot be sold.
 */
package com.calrozo.app.pdp.ui.part.block

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.calrozo.app.R
import com.calrozo.app.customer.domain.model.Environment

class SelectSizePrice(context: Context, attrs: AttributeSet? = null) :
    BaseProductPrice(context, attrs) {

    companion object {
        const val TEXT_SIZE = 14f
    }

    @SuppressLint("SetTextI18n")
    fun init(
        isSale: Boolean,
        isSaleable: Boolean,
        displayPrice: Double,
        displaySalePrice: Double,
        currency: String,
        environment: Environment
    ) {
        // The sizing and recoloring below come after this call, so they override the sizes and
        // colors that the base init applies.
        super.init(
            isSale,
            displayPrice,
            displaySalePrice,
            currency,
            environment,
            R.color.c_666666,
            R.color.c_91151d,
            false
        )

        setTextSize(binding.price, TEXT_SIZE)
        if (isSale) {
            setTextSize(binding.salePriceSaving, TEXT_SIZE)
        }

        // Both price views are greyed whenever the size is unsaleable, so salePriceSaving is
        // recolored even when isSale is false.
        if (!isSaleable) {
            setTextColor(binding.price, context.getColor(R.color.c_cccccc))
            setTextColor(binding.salePriceSaving, context.getColor(R.color.c_cccccc))
        }
    }
}
