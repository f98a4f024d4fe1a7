/*
 * Wraps a required but nullable version name, and the mask constructor checks that it was present
 * when decoding.
 */
@file:OptIn(InternalSerializationApi::class)

package app.config.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SdkVersionSerializer::class)
data class SdkVersion
(
    val versionName: String?,
) {
    // Used by the serializer: versionName is required
    constructor(seen0: Int, versionName: String?) : this(versionName) {
        // A clear bit 1 means versionName never appeared, so seen0 = 0 throws. An explicit null
        // still passes.
        if (1 != (seen0 and 1)) {
            throwMissingFieldException(seen0, 1, SdkVersionSerializer.descriptor)
        }
    }

    companion object {
    }
}
