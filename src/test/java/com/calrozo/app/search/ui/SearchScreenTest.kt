/*
 * Composes parts of the search screen in a bare ComponentActivity, using fixed data and no server.
 * It checks what is shown and which listener calls the taps produce. The listener records only the
 * calls this test cares about, as strings in calls, in the order they happen. The final list
 * therefore checks both which callbacks fired and their sequence.
 */
package com.calrozo.app.search.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.calrozo.app.AppTestRunner
import com.calrozo.app.clickText
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.search.ui.data.model.ViewBrand
import com.calrozo.app.search.ui.data.model.ViewBrandSuggestions
import com.calrozo.app.search.ui.data.model.ViewFilter
import com.calrozo.app.search.ui.data.model.ViewOption
import com.calrozo.app.search.ui.data.model.ViewQuerySuggestion
import com.calrozo.app.search.ui.data.model.ViewSearchSuggestions
import com.calrozo.app.semanticsTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class SearchScreenTest {

    /**
     * One query suggestion with count 2, one brand with an all-brands link, a gender filter whose
     * two options start inactive, then the search text and a GB environment; the null arguments
     * leave the other blocks out.
     */
    private val suggestions = ViewSearchSuggestions(
        "product", "app://product-listing/search?q=dress",
        listOf(ViewQuerySuggestion("Dress", "app://product-listing/search?q=Dress", 2)),
        ViewBrandSuggestions(listOf(ViewBrand("Brand", "app://product-listing/brand")), "All brands", "app://product-listing/search"),
        null,
        listOf(ViewFilter("gender", "Gender", listOf(ViewOption("girl", "Girl", false), ViewOption("boy", "Boy", false)))),
        null, null, null, null, "dress",
        Environment("GB", "en", "GBP", "uk", "gbp", "en_GB", "app", "app"),
    )

    // Suggestions and filter options are shown; a filter tap asks for the query again with that option chosen,
    // a suggestion tap is handed to the listener (which opens it through the main activity).
    @Test
    fun suggestionsAndFiltersAreShownAndTapsReachTheListener() {
        val calls = mutableListOf<String>()
        val listener = object : SearchScreenListener {
            override fun onNewSearchQuery(query: String, filters: List<ViewFilter>) {
                // Each filter's active options are listed as type=value, so the expected
                // query::[gender=girl] means the option was active and the query passed was empty.
                calls += "query:$query:" + filters.flatMap { f -> f.options.filter { it.active }.map { "${f.type}=${it.value}" } }
            }
            override fun onClearSearchField() {}
            override fun onClickViewAllButton(query: String) {}
            override fun onClickSearchFilter() { calls += "filter" }
            override fun onClickBrandSuggestion(url: String, isAllDesigners: Boolean) { calls += "brand:$url" }
            override fun onLoadSearchPage(query: String, filters: List<ViewFilter>) {}
            override fun onClickProductSuggestion(url: String) {}
            override fun onClickCategorySuggestion(url: String) {}
            override fun onClickContentHubSuggestion(url: String) {}
            override fun onClickArticleSuggestion(url: String) {}
            override fun onHelpSearchSuggestionViewMoreClick(url: String) {}
            override fun onHelpSearchSuggestionLinkClick(url: String) {}
            override fun onHelpSearchSuggestionShortTopicClick(url: String) {}
            override fun onClickSearchSuggestion(querySuggestion: ViewQuerySuggestion) { calls += "suggestion:${querySuggestion.url}" }
            override fun onFocusSearchField() {}
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The screen gets a successful UI state holding the text dress and the suggestions
        // fixture, so no loading or error state is involved.
        activity.setContent { SearchScreen(ViewResult.Success(SearchScreenUIState("dress", false, suggestions)), listener) }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView

        assertTrue(semanticsTexts(root).containsAll(listOf("Dress", "Brand", "Girl", "Boy")))
        // The Girl tap records filter and then the new query with that option active; the Dress
        // and Brand taps each record one call.
        clickText(root, "Girl")
        clickText(root, "Dress")
        clickText(root, "Brand")
        assertEquals(listOf("filter", "query::[gender=girl]", "suggestion:app://product-listing/search?q=Dress",
            "brand:app://product-listing/brand"), calls)
    }

    // A corrected-query message without the query's placeholder is shown as it is.
    @Test
    fun correctedQueryMessageWithoutThePlaceholderIsShown() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The message holds no placeholder for the query, and the click callback does nothing.
        activity.setContent { CorrectedQueryMessage("Showing results for dress", "dress") {} }
        ShadowLooper.idleMainLooper()
        assertTrue(semanticsTexts(activity.window.decorView).contains("Showing results for dress"))
    }
}
