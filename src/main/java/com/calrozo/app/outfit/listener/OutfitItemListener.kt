/*
 * Declares the callbacks for actions on a single outfit item. Each method is open with an empty
 * body, so a subclass overrides only the events it handles and the rest do nothing.
 */
package com.calrozo.app.outfit.listener

import com.calrozo.app.outfit.ui.model.ViewOutfitItem
import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.part.block.PDPOutfitCell
import com.calrozo.app.plp.ui.part.PLPItem

abstract class OutfitItemListener {

    open fun onClickAddOutfitItemToWishlist(outfitItem: ViewOutfitItem, outfitCell: PDPOutfitCell) {}

    open fun onClickAddToCart(outfitItem: ViewOutfitItem) {}

    open fun onClickNotifyWhenArrives(productCode: String) {}

    open fun onClickOutfitProduct(product: ViewProduct, plpItem: PLPItem) {}

    open fun onClickSelectSizeSection(model: SelectSizeScreenModel) {}

    /**
     * This callback carries no data about which size was chosen.
     */
    open fun onChangeSelectSize() {}

}
