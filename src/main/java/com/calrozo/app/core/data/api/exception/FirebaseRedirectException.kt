/*
 * Throwable whose message states a redirect's origin URL and final URL.
 */
package com.calrozo.app.core.data.api.exception

class FirebaseRedirectException(private val originUrl: String, private val finalUrl: String) :
    Throwable("Detect redirect from $originUrl to $finalUrl")
