/*
 * Carries one search-suggestions reply read by Gson, where @field:SerializedName puts each JSON
 * key on the backing field. The three strings and two lists are declared non-null, while the
 * brand, corrected-query, product, help, no-result and content-hub sections are nullable. Equality
 * stays the data-class default over all eleven properties, and the hashCode below uses the same
 * eleven, so equal responses hash alike.
 */
package com.calrozo.app.search.data.api.response

import com.google.gson.annotations.SerializedName

data class SearchSuggestionsResponse(
    @field:SerializedName("suggestionsType")
    val suggestionsType: String,
    @field:SerializedName("searchUrl")
    val searchUrl: String,
    @field:SerializedName("querySuggestions")
    val querySuggestions: List<NetworkQuerySuggestion>,
    @field:SerializedName("brandSuggestions")
    val brandSuggestions: NetworkBrandSuggestions?,
    @field:SerializedName("correctedQuery")
    val correctedQuery: NetworkCorrectedQuery?,
    @field:SerializedName("filters")
    val filters: List<NetworkFilter>,
    @field:SerializedName("productSuggestions")
    val productSuggestions: NetworkProductSuggestions?,
    @field:SerializedName("helpSuggestions")
    val helpSuggestions: NetworkHelpSuggestions?,
    @field:SerializedName("noResultSuggestions")
    val noResultSuggestions: NetworkNoResultSuggestions?,
    @field:SerializedName("contentHubSuggestions")
    val contentHubSuggestions: NetworkContentHubSearchSuggestions?,
    @field:SerializedName("searchQueryText")
    val searchQueryText: String,
) {
  /**
   * Folds each property's hash in declaration order with multiplier 31, and the list hashes depend
   * on their elements. A null section adds 0, so when helpSuggestions is null that step is just
   * result = 31 * result.
   */
  override fun hashCode(): Int {
    var result = suggestionsType.hashCode()
    result = 31 * result + searchUrl.hashCode()
    result = 31 * result + querySuggestions.hashCode()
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

  /**
   * Lists every property in declaration order, nesting each list's and section's own text, and
   * prints a missing section as null.
   */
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
