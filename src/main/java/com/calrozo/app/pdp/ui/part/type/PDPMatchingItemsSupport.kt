/*
 * Lets a product page variant expose its matching-items View, or null when there is none.
 */
package com.calrozo.app.pdp.ui.part.type

import android.view.View

interface PDPMatchingItemsSupport {
    fun getMatchingItemsView(): View?
}
