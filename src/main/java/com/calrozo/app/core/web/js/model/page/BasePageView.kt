/*
 * Common page fields (type, location, title) that each page schema here implements.
 */
package com.calrozo.app.core.web.js.model.page

interface BasePageView {
    val pageType: String
    val location: String
    val title: String
}
