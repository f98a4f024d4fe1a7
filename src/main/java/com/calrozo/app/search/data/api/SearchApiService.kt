/*
 * Retrofit endpoint for search suggestions. It posts a request body and returns a call wrapping
 * the response.
 */
package com.calrozo.app.search.data.api

import com.calrozo.app.core.data.api.UniqueIdTag
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.search.data.api.request.SearchSuggestionRequest
import com.calrozo.app.search.data.api.response.SearchSuggestionsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Tag

interface SearchApiService {

	/**
	 * Defaults send a JSON Content-Type and attach a fresh UniqueIdTag to the request.
	 */
	@POST("api/search/_suggestions")
	fun getSearchSuggestion(
		@Body body: SearchSuggestionRequest,
		@Header("Content-Type") contentType: String = "application/json",
		@Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
	): Call<Response<SearchSuggestionsResponse>>

}
