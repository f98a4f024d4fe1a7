/*
 * Shows a vertical list of collapsible filter groups inside an ExpandableRecycleView, with one
 * CSGroupItemFilter holder for each item passed to init. init builds the holders, marks the ones
 * that should start open, installs the adapter and its listeners, and lets only one group be
 * expanded at a time. Toggling a group makes it the single active item and copies that state to
 * the parent filter. discardChanges clears the filter and every holder, then reports the change
 * once.
 */
package com.calrozo.app.plp.ui.part.block.filters.groupFilter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrozo.app.CalrozoApplication
import com.calrozo.app.R
import com.calrozo.app.core.util.Converter
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableRecycleView
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableRecycleViewAdapter
import com.calrozo.app.plp.ui.model.ViewFilter
import com.calrozo.app.plp.ui.model.ViewFilterItem
import com.calrozo.app.plp.ui.part.block.FilterState
import com.calrozo.app.plp.ui.part.block.filters.base.FilterType

class CSGroupFilterBlock : ExpandableRecycleView, FilterType {

	private val converter: Converter

	/**
	 * Both callbacks are copied into the child views while init runs, so assign them before init;
	 * the parent-click handler reads them only when a click happens.
	 */
	override var onClickFilter: ((filter: ViewFilter, item: ViewFilterItem) -> Unit)? = null
	override var onFilterChange: ((filter: ViewFilter) -> Unit)? = null

	override var currentFilterState: FilterState? = null

	private var filter: ViewFilter? = null
	private var filterItems: List<ViewFilterItem>? = null

	/**
	 * Wraps every item, visible or not, so holder positions match indices in filterItems, which
	 * the adapter listeners rely on.
	 */
	private fun getListHolders(filter: ViewFilter, filterItems: List<ViewFilterItem>): List<CSGroupItemFilter> {
		return filterItems
			.map {
				CSGroupItemFilter(context, filter, it)
					.apply {
						onFilterChange?.let { setOnFilterChange(it) }
						onClickFilter?.let { setOnClickFilter(it) }
					}
			}
	}

	override fun setFilterState(state: FilterState?) {
	}

	@SuppressLint("NotifyDataSetChanged")
	override fun discardChanges() {
		// Each holder's discardChange below clears this same filter again and then resets its own
		// child view.
		filter?.isActive = false

		(adapter as ExpandableRecycleViewAdapter)
			.getExpandableBlockHolders()
			.forEach {
				(it as CSGroupItemFilter)
					.discardChange()
			}

		filter?.let {
			onFilterChange?.invoke(it)
		}
	}

	/**
	 * Both constructors set up the same view: vertical LinearLayoutManager, no nested scrolling,
	 * light pink background.
	 */
	constructor(context: Context) : super(context) {
		converter = Converter((context.applicationContext as CalrozoApplication))

		isNestedScrollingEnabled = false
		layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

		setBackgroundColor(
			context.getColor(R.color.light_pink)
		)

		// The count check stops the 4 dp bottom gap from being added twice; every row gets the
		// gap, including the last one.
		if (itemDecorationCount == 0) {
			addItemDecoration(
				object : RecyclerView.ItemDecoration() {
					override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
						outRect.bottom = converter.dpsToPixels(4)
					}
				}
			)
		}
	}

	constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
		converter = Converter((context.applicationContext as CalrozoApplication))

		isNestedScrollingEnabled = false
		layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

		setBackgroundColor(
			context.getColor(R.color.light_pink)
		)

		if (itemDecorationCount == 0) {
			addItemDecoration(
				object : RecyclerView.ItemDecoration() {
					override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
						outRect.bottom = converter.dpsToPixels(4)
					}
				}
			)
		}
	}

	private fun getFilterItems(): List<ViewFilterItem>? {
		return filterItems
			?.filter {
				it.isVisible
			}
	}

	/**
	 * The adapter's index is used directly as a filterItems position, which holds because
	 * getListHolders maps items one to one.
	 */
	private fun setExpandableAdapterListeners(filter: ViewFilter, filterItems: List<ViewFilterItem>) {
		val expandableAdapter = adapter as ExpandableRecycleViewAdapter

		// Keep only the toggled item active
		expandableAdapter.addOnToggleAnimationStartListener { isActive, _, index, _ ->
			filterItems
				.filter {
					it.isActive
				}
				.forEach {
					it.isActive = false
				}

			// Example: with A active, toggling B open clears A and activates B; toggling B closed
			// leaves no item active and the filter inactive.
			filterItems[index].isActive = isActive

			filter.isActive = isActive
		}

		expandableAdapter.setOnClickParentViewListener { _, _, i, _ -> // Notify listeners about the clicked filter item
			onFilterChange?.invoke(filter)
			// onFilterChange fires before onClickFilter for the same click.
			onClickFilter?.invoke(filter, filterItems[i])
		}
	}

	/**
	 * Holders get their open flags before the adapter receives them, and the listeners need the
	 * adapter, so they are added after it.
	 */
	fun init(filter: ViewFilter, filterItems: List<ViewFilterItem>) {
		val listHolders = getListHolders(filter, filterItems)

		findAndOpenFilters(listHolders)

		this.filter = filter
		this.filterItems = filterItems

		adapter = ExpandableRecycleViewAdapter(listHolders)

		setExpandableAdapterListeners(filter, filterItems)

		setOnlyOneCanBeExpanded(true)
	}

	/**
	 * Picks which groups start open: every active group with an active sub-item; otherwise only
	 * the first active group; otherwise the only visible group, if exactly one exists. Example: A
	 * active with a checked sub-item and B active without one opens only A.
	 */
	private fun findAndOpenFilters(listHolders: List<CSGroupItemFilter>) {
		val activeFilters = listHolders
			.filter {
				it.filterItem.isActive
			}

		val activeFilterWithItems = activeFilters
			.filter { filter ->
				filter
					.filterItem
					.items
					.any {
						it.isActive
					}
			}

		if (activeFilterWithItems.isNotEmpty()) {
			activeFilterWithItems
				.forEach {
					it.isWasOpen = true
					it.isExpand = true
				}

			return
		}

		if (activeFilters.isNotEmpty()) {
			activeFilters
				.first()
				.apply {
					isWasOpen = true
					isExpand = true
				}

			return
		}

		if (listHolders.count { it.filterItem.isVisible } == 1) {
			listHolders
				.first { it.filterItem.isVisible }
				.apply {
					isWasOpen = true
					isExpand = true
				}

			return
		}
	}
}
