/*
 * Contract for filter body views. Callers install the click and change callbacks through the
 * default setters, which only assign the properties, and can push a FilterState to the view or
 * have it discard its changes.
 */
package com.calrozo.app.plp.ui.part.block.filters.base

import com.calrozo.app.plp.ui.model.ViewFilter
import com.calrozo.app.plp.ui.model.ViewFilterItem
import com.calrozo.app.plp.ui.part.block.FilterState

interface FilterType {
    var onClickFilter: ((ViewFilter, ViewFilterItem) -> Unit)?
    var onFilterChange: ((ViewFilter) -> Unit)?
    fun setOnClickFilterListener(listener: (ViewFilter, ViewFilterItem) -> Unit) {
        onClickFilter = listener
    }

    fun setOnFilterChangeListener(listener: (ViewFilter) -> Unit) {
        onFilterChange = listener
    }
    var currentFilterState: FilterState?

    fun setFilterState(state: FilterState?)

    fun discardChanges()

    companion object {
        // These match the ViewFilter.type values checked in ExpandableFilterItem.
        const val CHECKBOX = "checkbox"
        const val CHOICE = "choice"
        const val COLOR = "color_choice"
        const val PRICE = "price_range"
    }
}
