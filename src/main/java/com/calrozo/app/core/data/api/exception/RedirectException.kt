/*
 * Throwable that carries a redirect location string and no message.
 */
package com.calrozo.app.core.data.api.exception

class RedirectException(val location: String) : Throwable()
