/*
 * Shows the free-product promotion popup and connects its buttons to the product detail fragment.
 * Three callbacks are passed in: dismissing closes the popup, the main button depends on
 * isAddToBag, and the size button opens a size dialog. Picking a size in that dialog asks
 * pdpViewModel to change the size of the promotion's cart item and emits the chosen size name. The
 * popup shows the size name read from pdpViewModel.promotionCheckoutSizeName.
 */
package com.calrozo.app.pdp.ui

import androidx.compose.runtime.Composable
import com.calrozo.app.core.ui.SelectSizeDialogFragment
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.model.ViewPromotion
import com.calrozo.app.pdp.ui.part.block.FreeProductPopup
import util.getStringByKey

@Composable
internal fun FreeProductPopupContent(
    promotion: ViewPromotion,
    fragment: ProductDetailFragment,
    isAddToBag: Boolean,
    productsAndSizes: List<Pair<ViewProduct, ViewProductSize>>
) {
    // The arguments are positional, so their order must match FreeProductPopup's parameter list;
    // swapping the two lambdas would swap dismiss and confirm.
    FreeProductPopup(
        promotion,
        { hideFreeProductPopup(fragment) },
        { handleAddToBagResult(isAddToBag, fragment, productsAndSizes) },
        isAddToBag,
        promotion.freeProductAvailableChangeSizes,
        { openSizeSelector(fragment, promotion) },
        fragment.pdpViewModel.promotionCheckoutSizeName
    )
}

private fun openSizeSelector(fragment: ProductDetailFragment, promotion: ViewPromotion) {
    // If the fragment is not attached to an activity, there is no fragment manager to host the
    // dialog, so the click does nothing.
    val activity = fragment.activity ?: return
    val sizes = promotion.freeProductAvailableChangeSizes
    val dialog = SelectSizeDialogFragment(
        sizes,
        fragment.requireContext().getStringByKey("currency_symbol"),
        { productCode, sizeName ->
            changeFreeProductSize(fragment, promotion, productCode, sizeName)
        }
    )
    dialog.show(activity.supportFragmentManager, "SelectSizeDialog")
}

private fun changeFreeProductSize(
    fragment: ProductDetailFragment,
    promotion: ViewPromotion,
    productCode: String,
    sizeName: String
) {
    // The size change is requested for the promotion's free-product cart item, identified by
    // freeProductCartItemId. The human-readable size name is emitted separately, right after the
    // request.
    fragment.pdpViewModel.getProductPromotionChangeSizeCheckout(
        itemId = promotion.freeProductCartItemId,
        changeSizeCode = productCode
    )
    fragment.pdpViewModel.emitSelectedSizeName(sizeName)
}

private fun handleAddToBagResult(
    isAddToBag: Boolean,
    fragment: ProductDetailFragment,
    productsAndSizes: List<Pair<ViewProduct, ViewProductSize>>
) {
    // When true, the main button opens the add-to-cart popup with the given product and size
    // pairs. When false, it behaves exactly like dismissing.
    if (isAddToBag) {
        fragment.openAddToCartPopup(productsAndSizes)
    } else {
        hideFreeProductPopup(fragment)
    }
}

private fun hideFreeProductPopup(fragment: ProductDetailFragment) {
    // The bottom navigation is shown again after the popup hides.
    fragment.binding.bottomPopup.hidePopup()
    fragment.showBottomNavigation()
}
