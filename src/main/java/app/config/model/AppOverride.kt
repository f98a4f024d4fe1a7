package app.config.model

import kotlinx.serialization.Serializable

/**
 * Every field is optional. An empty object gives an instance with all three fields null.
 */
@Serializable(with = AppOverrideSerializer::class)
data class AppOverride(
    val packageName: String? = null,

    val os: String? = null,

    val version: VersionRange? = null,
) {
    // Used by the serializer: fields not flagged in seen0 keep their defaults
    constructor(seen0: Int, packageName: String?, os: String?, version: VersionRange?) : this(
        if ((seen0 and 1) == 0) null else packageName,
        if ((seen0 and 2) == 0) null else os,
        if ((seen0 and 4) == 0) null else version,
    )

    companion object {
    }
}
