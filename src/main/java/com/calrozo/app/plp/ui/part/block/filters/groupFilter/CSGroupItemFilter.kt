/*
 * Wraps one filter group as an expandable holder: a GroupParentView header shows the item's name
 * and active marker, and a child body is built from the item's visible sub-items. Expanding and
 * collapsing switch the header marker on and off. Callbacks and discardChange reach the child only
 * when it implements FilterType.
 */
package com.calrozo.app.plp.ui.part.block.filters.groupFilter

import android.content.Context
import android.view.View
import com.calrozo.app.R
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableBlockHolder
import com.calrozo.app.plp.ui.model.ViewFilter
import com.calrozo.app.plp.ui.model.ViewFilterItem
import com.calrozo.app.plp.ui.part.block.filters.base.FilterType
import com.calrozo.app.plp.ui.part.block.filters.checkBoxFilter.CSCheckBoxBlock

class CSGroupItemFilter(
	context: Context,
	private var filter: ViewFilter,
	val filterItem: ViewFilterItem
) : ExpandableBlockHolder() {

	private val parentView: GroupParentView =
		GroupParentView(context)
			.apply {
				bind(filterItem)
			}

	/**
	 * Groups with more than one sub-item get a checkbox list of the visible ones; other groups get
	 * an empty View, which gets no listeners and has nothing to discard.
	 */
	private val childView: View =
		if (filterItem.items.size > 1) {
			CSCheckBoxBlock(context)
				.also {
					it.init(
						filter,
						filterItem.items.filter { item -> item.isVisible },
						filterItem
					)

					it.setBackgroundResource(R.drawable.bg_group_filter_child)
				}
		} else if (!filterItem.items.isNullOrEmpty() && filterItem.items.size > 1) {
			CSGroupFilterBlock(context)
				.also {
					it.init(
						filter,
						filterItem.items.filter { item -> item.isVisible }
					)
				}
		} else {
			View(context)
		}

	override fun getParentView(): View = parentView

	override fun getChildView(): View = childView

	override fun getGroupIndicator(): View? = null

	override fun onExpand(frameGroupIndicator: View, isAnimated: Boolean) {
		parentView.activate()
	}

	override fun onCollapse(frameGroupIndicator: View, isAnimated: Boolean) {
		parentView.deactivate()
	}

	/**
	 * Hides the header marker and clears the shared filter's flag, then resets the child's own
	 * selections.
	 */
	fun discardChange() {
		parentView.deactivate()
		filter.isActive = false

		(childView as? FilterType)?.discardChanges()
	}

	fun setOnClickFilter(listener: (filter: ViewFilter, item: ViewFilterItem) -> Unit) {
		(childView as? FilterType)?.let { it.setOnClickFilterListener(listener) }
	}

	fun setOnFilterChange(listener: (filter: ViewFilter) -> Unit) {
		(childView as? FilterType)?.let { it.setOnFilterChangeListener(listener) }
	}
}
