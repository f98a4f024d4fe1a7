/*
 * Pairs a filter header with a body view specific to the filter inside an expandable list. At
 * construction the header is built first, then the body is chosen by whether the filter is grouped
 * and by its type. Bodies that implement FilterType get the click and change callbacks, and change
 * events update the header's clear button and dot before being passed upward. Expanding and
 * collapsing recolor the header and rotate the indicator arrow, while invokeClick and clearFilter
 * let callers toggle or reset the filter from outside.
 */
package com.calrozo.app.plp.ui.part.block.filters.base

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.calrozo.app.R
import com.calrozo.app.core.errors.UnknownFilterType
import com.calrozo.app.core.ui.part.GroupIndicatorPanel
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableBlockHolder
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.plp.ui.model.ViewFilter
import com.calrozo.app.plp.ui.model.ViewFilterItem
import com.calrozo.app.plp.ui.model.ViewProductListing
import com.calrozo.app.plp.ui.part.block.FilterState
import com.calrozo.app.plp.ui.part.block.filters.checkBoxFilter.CSCheckBoxBlock
import com.calrozo.app.plp.ui.part.block.filters.colorFilter.CSColorFilterBlock
import com.calrozo.app.plp.ui.part.block.filters.groupFilter.CSGroupFilterBlock
import com.calrozo.app.plp.ui.part.block.filters.priceFilter.CSPriceFilterBlock

