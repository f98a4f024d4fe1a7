/*
 * Builds the free-product promotion popup for the outfit screen as a composable and wires its
 * callbacks to the fragment and its pdpViewModel. Closing hides the bottom popup and restores the
 * bottom navigation. The add-to-bag callback shows the add-to-cart popup for the product and size
 * pairs only when isShowPopup is true, then hides and clears the bottom popup. Changing size opens
 * a dialog over the available sizes. A pick asks the view model to change the free cart item's
 * size and emits the chosen name, which the popup reads back through promotionCheckoutSizeName.
 */
package com.calrozo.app.outfit.ui

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import com.calrozo.app.core.ui.SelectSizeDialogFragment
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.model.ViewPromotion
import com.calrozo.app.pdp.ui.part.block.FreeProductPopup
import util.getStringByKey

internal class PromotionPopupContent(private val promotion: ViewPromotion, private val fragment: OutfitFragment,
    private val listPairs: List<Pair<ViewProduct, ViewProductSize>>, private val isAddToBag: Boolean,
    private val activity: FragmentActivity?
) {
    /**
     * As an operator invoke, an instance can be called like a composable function from compose
     * content.
     */
    @Composable
    operator fun invoke() {
        FreeProductPopup(
            promotion,
            { hidePopupAndShowNavigation(fragment) },
            { onAddToCartPopupShown(fragment, listPairs) },
            isAddToBag,
            promotion.freeProductAvailableChangeSizes,
            { showSizeSelectionDialog(activity, promotion, fragment) },
            fragment.pdpViewModel.promotionCheckoutSizeName
        )
    }

    companion object {
        private fun onPromotionSizeSelected(
            fragment: OutfitFragment, promotion: ViewPromotion,
            productCode: String, sizeName: String,
        ) {
            fragment.pdpViewModel.getProductPromotionChangeSizeCheckout(promotion.freeProductCartItemId, productCode)
            fragment.pdpViewModel.emitSelectedSizeName(sizeName)
        }

        private fun showSizeSelectionDialog(activity: FragmentActivity?, promotion: ViewPromotion, fragment: OutfitFragment) {
            // With a null activity there is no fragment manager, so no dialog is shown.
            activity?.let {
                SelectSizeDialogFragment(
                    promotion.freeProductAvailableChangeSizes,
                    fragment.requireContext().getStringByKey("currency_symbol")
                ) { productCode, sizeName ->
                    onPromotionSizeSelected(fragment, promotion, productCode, sizeName)
                }.show(it.supportFragmentManager, "SelectSizeDialog")
            }
        }

        private fun onAddToCartPopupShown(fragment: OutfitFragment, listPairs: List<Pair<ViewProduct, ViewProductSize>>) {
            if (fragment.pdpViewModel.isShowPopup.value) {
                fragment.showAddToCartPopupNew(listPairs)
            }
            fragment.binding.bottomPopup.hidePopup()
            fragment.binding.bottomPopup.clearContent()
        }

        private fun hidePopupAndShowNavigation(fragment: OutfitFragment) {
            fragment.binding.bottomPopup.apply {
                hidePopup()
                fragment.showBottomNavigation()
            }
        }
    }
}
