/*
 * Binds one size row of the size picker, showing title, price, stock state, a notify-me link and a
 * regional delivery icon, and decides when a tap reports the size to the listener. bindView takes
 * one of two paths. The regular one keys on isSaleable, isLowStock and isSoldOut, while the
 * preorder one keys on isPreOrderSaleable and hides the delivery icon. Because holders are
 * recycled, each bind first restores the text colors saved at construction before graying
 * anything. The listener arrives through setOnProductSizeSelectedListener, which the adapter calls
 * after bindView.
 */
package com.calrozo.app.pdp.ui.size

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calrozo.app.R
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.databinding.SelectSizeItemBinding
import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel
import com.calrozo.app.pdp.ui.model.ViewProductSize

class SizeHolder(val view: View) : RecyclerView.ViewHolder(view) {

    val binding = SelectSizeItemBinding.bind(view)
    /**
     * Captured from the freshly inflated layout, so each bind can undo gray text left by a
     * previous position.
     */
    private val defaultStockLabelColors = binding.stockLabel.textColors
    private val defaultSizeTitleColors = binding.sizeTitle.textColors
    /**
     * The regular path checks isInitialized before invoking, but the preorder path does not, so it
     * must be set before a preorder row or its notify-me link is tapped.
     */
    private lateinit var onProductSizeSelectedListener: (viewProductSize: ViewProductSize) -> Unit

    fun bindView(
        selectSizeScreenModel: SelectSizeScreenModel,
        position: Int,
        customer: Customer,
        isPreorder: Boolean
    ) {
        val viewProductSize = selectSizeScreenModel.productSizes[position]
        val context = view.context
        binding.stockLabel.setTextColor(defaultStockLabelColors)
        binding.sizeTitle.setTextColor(defaultSizeTitleColors)
        binding.sizeTitle.text = selectSizeScreenModel.productSizes[position].title
        if (!isPreorder) {
            with(binding.priceBlock) {
                init(
                    viewProductSize.isSale,
                    viewProductSize.isSaleable,
                    viewProductSize.displayPrice,
                    viewProductSize.displaySalePrice,
                    selectSizeScreenModel.currency,
                    customer.environment
                )
            }
            // Stock label cases: a saleable size with low stock shows the low-stock text, and a
            // saleable size otherwise hides the label. An unsaleable, sold-out size shows the
            // sold-out text with both texts grayed, and an unsaleable size that is not sold out
            // shows the temporary text in default colors.
            if (viewProductSize.isSaleable) {
                if (viewProductSize.isLowStock) {
                    binding.stockLabel.text = context.getString(R.string._pdp_low_stock_card_title)
                    binding.stockLabel.visibility = View.VISIBLE
                } else {
                    binding.stockLabel.visibility = View.GONE
                }
            } else {
                if (viewProductSize.isSoldOut) {
                    binding.stockLabel.text = context.getString(R.string._pdp_sold_out_card_title)
                    binding.stockLabel.visibility = View.VISIBLE
                    binding.stockLabel.setTextColor(context.getColor(R.color.gray_color))
                    binding.sizeTitle.setTextColor(context.getColor(R.color.gray_color))
                } else {
                    binding.stockLabel.text =
                        context.getString(R.string.pdp_sorry_temporary_card_title)
                    binding.stockLabel.visibility = View.VISIBLE
                }
            }
            if (viewProductSize.isStockSubscriptionAllowed) {
                // Wraps the layout's current notify-me text and underlines its full length.
                val spanString = SpannableString(binding.notifyMeTitle.text)
                spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
                binding.notifyMeTitle.text = spanString
                binding.notifyMeTitle.visibility = View.VISIBLE
            } else {
                binding.notifyMeTitle.visibility = View.GONE
            }
            if (viewProductSize.hasRegionalDelivery) {
                binding.icDelivery.visibility = View.VISIBLE
            } else {
                binding.icDelivery.visibility = View.GONE
            }
            binding.sizeContainer.setOnClickListener {
                // A size that is not sold out is always tappable, and a sold-out one only when
                // stock subscription is allowed.
                if (::onProductSizeSelectedListener.isInitialized && (!viewProductSize.isSoldOut || viewProductSize.isStockSubscriptionAllowed)) {
                    onProductSizeSelectedListener.invoke(viewProductSize)
                }
            }
        } else {
            with(binding.priceBlock) {
                // Preorder rows pass isPreOrderSaleable to the price block where regular rows pass
                // isSaleable.
                init(
                    viewProductSize.isSale,
                    viewProductSize.isPreOrderSaleable,
                    viewProductSize.displayPrice,
                    viewProductSize.displaySalePrice,
                    selectSizeScreenModel.currency,
                    customer.environment
                )
            }
            binding.icDelivery.visibility = View.GONE
            if (!viewProductSize.isPreOrderSaleable) {
                binding.stockLabel.setTextColor(context.getColor(R.color.gray_color))
                binding.sizeTitle.setTextColor(context.getColor(R.color.gray_color))
            }
            // Notify-me appears only for sizes that allow subscription but cannot be preordered,
            // and tapping it reports the size through the same listener as a row tap.
            if (viewProductSize.isStockSubscriptionAllowed && !viewProductSize.isPreOrderSaleable) {
                val spanString = SpannableString(binding.notifyMeTitle.text)
                spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
                binding.notifyMeTitle.text = spanString
                binding.notifyMeTitle.visibility = View.VISIBLE
                binding.notifyMeTitle.setOnClickListener {
                    onProductSizeSelectedListener.invoke(viewProductSize)
                }
            } else {
                binding.notifyMeTitle.visibility = View.GONE
            }
            binding.sizeContainer.setOnClickListener {
                // Only preorder-saleable sizes respond to a row tap, while the others can reach
                // the listener only through notify-me.
                if (viewProductSize.isPreOrderSaleable) {
                    onProductSizeSelectedListener.invoke(viewProductSize)
                }
            }
        }
    }

    fun setOnProductSizeSelectedListener(listener: (ViewProductSize) -> Unit) {
        onProductSizeSelectedListener = listener
    }
}
