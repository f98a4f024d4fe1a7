/*
 * Declares the callbacks for a whole outfit view: data loading, item and size-section clicks,
 * gallery long press, the first error view, and the start and end of add-to-cart. All methods are
 * open with empty bodies, so a subclass overrides only the events it needs.
 */
package com.calrozo.app.outfit.listener

import android.view.View
import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.outfit.ui.model.ViewOutfitItem
import com.calrozo.app.outfit.ui.model.ViewOutfitModel
import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.part.block.PDPOutfitCell
import com.calrozo.app.plp.ui.part.PLPItem
import kotlin.Pair

abstract class OutfitListener {

    open fun dataLoadedListener() {}

    open fun onClickAddOutfitItemToWishlist(outfitItem: ViewOutfitItem, outfitCell: PDPOutfitCell) {}

    open fun onClickNotifyWhenArrives(productCode: String) {}

    open fun onClickOutfitProduct(product: ViewProduct, plpItem: PLPItem) {}

    open fun onClickSelectSizeSection(model: SelectSizeScreenModel) {}

    /**
     * Every argument except isShowPopup may be null, so an override has to handle missing pairs,
     * cart, campaign code and error.
     */
    open fun onEndAddToCartListener(pairs: List<Pair<ViewProduct, ViewProductSize>>?, cart: Cart?, lastAddedFreeProductCampaignCode: String?, isShowPopup: Boolean, onError: Throwable?) {}

    open fun onLongClickOnGallery(outfitModel: ViewOutfitModel) {}

    open fun onShowFirstError(view: View) {}

    open fun onStartAddToCartListener() {}
}
