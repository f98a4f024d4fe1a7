/*
 * Throwable whose only content is the message passed to it.
 */
package com.calrozo.app.core.data.api.exception

class AuthorizationException(message: String) : Throwable(message)
