/*
 * Writes a GA4 event label into a Bundle, chosen by page type; listing, product details and outfit
 * pages map to their category strings, while any other page only logs and leaves the bundle
 * unchanged.
 */
package com.calrozo.app.core.feature.ext

import android.os.Bundle
import com.calrozo.app.tracking.PageType
import com.calrozo.app.tracking.channel.ga4.GA4CategoryType
import com.calrozo.app.tracking.channel.ga4.GA4Params
import logging.Logger

fun Bundle.putPageTypeLabel(pageType: PageType) {
    when (pageType) {
        PageType.ProductListing -> {
            putString(GA4Params.EVENT_LABEL.paramName, GA4CategoryType.PRODUCT_LISTING.type)
        }

        PageType.ProductDetails -> {
            putString(
                GA4Params.EVENT_LABEL.paramName,
                GA4CategoryType.PRODUCT_VIEW.type
            )
        }

        PageType.Outfit -> {
            putString(GA4Params.EVENT_LABEL.paramName, GA4CategoryType.OUTFIT_VIEW.type)
        }

        else -> {
            Logger.log("Other page type")
        }
    }
}
