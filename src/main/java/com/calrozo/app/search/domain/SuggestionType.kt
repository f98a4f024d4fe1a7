/*
 * Pairs each suggestion kind with its string code; ContentHub's code uses snake case.
 */
package com.calrozo.app.search.domain

enum class SuggestionType(val type: String) {
    NoResult("noResult"),
    Product("product"),
    Help("help"),
    ContentHub("content_hub"),
    Redirect("redirect")
}
