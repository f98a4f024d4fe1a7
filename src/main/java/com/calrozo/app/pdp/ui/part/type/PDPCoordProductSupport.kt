/*
 * Lets a product page variant hand out the View for its coord product.
 */
package com.calrozo.app.pdp.ui.part.type

import android.view.View

interface PDPCoordProductSupport {
    fun getCoordProductView(): View
}
