package com.calrozo.app.router

import com.calrozo.app.core.util.AppConfig

class URLChecker (
    private val appConfig: AppConfig
) {
    /**
     * Check if url is external, i.e. matches none of the internal url patterns
     */
    fun isExternalUrl(url: String): Boolean {
        // The first pattern matching the whole URL marks it internal.
        for (urlRegex in appConfig.internalUrls) {
            val regex = Regex(urlRegex)
            if (regex.matches(url)) {
                return false
            }
        }

        // about:blank always counts as internal, even with no patterns configured.
        return url != "about:blank"
    }
}
