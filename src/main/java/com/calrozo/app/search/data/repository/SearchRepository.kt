/*
 * Declares a suspending lookup of search suggestions that returns a Result; cancelCurrentRequest
 * defaults to true.
 */
package com.calrozo.app.search.data.repository

import com.calrozo.app.core.util.Result
import com.calrozo.app.search.data.api.request.SearchSuggestionRequest
import com.calrozo.app.search.domain.model.SearchSuggestions

interface SearchRepository {
    suspend fun getSearchSuggestions(request: SearchSuggestionRequest, cancelCurrentRequest: Boolean = true): Result<SearchSuggestions>
}
