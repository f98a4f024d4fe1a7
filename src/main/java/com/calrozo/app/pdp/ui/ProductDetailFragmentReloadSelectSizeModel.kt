/*
 * Reloads the select-size model and reports it to the listener as a kotlin.Result. When opened
 * from the PDP, it asks the view model for a fresh model. Otherwise it reloads the product details
 * and, for an outfit layout, reloads the outfit and rebuilds the model from the item whose product
 * code matches the current model. Load failures and a missing item reach the listener as failures,
 * while Progress results are ignored.
 */
package com.calrozo.app.pdp.ui

import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel
import com.calrozo.app.pdp.ui.part.type.PDPOutfitSupport
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.UpdateUIConfig
import kotlinx.coroutines.CoroutineScope

internal class ReloadSelectSizeModel(
    private val fragment: ProductDetailFragment,
    private val isOpenFromPDP: Boolean,
    private val listener: ((kotlin.Result<SelectSizeScreenModel>) -> Unit),
    private val selectSizeScreenModelModel: SelectSizeScreenModel,
) :
    (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        fragment.needUpdateUIConfig = UpdateUIConfig.Builder().build()
        if (isOpenFromPDP) {
            // The two lambdas wrap the view model's success and error callbacks into kotlin.Result
            // values for the listener.
            fragment.pdpViewModel.getSelectSizeScreenModel(
                true,
                { listener.invoke(kotlin.Result.success(it)) },
                { listener.invoke(kotlin.Result.failure(it)) }
            )
        } else {
            // getProductDetails suspends here, so the outfit lookup starts only after the product
            // details have returned.
            val productSync = fragment.pdpViewModel.getProductDetails(true, true)
            when (productSync) {
                is ViewResult.Success -> {
                    // Outfit layouts rebuild the model from the matching item of the reloaded outfit
                    val pdp = fragment.currentPDPLayout
                    if (pdp is PDPOutfitSupport) {
                        // A null outfitUrl returns from invoke at this point, with no listener
                        // call.
                        val outfitUrl = productSync.data.outfitUrl ?: return
                        val path = RouterHelper.getPathFromUri(outfitUrl)
                        val outfitModel = pdp.getOutfitModel(path, true)
                        when (outfitModel) {
                            is ViewResult.Success -> {
                                // The first item with a matching code wins; for codes [A, B, A]
                                // and current code A, the first A is used.
                                val item = outfitModel.data.outfitItems.firstOrNull {
                                    it.item.product.code == selectSizeScreenModelModel.product.code
                                }
                                if (item != null) {
                                    // The selected size's wishlist flag, when present, takes
                                    // precedence over the item's own flag.
                                    val size = item.selectedSize
                                    // The product, sizes, stock-subscription and saleable flags
                                    // come from the item, and the currency from the outfit; the
                                    // fifth and last arguments are fixed to false and null.
                                    listener.invoke(
                                        kotlin.Result.success(
                                            SelectSizeScreenModel(
                                                item.item.product,
                                                item.item.productSizes,
                                                outfitModel.data.currency,
                                                item.item.isStockSubscriptionAllowed,
                                                false,
                                                item.item.isSaleable,
                                                size?.isAddToWishlistAllowed ?: item.item.isAddToWishlistAllowed,
                                                null
                                            )
                                        )
                                    )
                                } else {
                                    listener.invoke(kotlin.Result.failure(RuntimeException("Can't find outfit item in outfit model with code " + selectSizeScreenModelModel.product.code)))
                                }
                            }

                            is ViewResult.Failure -> {
                                listener.invoke(kotlin.Result.failure(outfitModel.e))
                            }

                            is ViewResult.Progress -> {}
                        }
                    }
                }

                is ViewResult.Failure -> {
                    listener.invoke(kotlin.Result.failure(productSync.e))
                }

                is ViewResult.Progress -> {}
            }
        }
    }
}
