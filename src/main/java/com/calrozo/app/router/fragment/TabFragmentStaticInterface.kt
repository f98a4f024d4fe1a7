/*
 * Contract describing a tab fragment's name and web-view kind.
 */
package com.calrozo.app.router.fragment

interface TabFragmentStaticInterface {

    fun getName(): String
    fun isWebViewFragment(): Boolean
    fun isHomeWebView(): Boolean
}
