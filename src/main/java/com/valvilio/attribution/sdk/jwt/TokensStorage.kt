/*
 * Keeps the last saved token in memory and checks it against the clock.
 */
package com.valvilio.attribution.sdk.jwt

class TokensStorage {
    private var internalToken: Token? = null

    val token: Token?
        get() = internalToken

    fun hasValidToken(): Boolean {
        val currentToken = token
        // A token whose expiry equals the current millisecond still counts as valid; only a later
        // time fails.
        if(currentToken == null || (currentToken != null && System.currentTimeMillis() > currentToken.expires)) {
            return false
        }

        return true
    }

    fun saveToken(token: Token) {
        internalToken = token
    }
}
