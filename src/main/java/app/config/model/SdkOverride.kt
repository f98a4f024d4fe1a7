package app.config.model

import kotlinx.serialization.Serializable

/**
 * This is encoded through SdkOverrideSerializer, which omits null fields unless the encoder writes
 * defaults.
 */
@Serializable(with = SdkOverrideSerializer::class)
data class SdkOverride(
    val os: String? = null,

    val version: VersionRange? = null,
) {
    // Used by the serializer: fields not flagged in seen0 keep their defaults
    constructor(seen0: Int, os: String?, version: VersionRange?) : this(
        if ((seen0 and 1) == 0) null else os,
        if ((seen0 and 2) == 0) null else version,
    )

    companion object {
    }
}
