/*
 * Exception type carrying a message for routing failures.
 */
package com.calrozo.app.router.exception

class RouterException(message: String) : Exception(message)
