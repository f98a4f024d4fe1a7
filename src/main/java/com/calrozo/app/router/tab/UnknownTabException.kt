/*
 * Error for an unknown tab; it extends Throwable directly, not Exception.
 */
package com.calrozo.app.router.tab

class UnknownTabException(message: String) : Throwable(message)
