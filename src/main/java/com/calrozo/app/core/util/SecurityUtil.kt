package com.calrozo.app.core.util

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class SecurityUtil {
    private val provider: String
        get() = "AndroidKeyStore"

    /**
     * Both operations share this cipher, so calls on one instance must not overlap.
     */
    private val cipher by lazy {
        Cipher.getInstance("AES/GCM/NoPadding")
    }

    private val charset by lazy {
        Charset.forName("UTF-8")
    }

    /**
     * AndroidKeyStore has to be loaded, with null, before any entry can be read.
     */
    private val keyStore by lazy {
        KeyStore.getInstance(provider).apply { load(null) }
    }

    private val keyGenerator by lazy {
        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, provider)
    }

    /**
     * The key is made inside AndroidKeyStore under keyAlias, so a key already stored under that
     * alias is replaced. GCM requires no padding.
     */
    private fun generateSecretKey(
        keyAlias: String,
    ): SecretKey {
        keyGenerator.init(
            KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
            ).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build(),
        )

        return keyGenerator.generateKey()
    }

    private fun getSecretKey(
        keyAlias: String,
    ): SecretKey {
        val result =
            keyStore.getEntry(
                keyAlias,
                null,
            )
        // A missing alias fails at this cast instead of giving null.
        return (result as KeyStore.SecretKeyEntry).secretKey
    }

    fun decryptData(
        keyAlias: String,
        encryptedData: String,
    ): String {
        val secretKey = getSecretKey(keyAlias)
        // Base64.DEFAULT decoding accepts the line breaks that encryptData puts in.
        val bytes = Base64.decode(encryptedData, Base64.DEFAULT)

        // The first 12 bytes are the IV that encryptData put in front of the ciphertext
        cipher.init(
            Cipher.DECRYPT_MODE,
            secretKey,
            GCMParameterSpec(128, bytes, 0, 12),
        )

        val result = cipher.doFinal(bytes, 12, bytes.size - 12)

        return String(
            result,
            charset,
        )
    }

    fun encryptData(
        keyAlias: String,
        text: String,
    ): String {
        // The key stored under keyAlias is reused, so text encrypted earlier stays decryptable; a key
        // is made only when the alias has none yet.
        val secretKey = if (keyStore.containsAlias(keyAlias)) getSecretKey(keyAlias) else generateSecretKey(keyAlias)
        // No IV is passed, so the provider picks one (12 bytes for GCM). It is put in front of the
        // ciphertext in the returned text.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        val result = cipher.iv + cipher.doFinal(text.toByteArray(charset))

        return Base64.encodeToString(result, Base64.DEFAULT)
    }
}
