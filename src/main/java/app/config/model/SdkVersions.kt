/*
 * Wraps a required but nullable Android SdkVersion, and the mask constructor checks that the key
 * was present.
 */
@file:OptIn(InternalSerializationApi::class)

package app.config.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SdkVersionsSerializer::class)
data class SdkVersions(
    val android: SdkVersion?,
) {
    // Used by the serializer: android is required
    constructor(seen0: Int, android: SdkVersion?) : this(android) {
        // seen0 = 0 means android was absent, so this throws. An android key present with a null
        // value passes.
        if (1 != (seen0 and 1)) {
            throwMissingFieldException(seen0, 1, SdkVersionsSerializer.descriptor)
        }
    }

    companion object {
    }
}
