/*
 * Open base exception for a rejected filter, carrying only a message, so subtypes can be caught
 * together.
 */
package com.calrozo.app.plp.exception

open class InvalidFilterException(message: String) : Exception(message)
