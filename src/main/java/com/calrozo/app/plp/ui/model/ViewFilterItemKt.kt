/*
 * Turns a domain filter option into its UI form, copying it field by field.
 */
@file:JvmName("ViewFilterItemKt")

package com.calrozo.app.plp.ui.model

import com.calrozo.app.plp.domain.model.FilterItem

/**
 * Recurses through items, so the whole child tree converts, and an empty items list yields an
 * empty list.
 */
fun FilterItem.toViewFilterItem(): ViewFilterItem =
    ViewFilterItem(
        code = code,
        queryValue = queryValue,
        name = name,
        defaultName = defaultName,
        count = count,
        isActive = isActive,
        isVisible = isVisible,
        items = items.map { it.toViewFilterItem() },
        url = url,
    )
