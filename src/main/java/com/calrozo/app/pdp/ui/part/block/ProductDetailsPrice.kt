/*
 * Fills the price block of the product page from plain values: formatted prices, a tax or saving
 * label, and a pre-order tag. initUI first picks the sale or regular price layout. It then picks
 * one of four label variants from isSale and isPriceIncludesTax, and finally shows or hides the
 * pre-order tag. Every price goes through formatPrice, which writes a currency symbol value
 * through EventBuilders before returning the formatted text.
 */
package com.calrozo.app.pdp.ui.part.block

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calrozo.app.R
import com.calrozo.app.core.util.PriceFormatter
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.ProductDetailsPriceBinding
import com.calrozo.app.pdp.ui.part.type.BasePDPLayout
import com.calrozo.app.tracking.PDPScreenData
import com.calrozo.app.tracking.TrackingManager
import events.EventBuilders

class ProductDetailsPrice(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var binding: ProductDetailsPriceBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ProductDetailsPriceBinding.inflate(inflater, this, true)
    }

    /**
     * Runs once per displayed price, so a sale render writes the symbol value twice with the same
     * currency.
     */
    private fun formatPrice(environment: Environment, price: Double, currency: String): String {
        // Stores the formatted zero amount as the current currency symbol
        EventBuilders.putValue(getContext(), "currency_symbol", PriceFormatter.formatPrice(environment, 0.0, currency))
        return PriceFormatter.formatPrice(environment, price.toDouble(), currency)
    }

    @SuppressLint("SetTextI18n")
    fun initUI(
        isSale: Boolean,
        displayPrice: Double,
        displaySalePrice: Double,
        isPriceIncludesTax: Boolean,
        currency: String,
        environment: Environment,
        isPreorder: Boolean,
        saleRatio: Int,
        listener: BasePDPLayout.BasePDPListener? = null,
        screenData: PDPScreenData? = null,
        trackingManager: TrackingManager? = null,
    ) {
        // On sale, salePrice shows the discounted amount and price shows the original with a
        // strikethrough across its full length. Otherwise only price is shown and salePrice is
        // hidden.
        if (isSale) {
            val spanPrice = SpannableString.valueOf(formatPrice(environment, displaySalePrice, currency))
            binding.salePrice.text = spanPrice
            binding.salePrice.visibility = VISIBLE
            val spanSalePrice = SpannableString.valueOf(formatPrice(environment, displayPrice, currency))
            spanSalePrice.setSpan(StrikethroughSpan(), 0, spanSalePrice.length, 0)
            binding.price.text = spanSalePrice
        } else {
            val spanPrice = SpannableString.valueOf(formatPrice(environment, displayPrice, currency))
            binding.price.text = spanPrice
            binding.salePrice.visibility = GONE
        }
        // Order matters: a sale that includes tax must be tested before the tax-only and sale-only
        // branches. For example, isSale true, isPriceIncludesTax false and saleRatio 30 reach the
        // third branch, which shows the label in sale red and formats price_save_with_taxes with
        // 30. With both flags false the label is hidden and its text is set to empty.
        val sale = if (isSale && isPriceIncludesTax) {
            binding.priceLabel.visibility = VISIBLE
            binding.priceLabel.setTextColor(getContext().getColor(R.color.sale_red))
            String.format(getContext().getString(R.string.price_includes_vat_and_duty_sale), saleRatio.toString())
        } else if (isPriceIncludesTax) {
            binding.priceLabel.visibility = VISIBLE
            binding.priceLabel.setTextColor(getContext().getColor(R.color.black60))
            getContext().getString(R.string.price_includes_vat_and_duty)
        } else if (isSale) {
            binding.priceLabel.visibility = VISIBLE
            binding.priceLabel.setTextColor(getContext().getColor(R.color.sale_red))
            String.format(getContext().getString(R.string.price_save_with_taxes), saleRatio).toString()
        } else {
            binding.priceLabel.visibility = GONE
            ""
        }
        binding.priceLabel.text = sale
        if (isPreorder) {
            binding.preOrderLabel.visibility = VISIBLE
            // With no listener passed, the tag still shows but a tap on it does nothing.
            binding.preOrderLabel.setOnClickListener {
                listener?.onClickPreorderListener()
            }
        } else {
            binding.preOrderLabel.visibility = GONE
        }
    }

}
