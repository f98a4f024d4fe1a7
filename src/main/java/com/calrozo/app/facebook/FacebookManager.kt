/*
 * Recognises links that carry a target_url query parameter and pulls that parameter out.
 * isFacebookUrl accepts two URL shapes. getUrlFromFacebookUrl first checks the URL with it and
 * then URL-decodes the parameter as UTF-8.
 */
package com.calrozo.app.facebook

import android.content.Context
import android.net.Uri

import com.calrozo.app.R

import java.net.URLDecoder

class FacebookManager(private val context: Context) {
    companion object {
        const val FB_PREFIX = "fb"
        const val FACEBOOK_HOST = "appLinks"
        const val ENC = "UTF-8"

        const val TARGET_URL_QUERY_PARAM = "target_url"
    }

    fun getUrlFromFacebookUrl(url: String): String? {
        // Returns null for any URL that isFacebookUrl rejects.
        return if (isFacebookUrl(url)) {
            val uri = Uri.parse(url)
            val targetUrl = uri.getQueryParameter(TARGET_URL_QUERY_PARAM)

            return URLDecoder.decode(targetUrl, ENC)
        } else null
    }

    fun isFacebookUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme

        if (
            scheme != null && scheme.startsWith(FB_PREFIX) && uri.getQueryParameter(
                TARGET_URL_QUERY_PARAM
            ) != null
        ) {
            return true
        } else if (uri.scheme == context.getString(R.string.url_app_scheme) && uri.host == FACEBOOK_HOST && uri.getQueryParameter(
                TARGET_URL_QUERY_PARAM
            ) != null
        ) {
            return true
        }

        return false
    }
}
