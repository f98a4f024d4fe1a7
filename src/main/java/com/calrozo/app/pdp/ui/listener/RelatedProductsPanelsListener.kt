/*
 * Every callback is open with an empty body, so a subclass overrides only the related-product
 * events it handles and ignores the rest.
 */
package com.calrozo.app.pdp.ui.listener

import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableBlock
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableBlockHolder
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewRelatedProductCollection
import com.calrozo.app.plp.ui.part.PLPItem

/**
 * Listener for related product panel events
 * (item clicks, add product to wishlist, block expansion).
 */
abstract class RelatedProductsPanelsListener {
    open fun onClickItem(product: ViewProduct, plpItem: PLPItem, collection: ViewRelatedProductCollection) {
        // NON-OPERATION
    }

    /**
     * Unlike the item click, this callback gets no collection, so an override knows only the
     * product and its list item.
     */
    open fun onClickAddToWishlistItem(product: ViewProduct, plpItem: PLPItem) {
        // NON-OPERATION
    }

    /**
     * Gets the expansion flag with the block, its position, its collection and its holder, so an
     * override can act on that row directly.
     */
    open fun onClickBlock(
        isExpand: Boolean,
        block: ExpandableBlock,
        position: Int,
        collection: ViewRelatedProductCollection,
        holder: ExpandableBlockHolder
    ) {
        // NON-OPERATION
    }
}
