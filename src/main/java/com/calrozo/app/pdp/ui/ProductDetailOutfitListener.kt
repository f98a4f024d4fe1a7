/*
 * Routes outfit-block events on the product detail screen to the owning fragment and its view
 * model. Add-to-cart is handled in two steps: the start callback shows the loader and adjusts
 * bottom navigation, and the end callback either starts the free-product popup flow or hands the
 * result to the fragment's regular add-to-cart handling. Stock notification first looks up the
 * customer asynchronously. The scroll to a first error is computed here from on-screen positions.
 */
package com.calrozo.app.pdp.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.Result
import com.calrozo.app.outfit.listener.OutfitListener
import com.calrozo.app.outfit.ui.model.ViewOutfitItem
import com.calrozo.app.outfit.ui.model.ViewOutfitModel
import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.part.block.PDPOutfitCell
import com.calrozo.app.plp.ui.part.PLPItem
import kotlinx.coroutines.launch

class ProductDetailOutfitListener(
    private val activity: FragmentActivity,
    private val fragment: ProductDetailFragment,
) : OutfitListener() {

    /**
     * The activity is cast to MainActivity without a check, so this listener only works when
     * hosted there. The navigation change is posted with runOnUiThread, while the spinner is shown
     * on the calling thread.
     */
    override fun onStartAddToCartListener() {
        (activity as MainActivity).runOnUiThread {
            (activity as MainActivity).hideBottomNavigation(false, true)
        }
        fragment.binding.loaderSpinner.show()
    }

    override fun onEndAddToCartListener(
        pairs: List<Pair<ViewProduct, ViewProductSize>>?,
        cart: Cart?,
        lastAddedFreeProductCampaignCode: String?,
        isShowPopup: Boolean,
        onError: Throwable?
    ) {
        // A campaign code means a free product was just added, so outfit products are emitted,
        // popup details are requested and fragment.onAddToCart is skipped.
        if (lastAddedFreeProductCampaignCode != null) {
            fragment.pdpViewModel.apply {
                emitOutfitProducts(pairs)
                requestCheckoutFreeProductPopupDetails(lastAddedFreeProductCampaignCode)
                setShowPopup(isShowPopup)
            }
        } else {
            fragment.onAddToCart(
                pairs,
                true,
                onError
            )
        }
    }

    override fun onClickNotifyWhenArrives(productCode: String) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val customer = fragment.customerManager.getCustomer()
            // If the customer lookup fails nothing happens; logged-in customers get the subscribe
            // popup and guests get the guest subscription.
            if (customer is Result.Success) {
                if (customer.data.isLoggedIn) {
                    fragment.showStockSubscribePopup(productCode)
                } else {
                    fragment.subscribeStockGuest(productCode)
                }
            }
        }
    }

    override fun onClickOutfitProduct(product: ViewProduct, plpItem: PLPItem) {
        fragment.onClickPLPItemListener(product, plpItem)
    }

    override fun onClickAddOutfitItemToWishlist(outfitItem: ViewOutfitItem, outfitCell: PDPOutfitCell) {
        fragment.addPLPItemToWishlist(outfitItem.item.product, outfitCell.binding.plpItem, outfitItem.selectedSize)
    }

    override fun onLongClickOnGallery(outfitModel: ViewOutfitModel) {
        fragment.openShareView(outfitModel.locationUrl)
    }

    override fun onShowFirstError(view: View) {
        fragment.binding.mainContainer.also { scrollView ->
            val scrollViewLocation = IntArray(2)
            val viewLocation = IntArray(2)
            scrollView.getLocationOnScreen(scrollViewLocation)
            view.getLocationOnScreen(viewLocation)
            val relativeTop = viewLocation[1] - scrollViewLocation[1]
            // Scrolls so the view's bottom clears the bottom bar. For example, a view 900px below
            // the container top, 100px tall, a container 800px tall and a 60px bar give 900 + 100
            // - 800 + 60 = 260px down; a negative result scrolls up.
            val distanceToScroll =
                relativeTop + view.height - scrollView.height + fragment.binding.bottomBar.height
            scrollView.smoothScrollBy(0, distanceToScroll, 500)
        }
    }

    override fun onClickSelectSizeSection(model: SelectSizeScreenModel) {
        fragment.onClickSelectSizeOutfit(model)
    }
}
