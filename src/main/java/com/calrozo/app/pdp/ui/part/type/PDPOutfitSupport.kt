/*
 * A contract for product page variants with an outfit section. They report the outfit's on-screen
 * position, fetch an outfit model by path in a coroutine with an optional forced reload, and set
 * the outfit up from product details and a fragment, with an optional listing and result
 * callbacks.
 */
package com.calrozo.app.pdp.ui.part.type

import androidx.fragment.app.Fragment
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.outfit.ui.model.ViewOutfitModel
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.plp.data.LastVisitedProductListing

interface PDPOutfitSupport {

    fun getOutfitOnScreenPosition(): Pair<Int, Int>

    suspend fun getOutfitModel(
        outfitPath: String,
        reload: Boolean = false
    ): ViewResult<ViewOutfitModel>

    fun initOutfit(
        productDetails: ViewProductDetails,
        fragment: Fragment,
        lastVisitedProductListing: LastVisitedProductListing? = null,
        onSuccessListener: ((model: ViewOutfitModel) -> Unit)? = null,
        onErrorListener: ((ex: Throwable) -> Unit)? = null
    )
}
