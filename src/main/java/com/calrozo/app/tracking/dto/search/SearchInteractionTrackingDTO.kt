/*
 * Builds the search interaction tracking payload, turning the typed interaction and location enums
 * into their string values so the data class holds only strings. Callers pass enums to create,
 * which copies each value field into the constructor.
 */
package com.calrozo.app.tracking.dto.search

import com.calrozo.app.tracking.dto.BaseTrackingDTO

data class SearchInteractionTrackingDTO(
    val term: String, val interactionType: String, val location: String
) : BaseTrackingDTO() {
    companion object {
        /**
         * Example: create("dress", InteractionType.CLEAR, Location.HEADER) yields term "dress",
         * interactionType "clear" and location "header".
         */
        fun create(
            term: String, interactionType: InteractionType, location: Location
        ) = SearchInteractionTrackingDTO(
            term, interactionType.value, location.value
        )
    }

    enum class InteractionType(val value: String) {
        FOCUS("focus"),
        CLEAR("clear"),
        PRODUCT_SUGGESTION("product_suggestion"),
        STORY_SELECT("story_select"),
        HELP_TOPIC_SELECT("help_topic_select"),
        CATEGORY_SELECT("category_select"),
        AUTOCOMPLETE_SELECT("autocomplete_select"),
        CLOSE("close"),
        VIEW_ALL("view_all"),
        TOP_SUGGESTIONS("top_suggestions"),
        DESIGNERS_SUGGESTIONS("designers_suggestions"),
        EDITORIAL_CONTENT_SELECT("editorial_content_select"),
        ALL_DESIGNERS_SELECT("all_designers_select"),
        NO_RESULTS("no_results");
    }

    /**
     * This is a separate type from the Location nested in ViewSearchResultsTrackingDTO, though
     * both hold the same values.
     */
    enum class Location(val value: String) {
        HEADER("header"),
        RESULTS_PAGE("results_page");
    }
}
