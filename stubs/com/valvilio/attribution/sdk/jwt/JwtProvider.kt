// Stand-in for the attribution SDK (no registry serves it): signs the short-lived RS256 token of each request with the app's private key (PKCS#8 PEM).
package com.valvilio.attribution.sdk.jwt

import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.crypto.RSASSASigner
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.SignedJWT
import com.valvilio.attribution.sdk.Configuration
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.Date

class JwtProvider(private val configuration: Configuration, private val storage: TokensStorage) {

    fun obtainToken(): String {
        storage.token?.takeIf { storage.hasValidToken() }?.let { return it.value }
        val der = Base64.getMimeDecoder().decode(configuration.secretKey.replace(Regex("-----[A-Z ]+-----"), ""))
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(der))
        val now = System.currentTimeMillis()
        val expires = now + 3_600_000
        val claims = JWTClaimsSet.Builder().issuer(configuration.appId).claim("app_version", configuration.appVersion)
            .issueTime(Date(now)).expirationTime(Date(expires)).build()
        val jwt = SignedJWT(JWSHeader(JWSAlgorithm.RS256), claims)
        jwt.sign(RSASSASigner(key))
        return Token(jwt.serialize(), expires).also { storage.saveToken(it) }.value
    }
}
