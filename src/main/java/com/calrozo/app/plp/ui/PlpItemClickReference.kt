/*
 * Adapts the fragment's PLP item click handler to a three-argument function, forwarding product,
 * item and integer unchanged.
 */
package com.calrozo.app.plp.ui

import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.plp.ui.part.PLPItem

internal class PlpItemClickReference(
    private val fragment: ProductListingFragment,
) : Function3<ViewProduct, PLPItem, Int, Unit> {
    override fun invoke(
        p1: ViewProduct,
        p2: PLPItem,
        p3: Int,
    ) {
        fragment.onClickPLPItemListener(p1, p2, p3)
    }
}
