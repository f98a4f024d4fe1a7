/*
 * Builds a ViewSorter from a domain Sorter by copying every field, including its current isActive
 * state.
 */
package com.calrozo.app.plp.ui.model

import com.calrozo.app.plp.domain.model.Sorter

fun Sorter.toViewSorter(): ViewSorter {
    // Setting isActive on the result later leaves the source Sorter as it was.
    return ViewSorter(
        code = code,
        name = name,
        defaultName = defaultName,
        directory = directory,
        isActive = isActive
    )
}
