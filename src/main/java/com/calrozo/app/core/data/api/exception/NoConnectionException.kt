/*
 * Message-less Throwable with no fields, distinguishable only by its class.
 */
package com.calrozo.app.core.data.api.exception

class NoConnectionException : Throwable()
