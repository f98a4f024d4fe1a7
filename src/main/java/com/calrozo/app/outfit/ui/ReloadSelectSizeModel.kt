/*
 * Fetches the outfit the fragment was opened with again and rebuilds one product's size-selection
 * model from the fresh data, reporting through the listener instead of returning a value.
 */
package com.calrozo.app.outfit.ui

import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel
import com.calrozo.app.router.RouterHelper

internal suspend fun reloadSelectSizeModel(fragment: OutfitFragment, listener: (Result<SelectSizeScreenModel>) -> Unit, selectSizeScreenModelModel: SelectSizeScreenModel) {
    val outfitUrl = fragment.startPath
    // Without a start path there is no outfit to load, so the listener gets a failure at once.
    if (outfitUrl == null) {
        listener.invoke(Result.failure(RuntimeException("Can't find outfit code")))
        return
    }
    val result = fragment.binding.outfitBlock.getOutfitModel(RouterHelper.getPathFromUri(outfitUrl), true)
    if (result is ViewResult.Success) {
        // The first outfit item whose product code matches wins. Wishlist permission comes from
        // the selected size when one exists, otherwise from the item.
        result.data.outfitItems.find { it.item.product.code == selectSizeScreenModelModel.product.code }?.let { outfitItem ->
            listener.invoke(Result.success(SelectSizeScreenModel(
                outfitItem.item.product,
                outfitItem.item.productSizes,
                result.data.currency,
                outfitItem.item.isStockSubscriptionAllowed,
                false,
                outfitItem.item.isSaleable,
                outfitItem.selectedSize?.isAddToWishlistAllowed ?: outfitItem.item.isAddToWishlistAllowed,
                null
            )))
        } ?: run {
            listener.invoke(Result.failure(RuntimeException("Can't find outfit item in outfit model with code ${selectSizeScreenModelModel.product.code}")))
        }
    } else if (result is ViewResult.Failure) {
        listener.invoke(Result.failure(result.e))
    }
}
