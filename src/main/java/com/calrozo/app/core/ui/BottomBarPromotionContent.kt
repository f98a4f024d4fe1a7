package com.calrozo.app.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.calrozo.app.pdp.ui.model.ViewPromotion
import com.calrozo.app.pdp.ui.part.block.FreeProductPopup

import util.getStringByKey

/** Free product popup rendered inside [BottomBarAppThemeContent]. */
internal class BottomBarPromotionContent(
    private val promotion: ViewPromotion,
    private val activity: MainActivity,
    private val isAddToBag: Boolean,
) {

    @Composable
    operator fun invoke() {
        // Remembered per activity so the popup gets the same callback across recompositions
        // instead of a new lambda each time.
        val onClose: () -> Unit = remember(activity) { { closePopup(activity) } }
        // Dismissing does the same thing as closing.
        val onDismiss: () -> Unit = remember(activity) { { closePopup(activity) } }
        val sizeItems = promotion.freeProductAvailableChangeSizes
        val onChangeSize: () -> Unit = remember(promotion, activity) { { showSelectSizeDialog(promotion, activity) } }
        // Read on every recomposition, so the popup shows the latest size chosen in the size
        // dialog.
        val sizeName = activity.viewModel.promotionCheckoutSizeName

        FreeProductPopup(
            promotion,
            onClose,
            onDismiss,
            isAddToBag,
            sizeItems,
            onChangeSize,
            sizeName,
        )
    }

    companion object {
        /** Hides the bottom popup and restores the Zendesk button and bottom navigation. */
        internal fun closePopup(activity: MainActivity) {
            activity.showZendeskButton()
            activity.binding.bottomPopup.hidePopup()
            activity.showBottomNavigation()
        }

        /**
         * Offers the free product's available sizes and shows the dialog under the tag
         * "SelectSizeDialog".
         */
        internal fun showSelectSizeDialog(promotion: ViewPromotion, activity: MainActivity) {
            SelectSizeDialogFragment(
                promotion.freeProductAvailableChangeSizes,
                activity.getStringByKey("currency_symbol"),
            ) { productCode, sizeName ->
                onSizeSelected(activity, promotion, productCode, sizeName)
            }.show(activity.supportFragmentManager, "SelectSizeDialog")
        }

        /**
         * Asks the view model to switch the free cart item to the chosen product, then publishes
         * the size name for the popup's label.
         */
        internal fun onSizeSelected(activity: MainActivity, promotion: ViewPromotion, productCode: String, sizeName: String) {
            activity.viewModel.getProductPromotionChangeSizeCheckout(promotion.freeProductCartItemId, productCode)
            activity.viewModel.emitSelectedSizeName(sizeName)
        }
    }
}
