/*
 * Serializable record of three nullable color integers, so one color set can be encoded and
 * decoded by kotlinx.serialization.
 */
package zendesk.android.internal.usercolors

import kotlinx.serialization.Serializable

@Serializable
internal data class UserColorsPersistence(
    val onMessage: Int?,
    val onAction: Int?,
    val onPrimary: Int?,
) {
    override fun toString(): String = "UserColorsPersistence(onMessage=$onMessage, onAction=$onAction, onPrimary=$onPrimary)"
}
