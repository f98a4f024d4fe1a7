/*
 * Contract for routable elements, which deliver their title and path through callbacks.
 */
package com.calrozo.app.router

interface BaseRoutableElement {
    val pageType: String

    fun needShowBanners(): Boolean
    fun getCurrentTitle(callback: (title: String) -> Unit)
    fun getCurrentPath(callback: (path: String) -> Unit)
}
