/*
 * Pairs a token string with its expiry time, compared against epoch milliseconds.
 */
package com.valvilio.attribution.sdk.jwt

data class Token(val value: String, val expires: Long)
