package com.calrozo.app.core.util

import android.webkit.CookieManager

class CookieManagerHelper private constructor() {
    companion object {
        fun getCookieByName(
            cookieManager: CookieManager,
            siteName: String,
            cookieName: String
        ): String? {
            // Returns null when the site has no cookies or no segment is named cookieName.
            val cookies = cookieManager.getCookie(siteName)
            if (cookies != null) {
                val splittedCookies = cookies.split(";")
                for (cookie in splittedCookies) {
                    // This compares the name part of the "name=value" segment exactly. The first
                    // segment that matches wins.
                    if (cookie.trim().substringBefore("=") == cookieName) {
                        // All text after the first "=" is returned.
                        return cookie.substringAfter("=")
                    }
                }
            }
            return null
        }
    }
}
