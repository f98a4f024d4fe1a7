/*
 * Turns a callback-based API call into a suspending one. Each call builds a request from the
 * search service and passes it with a DataListener to the ApiManager. It then suspends until one
 * of the listener's callbacks resumes the coroutine. The last started task is kept in a field so
 * that the next call can cancel it by UUID, and both callbacks clear that field.
 */
package com.calrozo.app.search.data.repository

import androidx.fragment.app.z_2
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.ApiTask
import com.calrozo.app.core.data.api.DataListener
import com.calrozo.app.core.util.Result
import com.calrozo.app.search.data.api.SearchApiService
import com.calrozo.app.search.data.api.request.SearchSuggestionRequest
import com.calrozo.app.search.data.mapper.SearchSuggestionsMapper
import com.calrozo.app.search.domain.model.SearchSuggestions
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SearchRepositoryImpl(
    private val apiManager: ApiManager,
    private val remoteDateSource: SearchApiService
) : SearchRepository {
    /**
     * Shared by every call on this instance; null when no task started here is pending.
     */
    private var currentApiTask: ApiTask<*, *>? = null

    override suspend fun getSearchSuggestions(
        request: SearchSuggestionRequest,
        cancelCurrentRequest: Boolean
    ) = suspendCoroutine<Result<SearchSuggestions>> { continuation ->
        // Drop the request still in flight before starting a new one
        currentApiTask?.let {
            // When false, the older task keeps running but stops being tracked, because the field
            // is overwritten below.
            if (cancelCurrentRequest) {
                apiManager.cancelApiRequestByUUID(it.uuid)
            }
        }
        val mapper = SearchSuggestionsMapper()
        currentApiTask = apiManager.makeRequest(
            remoteDateSource.getSearchSuggestion(request),
            DataListener(
                { response, _ ->
                    currentApiTask = null
                    // suspendCoroutine allows a single resume, so the success path maps the data
                    // and resumes exactly once.
                    continuation.resume(Result.Success(mapper.map(response.data)))
                },
                { error, _ ->
                    currentApiTask = null
                    z_2.z(error, continuation)
                }
            )
        )
    }
}
