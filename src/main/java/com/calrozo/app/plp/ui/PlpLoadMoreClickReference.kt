/*
 * Exposes the fragment's load-more handler as a function value, passing the received list-and-flag
 * callback straight through.
 */
package com.calrozo.app.plp.ui

import com.calrozo.app.pdp.ui.model.ViewProduct

internal class PlpLoadMoreClickReference(
    private val fragment: ProductListingFragment,
) : Function1<Function2<List<ViewProduct>, Boolean, Unit>, Unit> {
    override fun invoke(p1: Function2<List<ViewProduct>, Boolean, Unit>) {
        fragment.onClickLoadMoreButton(p1)
    }
}
