/*
 * One suggestion filter: a type plus the values it accepts.
 */
package com.calrozo.app.search.data.api.request

data class SearchSuggestionFilterRequest(
	val type: String,
	val values: List<String>
)
