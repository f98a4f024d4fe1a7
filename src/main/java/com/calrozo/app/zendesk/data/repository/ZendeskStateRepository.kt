/*
 * Contract for reading and saving ZendeskState, so callers do not depend on the DataStore-backed
 * class.
 */
package com.calrozo.app.zendesk.data.repository

import com.calrozo.app.zendesk.data.model.ZendeskState

interface ZendeskStateRepository {
    suspend fun getCurrentZendeskState(): ZendeskState
    suspend fun saveCurrentZendeskState(state: ZendeskState)
}
