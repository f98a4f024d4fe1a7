/*
 * Narrows InvalidFilterException to price filters; a catch of the base type also catches this one.
 */
package com.calrozo.app.plp.exception

class InvalidPriceFilterException(message: String) : InvalidFilterException(message)
