/*
 * Declares the callbacks a search screen raises for user actions: entering or loading a query with
 * its filters, clearing or focusing the field, and tapping suggestions, filters, brands or help
 * links, most of which pass a URL.
 */
package com.calrozo.app.search.ui

import com.calrozo.app.search.ui.data.model.ViewFilter
import com.calrozo.app.search.ui.data.model.ViewQuerySuggestion

interface SearchScreenListener {
    fun onNewSearchQuery(query: String, filters: List<ViewFilter>)
    fun onClearSearchField()
    fun onClickViewAllButton(query: String)
    fun onClickSearchFilter()
    fun onClickBrandSuggestion(url: String, isAllDesigners: Boolean)
    fun onLoadSearchPage(query: String, filters: List<ViewFilter>)
    fun onClickProductSuggestion(url: String)
    fun onClickCategorySuggestion(url: String)
    fun onClickContentHubSuggestion(url: String)
    fun onClickArticleSuggestion(url: String)
    fun onHelpSearchSuggestionViewMoreClick(url: String)
    fun onHelpSearchSuggestionLinkClick(url: String)
    fun onHelpSearchSuggestionShortTopicClick(url: String)
    /**
     * Receives the whole suggestion object rather than only a URL, unlike the other suggestion
     * callbacks.
     */
    fun onClickSearchSuggestion(querySuggestion: ViewQuerySuggestion)
    fun onFocusSearchField()
}
