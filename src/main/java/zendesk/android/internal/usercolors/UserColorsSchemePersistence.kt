/*
 * Pairs light and dark color sets into one serializable value that the repository stores; either
 * side may be null.
 */
package zendesk.android.internal.usercolors

import kotlinx.serialization.Serializable

@Serializable
internal data class UserColorsSchemePersistence(
    val light: UserColorsPersistence?,
    val dark: UserColorsPersistence?,
) {
    override fun toString(): String = "UserColorsSchemePersistence(light=$light, dark=$dark)"
}
