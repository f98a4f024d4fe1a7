/*
 * Builds the UI form of a domain filter by copying each field and converting its list of options.
 */
@file:JvmName("ViewFilterKt")

package com.calrozo.app.plp.ui.model

import com.calrozo.app.plp.domain.model.Filter

/**
 * Scalar fields copy unchanged, while items go through toViewFilterItem, which also converts every
 * nested child option beneath each entry.
 */
fun Filter.toViewFilter(): ViewFilter =
    ViewFilter(
        code = code,
        name = name,
        defaultName = defaultName,
        queryParameter = queryParameter,
        type = type,
        isGrouped = isGrouped,
        isClosed = isClosed,
        isMultiSelect = isMultiSelect,
        isClearable = isClearable,
        isActive = isActive,
        isVisible = isVisible,
        topFiltersCount = topFiltersCount,
        viewMoreLinkTitle = viewMoreLinkTitle,
        viewLessLinkTitle = viewLessLinkTitle,
        items = items.map { it.toViewFilterItem() },
        url = url,
    )
