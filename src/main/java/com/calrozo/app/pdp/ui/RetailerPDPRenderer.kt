/*
 * One question a product page layout answers about its refresh layout.
 */
package com.calrozo.app.pdp.ui

/**
 * A PDP layout that can keep the page from reloading on pull-to-refresh.
 */
interface RetailerPDPRenderer {
    fun isNeedHideRefreshLayout(): Boolean
}
