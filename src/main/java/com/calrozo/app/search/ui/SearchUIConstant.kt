/*
 * Holds two percent-delimited marker strings, one for the query and one for the corrected query.
 */
package com.calrozo.app.search.ui

object SearchUIConstant {
    const val NO_SEARCH_RESULT_QUERY_PLACE = "%query%"
    const val CORRECTED_QUERY_QUERY_PLACE = "%correctedQuery%"
}
