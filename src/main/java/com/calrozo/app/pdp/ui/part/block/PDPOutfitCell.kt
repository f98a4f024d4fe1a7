/*
 * One product card in an outfit list on the product page, combining a product tile, a size
 * selector and add-to-bag or notify-when-arrives buttons. init stores the model, customer and
 * listener and refreshes the product's wishlist flag. It then configures the tile, the size
 * selector, the selected-size prices and the buttons in that order, because later steps override
 * what earlier ones set. User actions go through static companion handlers that receive the cell
 * explicitly and forward to OutfitItemListener. A selected size, when present, takes priority over
 * the base product for the product code, the prices and the wishlist permission.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.calrozo.app.R
import com.calrozo.app.core.ui.part.CTAButton
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.databinding.PdpOutfitCellBinding
import com.calrozo.app.outfit.listener.OutfitItemListener
import com.calrozo.app.outfit.ui.model.ViewOutfitItem
import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.wishlist.domain.model.WishlistItems
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PDPOutfitCell : Hilt_PDPOutfitCell {

    @Inject
    lateinit var wishlistManager: WishlistManager

    val binding: PdpOutfitCellBinding
    private var model: ViewOutfitItem? = null
    private var customer: Customer? = null
    private var listener: OutfitItemListener? = null
    private var selectSizeScreenModel: SelectSizeScreenModel? = null

    /**
     * Both constructors inflate the layout into this frame and give the size selector its
     * closed-state minimum height from a dimension resource.
     */
    constructor(context: Context) : super(context) {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        binding = PdpOutfitCellBinding.inflate(inflater, this, true)
        binding.selectSize.setMinHeight(resources.getDimensionPixelSize(R.dimen.size_section_close_height))
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        binding = PdpOutfitCellBinding.inflate(inflater, this, true)
        binding.selectSize.setMinHeight(resources.getDimensionPixelSize(R.dimen.size_section_close_height))
    }

    /**
     * Returns the selected size's code when a size is chosen, otherwise the base product code;
     * with no size selected, a notify request therefore carries the product code.
     */
    private fun getProductCode(model: ViewOutfitItem): String {
        return if (model.selectedSize != null) {
            model.selectedSize!!.code
        }
        else model.item.product.code
    }

    private fun showNotifyWhenArrives() {
        binding.addToBag.visibility = View.GONE
        binding.notifyWhenArrives.visibility = View.VISIBLE
    }

    private fun initItem(
        item: ViewOutfitItem,
        customer: Customer,
        listener: OutfitItemListener,
    ) {
        // Wishlist taps ignore the tile's own callback arguments and instead report the whole
        // outfit item plus this cell, so the listener can update this specific cell.
        binding.plpItem.initItem(
            item = item.item.product,
            customer = customer,
            currency = item.item.product.displayCurrency,
            onClickListener = listener::onClickOutfitProduct,
            onClickWishlistButtonListener = { _, _ ->
                listener.onClickAddOutfitItemToWishlist(outfitItem = item, outfitCell = this)
            },
            isOutfit = true,
        )
    }

    private fun initSelectSize(
        item: ViewOutfitItem,
        listener: OutfitItemListener,
    ) {
        // The error text follows the model's flag at this point; initSizeSection clears it again
        // when a size is already selected.
        binding.selectSize.toggleErrorText(item.isShowError)
        binding.selectSize.init(
            productSizes = item.item.productSizes,
            productDetailFragment = null,
        )
        // Opening the size picker goes through the companion handler, which builds the screen
        // model from this item.
        binding.selectSize.setOnSelectSizeClickListener {
            onSelectSizeSection(item, this, listener)
        }
    }

    private fun initSizeSection(
        item: ViewOutfitItem,
        customer: Customer,
    ) {
        // Without a selected size nothing changes here, so the tile keeps the base product prices
        // that initItem set.
        val productSize = item.selectedSize ?: return
        binding.selectSize.setProductSize(productSize)
        binding.selectSize.toggleErrorText(false)
        // Overwrites the tile's price block with the selected size's prices, so the sale state and
        // amounts reflect that size rather than the base product.
        binding.plpItem.binding.priceBlock.init(
            isSale = productSize.isSale,
            displayPrice = productSize.displayPrice,
            displaySalePrice = productSize.displaySalePrice,
            currency = item.item.product.displayCurrency,
            environment = customer.environment,
            isPlpView = true,
        )
    }

    private fun initCTAs(
        item: ViewOutfitItem,
        listener: OutfitItemListener,
    ) {
        // The selector decides its own visibility from the one-size and sold-out flags.
        if (
            !binding.selectSize.canShowSizeSection(
                isOneSize = item.item.isOneSize,
                isSoldOut = item.item.isSoldOut,
            )
        ) {
            binding.selectSize.visibility = View.GONE
        }
        else {
            binding.selectSize.visibility = View.VISIBLE
        }

        // When stock subscription is allowed, the notify button replaces add to bag. Otherwise add
        // to bag gets the secondary gold style, and a tap checks the size before calling the
        // listener.
        if (item.item.isStockSubscriptionAllowed) {
            showNotifyWhenArrives()
            binding.notifyWhenArrives.setOnClickListener {
                onNotifyWhenArrivesClick(item, this, listener)
            }
        }
        else {
            binding.addToBag.setButtonStyle(CTAButton.ButtonStyle.SECONDARY_GOLD)
            binding.addToBag.setOnClickListener {
                onAddToCartClick(item, this, listener)
            }
        }

        // The selected size's permission wins over the product's: for a product that allows
        // wishlist, with a selected size that does not, the wishlist button is hidden.
        val isAddToWishlistAllowed =
            if (item.selectedSize != null) item.selectedSize!!.isAddToWishlistAllowed else item.item.isAddToWishlistAllowed
        if (isAddToWishlistAllowed) {
            binding.plpItem.showWishlist()
        }
        else {
            binding.plpItem.hideWishlist()
        }
        // Runs after the branch above, so add-to-bag visibility ends up following only the
        // saleable flag.
        binding.addToBag.isVisible = item.item.isSaleable
    }

    fun init(
        model: ViewOutfitItem,
        wishlistItems: WishlistItems,
        customer: Customer,
        outfitItemListener: OutfitItemListener,
    ) {
        this.model = model
        this.customer = customer
        this.listener = outfitItemListener

        // Recomputes the wishlist flag on the product model against the current wishlist items,
        // matching the selected size when one exists, before the tile is drawn from that model.
        with(model.item.product) { isAddedToWishlist = wishlistManager.isProductAddedToWishlist(wishlistItems, model.item.product.toProduct(), model.selectedSize?.toProductSize()) }
        initItem(model, customer, outfitItemListener)
        initSelectSize(model, outfitItemListener)
        if (model.selectedSize != null) initSizeSection(model, customer)
        initCTAs(model, outfitItemListener)
    }

    /**
     * The handlers are static and take the cell as a parameter, so each click lambda passes its
     * own cell and item explicitly.
     */
    companion object {
        @JvmStatic
        private fun onAddToCartClick(
            item: ViewOutfitItem,
            cell: PDPOutfitCell,
            listener: OutfitItemListener,
        ) {
            // Without a selected size, the tap only shows the selector's error text and the
            // listener is not called.
            if (item.selectedSize == null) {
                cell.binding.selectSize.toggleErrorText(true)
            }
            else {
                cell.binding.selectSize.toggleErrorText(false)
                listener.onClickAddToCart(outfitItem = item)
            }
        }

        @JvmStatic
        private fun onNotifyWhenArrivesClick(
            item: ViewOutfitItem,
            cell: PDPOutfitCell,
            listener: OutfitItemListener,
        ) {
            listener.onClickNotifyWhenArrives(productCode = cell.getProductCode(item))
        }

        @JvmStatic
        private fun onSelectSizeSection(
            item: ViewOutfitItem,
            cell: PDPOutfitCell,
            listener: OutfitItemListener,
        ) {
            val isAddToWishlistAllowed =
                if (item.selectedSize != null) item.selectedSize!!.isAddToWishlistAllowed else item.item.isAddToWishlistAllowed
            // The built model is stored on the cell and then passed to the listener. Its wishlist
            // permission uses the same size-over-product rule as initCTAs.
            cell.selectSizeScreenModel = SelectSizeScreenModel(
                product = item.item.product,
                productSizes = item.item.productSizes,
                currency = item.currency,
                isStockSubscriptionAllowed = item.item.isStockSubscriptionAllowed,
                false,
                isSaleable = item.item.isSaleable,
                isAddToWishlistAllowed = isAddToWishlistAllowed,
                relatedMainProductUrl = null,
            )
            listener.onClickSelectSizeSection(model = cell.selectSizeScreenModel!!)
        }
    }

}
