/*
 * Reuses BaseProductPrice rendering for the product page and then enlarges the text. The base init
 * always receives false for isPlpView, whatever the caller passes. The price text is then set to
 * TEXT_SIZE, and the saving text is set to TEXT_SIZE only for sales.
 */
package com.calrozo.app.pdp.ui.part.block

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.calrozo.app.customer.domain.model.Environment

class ProductPrice(context: Context, attrs: AttributeSet? = null) : BaseProductPrice(context, attrs) {

    @SuppressLint("SetTextI18n")
    override fun init(isSale: Boolean,
                      displayPrice: Double,
                      displaySalePrice: Double,
                      currency: String,
                      environment: Environment,
                      saleColor: Int,
                      priceColor: Int,
                      isPlpView: Boolean) {
        super.init(isSale, displayPrice, displaySalePrice, currency, environment, saleColor, priceColor, false)
        setTextSize(binding.price, TEXT_SIZE)
        if (isSale) {
            setTextSize(binding.salePriceSaving, TEXT_SIZE)
        }
    }

    companion object {
        const val TEXT_SIZE = 16f
    }
}
