/*
 * Builds the payload for viewing search results. Only the location is an enum, and create converts
 * it to its string, while type stays a caller-supplied string.
 */
package com.calrozo.app.tracking.dto.search

import com.calrozo.app.tracking.dto.BaseTrackingDTO

data class ViewSearchResultsTrackingDTO(
    val term: String,
    val type: String,
    val location: String,
    val resultCountProducts: Int?,
    val resultCountStories: Int?,
    val resultCountHelp: Int?
) : BaseTrackingDTO() {
    companion object {
        fun create(
            term: String,
            type: String,
            location: Location,
            resultCountProducts: Int?,
            resultCountStories: Int?,
            resultCountHelp: Int?
        ) = ViewSearchResultsTrackingDTO(
            term,
            type,
            location.value,
            resultCountProducts,
            resultCountStories,
            resultCountHelp
        )
    }

    enum class Location(val value: String) {
        HEADER("header"),
        RESULTS_PAGE("results_page");
    }
}
