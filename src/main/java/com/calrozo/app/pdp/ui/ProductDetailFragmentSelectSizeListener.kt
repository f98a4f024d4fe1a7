/*
 * Implements SelectSizeListener for ProductDetailFragment. isOpenFromPDP decides whether size
 * changes and reloads act on the fragment itself or on its current layout. Reloads and stock-alert
 * clicks run their actions in coroutines, while shop-more-sizes points the fragment at a new
 * product URL and fetches a fresh model.
 */
package com.calrozo.app.pdp.ui

import androidx.lifecycle.lifecycleScope
import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel
import com.calrozo.app.pdp.ui.listener.SelectSizeListener
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.part.type.PDPSelectSizeSupport
import com.calrozo.app.router.UpdateUIConfig
import kotlinx.coroutines.launch

internal class ProductDetailFragmentSelectSizeListener(
    private val fragment: ProductDetailFragment,
    private val isOpenFromPDP: Boolean
) : SelectSizeListener {

    override fun onReloadSelectSizeModel(
        selectSizeScreenModelModel: SelectSizeScreenModel,
        listener: ((kotlin.Result<SelectSizeScreenModel>) -> Unit)
    ) {
        // This uses the fragment's lifecycleScope, so the reload outlives view destruction and is
        // cancelled only with the fragment.
        fragment.lifecycleScope.launch {
            ReloadSelectSizeModel(fragment, isOpenFromPDP, listener, selectSizeScreenModelModel).invoke(this)
        }
    }

    override fun onClickEmailMeWhenBackInStock(productCode: String) {
        // The view lifecycle scope cancels this action when the fragment's view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            EmailMeStockAction(productCode, fragment).invoke(this)
        }
    }

    override fun onSelectSizeChange(selectSize: ViewProductSize) {
        if (isOpenFromPDP) {
            fragment.pdpViewModel.clearDeliveryTable()
            fragment.setProductSize(selectSize)
        } else {
            val pagerContent = fragment.currentPDPLayout
            // Layouts without PDPSelectSizeSupport ignore the change and keep the delivery table.
            if (pagerContent is PDPSelectSizeSupport) {
                fragment.pdpViewModel.clearDeliveryTable()
                pagerContent.setNewSize(selectSize)
            }
        }
    }

    override fun onClickShopMoreSizes(
        url: String,
        listener: ((SelectSizeScreenModel) -> Unit)
    ) {
        fragment.pdpViewModel.productUrl = url
        fragment.startPath = url
        fragment.pdpViewModel.getLastVisitedProductListing()
            ?.let { fragment.pdpViewModel.savedLastVisitedProductListing = it }

        fragment.pdpViewModel.invalidateModel()
        fragment.pdpViewModel.getSelectSizeScreenModel(
            true,
            {
                listener(it)
                // These fragment flags are set only after the listener has received the new model.
                fragment.saveDataOnUpdateUI = true
                fragment.needUpdateUIConfig = UpdateUIConfig.Builder().build()
            }
        )
    }
}
