/*
 * Price block variant for product-list cards that changes orientation and text size around the
 * base price setup.
 */
package com.calrozo.app.plp.ui.part

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isGone
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.pdp.ui.part.block.BaseProductPrice

class PLPProductPrice(
    context: Context,
    attrs: AttributeSet? = null
) : BaseProductPrice(context, attrs) {

    override fun init(
        isSale: Boolean,
        displayPrice: Double,
        displaySalePrice: Double,
        currency: String,
        environment: Environment,
        saleColor: Int,
        priceColor: Int,
        isPlpView: Boolean
    ) {
        // In list view the price views are stacked vertically and the price text is start-aligned.
        if (isPlpView) {
            binding.priceLinear.orientation = LinearLayout.VERTICAL
            binding.price.textAlignment = TEXT_ALIGNMENT_TEXT_START
        }
        super.init(
            isSale,
            displayPrice,
            displaySalePrice,
            currency,
            environment,
            saleColor,
            priceColor,
            isPlpView
        )
        // This runs after super.init, so the fixed 12 sp size and the hidden sale saving replace
        // whatever the base setup applied; sale and regular prices get the same size.
        if (isSale) {
            setTextSize(binding.price, TEXT_SIZE)
            binding.salePriceSaving.isGone = true
        } else {
            setTextSize(binding.price, TEXT_SIZE)
        }
    }

    companion object {
        const val TEXT_SIZE = 12f
    }
}
