package com.calrozo.app.core.data.repository

import com.calrozo.app.core.data.model.ApplicationState
import com.calrozo.app.core.util.Result

/**
 * A repository class that handles the retrieval of [ApplicationState] from a data source.
 */
interface ApplicationStateRepository {
    /**
     * Returns a [Result] that contains the [ApplicationState] retrieved from the data source.
     */
    suspend fun getApplicationState(): Result<ApplicationState>

    /**
     * Save the given [ApplicationState] to the data source.
     */
    suspend fun saveApplicationState(state: ApplicationState)
}
