package com.calrozo.app.search.data.api.response

import y8.b_2

/**
 * Only suggestionsType, searchUrl, querySuggestions, filters and searchQueryText are non-null;
 * each optional suggestion block may be absent.
 */
data class SearchSuggestionsResponse(
    @field:b_2("suggestionsType")
    val suggestionsType: String,
    @field:b_2("searchUrl")
    val searchUrl: String,
    @field:b_2("querySuggestions")
    val querySuggestions: List<NetworkQuerySuggestion>,
    @field:b_2("brandSuggestions")
    val brandSuggestions: NetworkBrandSuggestions?,
    @field:b_2("correctedQuery")
    val correctedQuery: NetworkCorrectedQuery?,
    @field:b_2("filters")
    val filters: List<NetworkFilter>,
    @field:b_2("productSuggestions")
    val productSuggestions: NetworkProductSuggestions?,
    @field:b_2("helpSuggestions")
    val helpSuggestions: NetworkHelpSuggestions?,
    @field:b_2("noResultSuggestions")
    val noResultSuggestions: NetworkNoResultSuggestions?,
    @field:b_2("contentHubSuggestions")
    val contentHubSuggestions: NetworkContentHubSearchSuggestions?,
    @field:b_2("searchQueryText")
    val searchQueryText: String,
) {
  /**
   * Covers every constructor property in declaration order, matching the generated equals, so
   * equal responses share a hash; a new property must be added here too.
   */
  override fun hashCode(): Int {
    var result = suggestionsType.hashCode()
    result = 31 * result + searchUrl.hashCode()
    result = 31 * result + querySuggestions.hashCode()
    // A null block contributes 0 instead of throwing, so a response with every optional block
    // missing still hashes.
    result = 31 * result + (brandSuggestions?.hashCode() ?: 0)
    result = 31 * result + (correctedQuery?.hashCode() ?: 0)
    result = 31 * result + filters.hashCode()
    result = 31 * result + (productSuggestions?.hashCode() ?: 0)
    result = 31 * result + (helpSuggestions?.hashCode() ?: 0)
    result = 31 * result + (noResultSuggestions?.hashCode() ?: 0)
    result = 31 * result + (contentHubSuggestions?.hashCode() ?: 0)
    result = 31 * result + searchQueryText.hashCode()
    return result
  }

  override fun toString(): String {
    return "SearchSuggestionsResponse(" +
        "suggestionsType=$suggestionsType, " +
        "searchUrl=$searchUrl, " +
        "querySuggestions=$querySuggestions, " +
        "brandSuggestions=$brandSuggestions, " +
        "correctedQuery=$correctedQuery, " +
        "filters=$filters, " +
        "productSuggestions=$productSuggestions, " +
        "helpSuggestions=$helpSuggestions, " +
        "noResultSuggestions=$noResultSuggestions, " +
        "contentHubSuggestions=$contentHubSuggestions, " +
        "searchQueryText=$searchQueryText)"
  }
}
