/*
 * Fulfils the repository contract by passing both calls straight to the local data source, so
 * reads keep its default-on-missing and error fallback.
 */
package com.calrozo.app.zendesk.data.repository

import com.calrozo.app.zendesk.data.ZendeskStateLocalDataSource
import com.calrozo.app.zendesk.data.model.ZendeskState

class ZendeskStateRepositoryImpl(
    private val localDataSource: ZendeskStateLocalDataSource,
) : ZendeskStateRepository {
    override suspend fun getCurrentZendeskState(): ZendeskState {
        return localDataSource.getCurrentZendeskState()
    }

    override suspend fun saveCurrentZendeskState(state: ZendeskState) {
        localDataSource.saveCurrentZendeskState(state)
    }

    companion object {
        /**
         * Equals the DataStore name in the local data source, but the two are separate literals,
         * so a rename must change both.
         */
        const val ZENDESK_STATE_PREFERENCES_NAME = "zendesk_state"
    }
}
