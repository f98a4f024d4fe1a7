/*
 * Declares what a product page layout with a personalised section provides: whether the section
 * can show, a pair of ints for the warning, a validity check against a fragment, and its config.
 */
package com.calrozo.app.pdp.ui.part.type

import androidx.fragment.app.Fragment

import com.calrozo.app.pdp.ui.model.ViewPersonalisedProductConfig
import com.calrozo.app.pdp.ui.model.ViewProductDetails

interface PDPPersonalisedSupport {

    fun canShowPersonalisedSection(productDetails: ViewProductDetails): Boolean

    fun getPersonalisedViewWarningCoords(): Pair<Int, Int>

    fun isPersonalisedDataValid(fragment: Fragment): Boolean

    fun getViewPersonalisedProductConfig(): ViewPersonalisedProductConfig
}
