/*
 * Copies a domain single-value filter into its view form, field by field.
 */
package com.calrozo.app.plp.ui.model

import com.calrozo.app.plp.domain.model.SingleValueRecommendFilter

fun SingleValueRecommendFilter.toViewSingleValueRecommendFilter(): ViewSingleValueRecommendFilter {
    // Both strings pass through unchanged, with no trimming or checks.
    return ViewSingleValueRecommendFilter(
        filterName = filterName,
        filterValue = filterValue
    )
}
