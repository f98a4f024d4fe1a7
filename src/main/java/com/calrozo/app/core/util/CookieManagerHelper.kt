package com.calrozo.app.core.util

import android.webkit.CookieManager

class CookieManagerHelper private constructor() {
    companion object {
        fun getCookieByName(
            cookieManager: CookieManager,
            siteName: String,
            cookieName: String
        ): String? {
            // Returns null when the site has no cookies or no segment contains cookieName.
            val cookies = cookieManager.getCookie(siteName)
            if (cookies != null) {
                val splittedCookies = cookies.split(";")
                for (cookie in splittedCookies) {
                    // This is a substring test on the whole "name=value" segment. The first
                    // segment that matches wins.
                    if (cookie.contains(cookieName)) {
                        // Only the text between the first and second "=" is returned.
                        return cookie.split("=")[1]
                    }
                }
            }
            return null
        }
    }
}
