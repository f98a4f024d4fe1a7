package analytics

import security.SecureRandomHolder
import java.security.SecureRandom
import java.util.UUID

/**
 * Supplies a new random UUID string on each call of the function value.
 */
object UuidSupplier : () -> String {
    override fun invoke(): String {
        val secureRandom: SecureRandom = SecureRandomHolder.random
        val uuid = UUID.randomUUID()
        return uuid.toString()
    }
}
