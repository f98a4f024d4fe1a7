package com.calrozo.app.core.data.repository

import com.calrozo.app.core.data.ApplicationStateLocalDataSource
import com.calrozo.app.core.data.model.ApplicationState
import com.calrozo.app.core.util.Result

/**
 * A repository class that handles the retrieval of [ApplicationState] from a data source.
 */
class ApplicationStateRepositoryImpl(
    private val localDataSource: ApplicationStateLocalDataSource
) : ApplicationStateRepository {

    /**
     * Pure delegation: the local source's Result, including any failure it reports, is returned
     * without caching or remapping.
     */
    override suspend fun getApplicationState(): Result<ApplicationState> {
        return localDataSource.getApplicationState()
    }

    override suspend fun saveApplicationState(state: ApplicationState) {
        localDataSource.saveApplicationState(state)
    }
}
