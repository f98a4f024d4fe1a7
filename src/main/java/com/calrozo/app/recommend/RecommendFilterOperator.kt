package com.calrozo.app.recommend

/**
 * List of filter operators
 *
 */
object RecommendFilterOperator {
    /**
     * Each constant holds the operator string exactly as it is sent.
     */
    const val RANGE = "range"
    const val EQUAL = "eq"
    const val IN = "in"
}
