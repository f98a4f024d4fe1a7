/*
 * Shows a product price in an inflated layout that has a price text view and a savings text view.
 * Without a sale, init shows one coloured price and clears the savings text. With a sale, it shows
 * the regular price struck through, appends the coloured sale price after a space or line break,
 * and fills the savings label with a rounded percentage. Each price it formats also writes the
 * zero-amount formatted string to PreferenceStore under currency_symbol. The public helpers
 * restyle a TextView's current text, so they act only on text already set.
 */
package com.calrozo.app.pdp.ui.part.block

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calrozo.app.R
import com.calrozo.app.core.util.PriceFormatter
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.ProductPriceBinding
import kotlin.math.abs
import kotlin.math.roundToInt
import preferences.PreferenceStore

open class BaseProductPrice(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var binding: ProductPriceBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ProductPriceBinding.inflate(inflater, this, true)
    }

    private fun formatPrice(environment: Environment, price: Double, currency: String) : String {

        // Formatting 0.0 with the same environment and currency gives the stored value, and
        // because this runs on every call, the value stored is the one for the last currency
        // formatted.
        PreferenceStore.put(context, "currency_symbol", PriceFormatter.formatPrice(environment, 0.0, currency))
        return PriceFormatter.formatPrice(environment, price, currency)
    }

    private fun getPriceSaving(price: Double, salePrice: Double) : String {
        val saving = abs(price - salePrice)
        // Percent off the regular price, rounded to the nearest integer: price 80.0 and sale 60.0
        // give a saving of 20.0, and 20.0 / 80.0 * 100 = 25; abs keeps the figure positive if the
        // sale price is higher.
        val savingPercent = (saving / price * 100).roundToInt()

        // save_percent is used as a format pattern, with the percent passed in as a string.
        return String.format(context.getString(R.string.save_percent), savingPercent.toString())
    }

    private fun setPrice(price: Double, currency: String, environment: Environment, color: Int) {
        val formattedPrice = SpannableString.valueOf(formatPrice(environment, price, currency))
        formattedPrice.setSpan(
            ForegroundColorSpan(context.getColor(color)),
            0,
            formattedPrice.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Replaces the whole text of binding.price, so setSalePrice must run afterwards to append
        // to it.
        binding.price.text = formattedPrice
    }

    private fun setSalePrice(price: Double, salePrice: Double, currency: String, environment: Environment, color: Int, isPlpView: Boolean) {
        val formattedPrice = SpannableString.valueOf(formatPrice(environment, salePrice, currency))
        formattedPrice.setSpan(
            ForegroundColorSpan(context.getColor(color)),
            0,
            formattedPrice.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // List views keep both prices on one line; elsewhere, tablets use a space and phones a
        // line break, which puts the sale price below the regular one.
        if (isPlpView) {
            binding.price.append(" ")
        } else {
            if (ScreenHelper.isTablet(context)) {
                binding.price.append(" ")
            } else {
                binding.price.append("\n")
            }
        }
        binding.price.append(formattedPrice)
        binding.price.visibility = View.VISIBLE

        // The savings label uses the same colour as the sale price.
        val price2 = SpannableString.valueOf(getPriceSaving(price, salePrice))
        price2.setSpan(
            ForegroundColorSpan(context.getColor(color)),
            0,
            price2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.salePriceSaving.text = price2
        binding.salePriceSaving.visibility = View.VISIBLE
    }

    /**
     * Spans the whole current text, so it must be called once that text is in place.
     */
    fun strikeThroughTextView(textView: TextView) {
        val price = SpannableString.valueOf(textView.text)
        price.setSpan(StrikethroughSpan(), 0, price.length, 0)
        textView.text = price
    }

    fun setTextBold(textView: TextView) {
        // A null typeface with BOLD makes the platform fall back to its default bold face.
        textView.setTypeface(null, Typeface.BOLD)
    }

    /**
     * Unlike setPrice, color here is a resolved colour value, not a resource id.
     */
    fun setTextColor(textView: TextView, color: Int) {
        val text = SpannableString.valueOf(textView.text)
        text.setSpan(
            ForegroundColorSpan(color),
            0,
            textView.text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = text
    }

    fun setTextSize(textView: TextView, textSize: Float) {
        // The size is in scaled pixels, so it follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    /**
     * displayPrice is read only when isSale is true, as the struck-through price and as the base
     * for the saving percent; the default colours are resource ids resolved through
     * context.getColor.
     */
    @SuppressLint("SetTextI18n")
    open fun init(isSale: Boolean, displayPrice: Double, displaySalePrice: Double, currency: String, environment: Environment ,saleColor: Int = R.color.orange_10, priceColor: Int = R.color.black_cherry, isPlpView: Boolean = false) {
        if (isSale) {
            setPrice(displayPrice, currency, environment, priceColor)
            // The order is needed: setPrice sets the text, this call strikes it through, and only
            // then does setSalePrice append the sale price.
            strikeThroughTextView(binding.price)
            setSalePrice(displayPrice, displaySalePrice, currency, environment, saleColor, isPlpView)
        } else {
            // Without a sale, displaySalePrice is the one price shown. salePriceSaving is
            // cleared.
            setPrice(displaySalePrice, currency, environment, priceColor)
            binding.salePriceSaving.text = ""
            // This path sets visibility here, while the sale path sets it inside setSalePrice.
            binding.price.visibility = View.VISIBLE
        }
    }
}
