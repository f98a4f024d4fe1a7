/*
 * One row of the add-to-cart popup, with a product-code line, a price and an info line where brand
 * and size are bold. init fills all three from the product, the chosen size, the currency and the
 * environment.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calrozo.app.core.util.PriceFormatter
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.PdpPopupAddToCartItemBinding
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductSize

class PDPAddToCartPopupItem(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var binding: PdpPopupAddToCartItemBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = PdpPopupAddToCartItemBinding.inflate(inflater, this, true)
    }

    fun init(
        product: ViewProduct, selectSize: ViewProductSize, currency: String, environment: Environment
    ) {
        with(binding) {
            // The size code is inserted into a string resource used as the format pattern.
            productNumber.text = String.format(
                context.getString(2132017649),
                selectSize.code
            )
            // Sizes on sale show displaySalePrice and the rest show displayPrice, both formatted
            // by PriceFormatter.
            productPrice.text = PriceFormatter.formatPrice(
                environment, if (selectSize.isSale) {
                    selectSize.displaySalePrice
                } else {
                    selectSize.displayPrice
                }, currency
            )
            productInfo.text = getProductInfo(product, selectSize)
        }

    }

    /**
     * Brand "Acme", name "Shirt" and size "M" give "1x Acme Shirt, M", with "1x Acme " and "M" in
     * bold and the name in plain text; the quantity is always written as 1x.
     */
    private fun getProductInfo(viewProduct: ViewProduct, viewProductSize: ViewProductSize): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val productBrand = SpannableString(
            "1x ${viewProduct.brand} "
        )
        val productSize = SpannableString(viewProductSize.title)
        productBrand.setSpan(StyleSpan(Typeface.BOLD), 0, productBrand.length, 0)
        productSize.setSpan(StyleSpan(Typeface.BOLD), 0, productSize.length, 0)
        builder.append(productBrand)
        builder.append("${viewProduct.name}, ")
        builder.append(productSize)
        return builder
    }
}
