/*
 * A common contract for product page variants: whether the bottom bar may show.
 */
package com.calrozo.app.pdp.ui.part.type

interface BasePDP {
    fun canShowBottomBar(): Boolean
}
