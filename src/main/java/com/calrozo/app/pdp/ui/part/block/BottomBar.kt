/*
 * A product-detail bottom bar that shows the price and product number and decides which buttons
 * are visible: add to cart, pre-order, notify, and a small or large wishlist button. Callers
 * register the cart and notify callbacks through the setters, and init then points button clicks
 * at those stored fields. Because each click lambda reads the field when clicked, a callback set
 * after init still fires. Saleability, stock-subscription, wishlist and preview flags come from
 * the selected size when one is given, otherwise from the product details; canShowSection and
 * getEventMessage reuse that fallback without touching views.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.calrozo.app.R
import com.calrozo.app.core.ui.part.CTAButton
import com.calrozo.app.core.util.PriceFormatter
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.PdpBottomBarBinding
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize

class BottomBar : ConstraintLayout {
    private val binding: PdpBottomBarBinding
    /**
     * Both callbacks are nullable and read at click time; while null, clicks on the wired buttons
     * do nothing, which is how removeOnAddToCartListener disables both addToCart and preOrder.
     */
    private var onAddToCartListener: (() -> Unit)? = null
    private var onNotifyWhenArrivesListener: (() -> Unit)? = null

    /**
     * Inflates with attachToRoot true so the binding's views become children of this layout; only
     * the attribute-set constructor exists, so the view is meant to be created from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding =
            PdpBottomBarBinding.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), this, true)

    }

    fun removeOnAddToCartListener(){
        onAddToCartListener = null
    }

    fun setOnAddToCartListener(listener: () -> Unit) {
        onAddToCartListener = listener
    }

    fun setOnNotifyWhenArrivesListener(listener: () -> Unit) {
        onNotifyWhenArrivesListener = listener
    }

    fun setPrice(displaySalePrice: Double, currency: String, environment: Environment) {
        binding.price.text = PriceFormatter.formatPrice(environment, displaySalePrice, currency)
    }


    fun init(productDetails: ViewProductDetails, productSize: ViewProductSize? = null,locale:String?=null) {

        binding.productNumber.text = context.getString(R.string.product_number).format(productDetails.product.code)

        // Each flag prefers the size value when productSize is non-null, e.g. a size with
        // isSaleable false on a saleable product yields false.
        val isSaleable = productSize?.let { it.isSaleable } ?: productDetails.isSaleable
        val isStockSubscription = productSize?.let { it.isStockSubscriptionAllowed } ?: productDetails.isStockSubscriptionAllowed
        val isAddToWishlistAllowed = productSize?.let { it.isAddToWishlistAllowed } ?: productDetails.isAddToWishlistAllowed

        // The cast requires the notify button's parent to be a LinearLayout; reassigning
        // layoutParams is what makes the new MATCH_PARENT height take effect.
        val notifyWhenArrivesButtonLayoutParams = binding.notifyWhenArrives.layoutParams as LinearLayout.LayoutParams
        notifyWhenArrivesButtonLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
        binding.notifyWhenArrives.layoutParams = notifyWhenArrivesButtonLayoutParams

        // For "ru" and "ar" pre-order products the notify text is shrunk to size 10.
        if (locale != null && locale in arrayOf("ru","ar")) {
            if(productDetails.product.preOrderSaleable) {
                binding.notifyWhenArrives.textSize = 10f
                val notifyWhenArrivesButtonLayoutParams = binding.notifyWhenArrives.layoutParams as LinearLayout.LayoutParams
                notifyWhenArrivesButtonLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
                binding.notifyWhenArrives.layoutParams = notifyWhenArrivesButtonLayoutParams
            }
        }

        // Pre-order visibility follows only the product-level flag, never the selected size.
        binding.preOrder.visibility = if (!productDetails.product.preOrderSaleable) View.GONE else View.VISIBLE

        binding.notifyWhenArrives.visibility = if (productDetails.isStockSubscriptionAllowed && productDetails.product.preOrderSaleable  ) View.GONE else View.VISIBLE

        binding.notifyWhenArrives.setButtonStyle(CTAButton.ButtonStyle.TERTIARY)
        binding.notifyWhenArrives.text = context.getString(R.string.notify_me)
        binding.notifyWhenArrives.setOnClickListener {
            onNotifyWhenArrivesListener?.invoke()
        }

        binding.preOrder.setOnClickListener {
            onAddToCartListener?.invoke()
        }

        // The branches rank the cases: saleable wins over stock subscription, which wins over the
        // wishlist-only layout.
        if (isSaleable) {

            binding.addToCart.setOnClickListener {
                onAddToCartListener?.invoke()
            }

            binding.notifyWhenArrives.visibility = View.GONE
            binding.addToCart.visibility = View.VISIBLE

            if (isAddToWishlistAllowed) {
                binding.addToWishlist.visibility = View.VISIBLE
            } else {
                binding.addToWishlist.visibility = View.GONE
                binding.notifyWhenArrives.text = context.getString(R.string.notify_me)
            }
        }
        else if(isStockSubscription) {
            // In the stock-subscription case the large wishlist button is hidden, and
            // showNotifyWhenArrivesButton then shows the notify button and hides addToCart.
            binding.notifyWhenArrives.visibility = View.GONE
            binding.addToWishlistLarge.visibility = View.GONE

            binding.notifyWhenArrives.setOnClickListener {
                onNotifyWhenArrivesListener?.invoke()
            }
            // No size is passed here, so the preview check inside reads only the product-level
            // isPreview.
            showNotifyWhenArrivesButton(productDetails)
            if (isAddToWishlistAllowed) {
                binding.addToWishlist.visibility = View.VISIBLE
            }
        }
        else {
            // Neither saleable nor subscribable: with no pre-order the large wishlist button
            // replaces the others; with pre-order the small wishlist button sits beside the
            // visible pre-order button.
            binding.addToCart.visibility = View.GONE
            if (!productDetails.product.preOrderSaleable) {
                binding.addToWishlistLarge.visibility = View.VISIBLE
                binding.addToWishlist.visibility = View.GONE
                binding.notifyWhenArrives.visibility = View.GONE
            }
            else {
                binding.addToWishlistLarge.visibility = View.GONE
                binding.notifyWhenArrives.visibility = View.GONE
                binding.addToWishlist.visibility = View.VISIBLE
            }
        }
    }

    fun turnOnAnimation(){
    }

    fun turnOffAnimation(){
    }


    /**
     * color must be a color resource id, since it is resolved through getColor rather than used as
     * a raw ARGB value.
     */
    fun changeButtonColorAndText(text:String,color: Int){
        binding.preOrder.setBackgroundColor(binding.root.context.getColor(color))
        binding.preOrder.text = text
    }
    /**
     * Shows pre-order with a 10-size notify label for pre-order products, always hides addToCart
     * and shows notify, labelled notify_me for previews and notify_when_in_stock otherwise.
     */
    private fun showNotifyWhenArrivesButton(productDetails: ViewProductDetails, productSize: ViewProductSize? = null) {
        val isPreview = productSize?.isPreview ?: productDetails.isPreview
        if(productDetails.product.preOrderSaleable){
            binding.notifyWhenArrives.setTextAppearance(R.style.textStyle10SP)
            binding.preOrder.isVisible = true
            binding.notifyWhenArrives.setTextSize(10f)
            binding.preOrder.setOnClickListener {
                onAddToCartListener?.invoke()
            }
        }
        else{
            binding.preOrder.isVisible = false
        }
        binding.addToCart.visibility = View.GONE
        binding.notifyWhenArrives.visibility = View.VISIBLE
        binding.notifyWhenArrives.text = context.getString(if (isPreview) R.string.notify_me else R.string.notify_when_in_stock)
    }


    /**
     * Switches addToCart to the error style as a prompt; setAddToBagTitle restores the primary
     * style and label.
     */
    fun setSelectAllOptionsTitle() {
        binding.addToCart.setButtonStyle(CTAButton.ButtonStyle.ERROR)
        binding.addToCart.text = resources.getString(R.string.select_all_option)
    }

    fun setAddToBagTitle() {
        binding.addToCart.setButtonStyle(CTAButton.ButtonStyle.PRIMARY)
        binding.addToCart.text = resources.getString(R.string.add_to_cart)
    }

    /**
     * The same listener goes on both wishlist buttons, so whichever one is visible reports
     * changes, and setWishlistButtonState keeps the two in step.
     */
    fun setOnWishlistButtonStateChangeListener(listener: (Boolean, ViewProductSize?) -> Unit) {
        binding.addToWishlist.setOnWishlistButtonStateChangeListener(listener)
        binding.addToWishlistLarge.setOnWishlistButtonStateChangeListener(listener)
    }

    fun setWishlistButtonState(state: Boolean) {
        binding.addToWishlist.setButtonState(state)
        binding.addToWishlistLarge.setButtonState(state)
    }

    /**
     * True when any of the three flags holds, e.g. not saleable, no subscription, wishlist allowed
     * gives true; all three false gives false.
     */
    fun canShowSection(productDetails: ViewProductDetails, productSize: ViewProductSize? = null): Boolean {
        val isSaleable = productSize?.isSaleable ?: productDetails.isSaleable
        val isStockSubscription = productSize?.isStockSubscriptionAllowed ?: productDetails.isStockSubscriptionAllowed
        val isAddToWishlistAllowed = productSize?.isAddToWishlistAllowed ?: productDetails.isAddToWishlistAllowed
        return isSaleable || isStockSubscription || isAddToWishlistAllowed
    }
    /**
     * Picks the same label as showNotifyWhenArrivesButton, but honours a size-level isPreview when
     * a size is passed.
     */
    fun getEventMessage(productDetails: ViewProductDetails, productSize: ViewProductSize? = null):String{
        val isPreview = productSize?.isPreview ?: productDetails.isPreview
        return context.getString(if (isPreview) R.string.notify_me else R.string.notify_when_in_stock)
    }


}
