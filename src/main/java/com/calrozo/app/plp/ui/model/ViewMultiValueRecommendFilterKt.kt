/*
 * Converts a domain multi-value recommended filter into its UI form.
 */
@file:JvmName("ViewMultiValueRecommendFilterKt")

package com.calrozo.app.plp.ui.model

import com.calrozo.app.plp.domain.model.MultiValueRecommendFilter

/**
 * The name and the value list both pass through unchanged.
 */
fun MultiValueRecommendFilter.toViewMultiValueRecommendFilter(): ViewMultiValueRecommendFilter =
    ViewMultiValueRecommendFilter(
        filterName = filterName,
        filterValues = filterValues,
    )