class ExpandableFilterItem(
    private val context: Context,
    private val filter: ViewFilter,
    private val productListing: ViewProductListing,
    private val environment: Environment,
    private val errorHandler: ErrorHandler,
    private val onClickFilterListener: (ViewFilter, ViewFilterItem) -> Unit,
    private val onFilterStateChangeListener: (ViewFilter) -> Unit,
) : ExpandableBlockHolder() {
    private lateinit var childView: View
    private lateinit var parentView: PLPFilterParent

    /**
     * parentView is set first because the body's change callbacks write to its binding.
     */
    init {
        createParentView()
        createChildView()
    }

    private fun createChildView() {
        val view = (
                if (filter.isGrouped) getGroupFilter()
                else when (filter.type) {
                    FilterType.COLOR -> getColorFilter()
                    FilterType.PRICE -> getPriceFilter()

                    // Single-choice and checkbox filters share the same checkbox block.
                    FilterType.CHOICE -> getCheckBoxFilter()
                    FilterType.CHECKBOX -> getCheckBoxFilter()
                    else -> null
                }
                )
        // For an unknown type, the error is reported and an empty view stands in as childView.
        view?.also { childView = it } ?: run {
            errorHandler.handleError(UnknownFilterType(filter.type))
            childView = View(context)
        }

        (view as? FilterType)?.apply {
            setOnClickFilterListener(onClickFilterListener)
            setOnFilterChangeListener { changedFilter ->
                parentView.binding.buttonClear.visibility = if (filter.isActive) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                parentView.binding.circle.visibility = if (filter.isActive) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                onFilterStateChangeListener.invoke(changedFilter)
            }
        }
    }

    private fun createParentView() {
        parentView = PLPFilterParent(context).apply {
            init(filter.name)
            binding.buttonClear.setOnClickListener {
                clearFilter()
            }
            // The markers are only switched on here, for a filter that is already active; hiding
            // them is left to later callbacks.
            if (filter.isActive) {
                binding.circle.visibility = View.VISIBLE
                binding.buttonClear.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Resets through the body's discardChanges; with a body that is not a FilterType the call does
     * nothing.
     */
    fun clearFilter() {
        //todo make sure that FilterType implemented
        (childView as? FilterType)?.discardChanges()
    }

    fun getName(): String = filter.name

    fun getType(): String = filter.type

    fun isActive() = filter.isActive

    private fun getCheckBoxFilter(): View = CSCheckBoxBlock(context).apply {
        // Only items with isVisible set are passed to the block, with the full filter alongside.
        init(filter, filter.items.filter { it.isVisible })
    }

    private fun getColorFilter(): View = CSColorFilterBlock(context).apply {
        init(filter, filter.items.filter { it.isVisible }, productListing.colorHexCodes)
    }

    private fun getGroupFilter(): View = CSGroupFilterBlock(context).apply {
        // Same header update as the change listener in createChildView, after which the changed
        // filter is forwarded.
        onFilterChange = {
            parentView.binding.buttonClear.visibility = if (filter.isActive) {
                View.VISIBLE
            } else {
                View.GONE
            }

            parentView.binding.circle.visibility = if (filter.isActive) {
                View.VISIBLE
            } else {
                View.GONE
            }
            onFilterStateChangeListener.invoke(it)
        }
        onClickFilter = { filter, changedFilterItem ->
            onClickFilterListener.invoke(filter, changedFilterItem)
        }
        init(filter, filter.items.filter { it.isVisible })
    }

    private fun getPriceFilter(): View = CSPriceFilterBlock(context).apply {
        // Price bounds, step and currency come from the product listing rather than from the
        // filter's items.
        init(
            environment = environment,
            currency = productListing.currency,
            minPrice = productListing.minPrice,
            maxPrice = productListing.maxPrice,
            stepPrice = productListing.stepPrice,
            filter = filter
        )
    }

    override fun onExpand(
        frameGroupIndicator: View,
        isAnimated: Boolean,
    ) {
        parentView.binding.container.setBackgroundColor(
            context.getColor(R.color.color_plp_block_selected_bg)
        )
        parentView.binding.buttonClear.visibility = if (filter.isActive) View.VISIBLE else View.GONE
        // frameGroupIndicator must be a FrameLayout whose first child is a FrameLayout holding the
        // arrow as its own first child; otherwise the casts throw.
        val imageView = (frameGroupIndicator as FrameLayout)
            .getChildAt(0) as FrameLayout
        val arrow = imageView.getChildAt(0)

        // Skips the animation when the arrow already reads 180. Otherwise it turns from 0 to -180
        // over 300 ms, or at once when isAnimated is false.
        if (arrow.rotation == 180f) return
        ObjectAnimator.ofFloat(arrow, "rotation", 0f, -180f).run {
            duration = if (isAnimated) 300 else 0
            start()
        }

    }

    override fun onCollapse(
        frameGroupIndicator: View,
        isAnimated: Boolean,
    ) {
        parentView.binding.container.setBackgroundColor(
            context.getColor(R.color.sheet_bg)
        )
        // The clear button is hidden on every collapse, whatever the filter's state.
        parentView.binding.buttonClear.visibility = View.GONE
        val imageView = (frameGroupIndicator as FrameLayout)
            .getChildAt(0) as FrameLayout
        val arrow = imageView.getChildAt(0)
        // Returns early if the arrow is already at 0; otherwise it turns back from -180 to 0.
        if (arrow.rotation == 0f) return
        ObjectAnimator.ofFloat(arrow, "rotation", -180f, 0f).run {
            duration = if (isAnimated) 300 else 0
            start()
        }
    }

    /**
     * The state is handed to the body only if it implements FilterType, and is dropped otherwise.
     */
    fun setCurrentExpandableFilter(state: FilterState?) {
        (childView as? FilterType)?.setFilterState(state)
    }

    fun invokeClick(index: Int) {
        // Returns without effect when there are no items or the index is negative.
        if (filter.items.isEmpty() || index < 0 || index > filter.items.size) return

        // Flips the filter's active state and keeps only a copy of its first item, with isActive
        // matching. For example, an inactive filter with 3 items becomes active with one selected
        // item.
        val filterActive = !filter.isActive

        val filterItemsSelected =
            arrayListOf(filter.items[0].copy(isActive = filterActive))

        val newFilter = filter.copy(isActive = filterActive, items = filterItemsSelected)

        // The state-change listener hears of the new copy before the click listener does, and this
        // holder's own filter keeps its old value.
        onFilterStateChangeListener.invoke(newFilter)
        onClickFilterListener(newFilter, filterItemsSelected[0])

    }

    override fun getChildView(): View {
        return childView
    }

    override fun getGroupIndicator(): View {
        // A new indicator panel is created on every call.
        return GroupIndicatorPanel(context)
    }

    override fun getParentView(): View {
        return parentView
    }

}
