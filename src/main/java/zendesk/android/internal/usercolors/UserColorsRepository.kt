package zendesk.android.internal.usercolors

import zendesk.android.messaging.model.UserColors

internal class UserColorsRepository(private val storage: UserColorsStorage) {
    private suspend fun clearStorage() {
        storage.clear()
    }

    /**
     * Returns the persisted user colors
     */
    suspend fun getUserColors(): UserColorsSchemePersistence {
        return storage.getUserColors()
    }

    /**
     * Persists user colors
     *
     * @param userLightColors User colors for a light scheme.
     * @param userDarkColors User colors for a dark scheme.
     */
    suspend fun updateUserColors(
        userLightColors: UserColors?,
        userDarkColors: UserColors?,
    ) {
        // When neither scheme is given, storage is cleared instead of saving a scheme with both
        // sides empty.
        if (userLightColors == null && userDarkColors == null) {
            clearStorage()
        } else {
            // Only one of the two may be non-null here; toPersistence is called on each nullable
            // value as it stands.
            storage.setUserColors(
                UserColorsSchemePersistence(
                    light = userLightColors.toPersistence(),
                    dark = userDarkColors.toPersistence(),
                ),
            )
        }
    }
}
