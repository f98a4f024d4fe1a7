package com.calrozo.app.plp.ui.part.block.filters.checkBoxFilter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrozo.app.CalrozoApplication
import com.calrozo.app.R
import com.calrozo.app.core.util.Converter
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.core.util.scanForActivity
import com.calrozo.app.plp.ui.model.ViewFilter
import com.calrozo.app.plp.ui.model.ViewFilterItem
import com.calrozo.app.plp.ui.part.block.FilterState
import com.calrozo.app.plp.ui.part.block.filters.base.BaseFilterAdapter
import com.calrozo.app.plp.ui.part.block.filters.base.FilterType
import com.calrozo.app.plp.ui.part.block.filters.base.PLPFilterFooter

/**
 * CSCheckBoxBlock is a custom RecyclerView that displays a set of filters as checkboxes in a grid layout.
 * It manages the display and interaction of these checkboxes within the context of product filtering.
 *
 * @param context The Context in which the view is running, used to access services and configurations.
 * @param attrs The attributes of the AttributeSet from XML.
 */
@SuppressLint("ResourceAsColor")
class CSCheckBoxBlock(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs),
    FilterType {


    override var currentFilterState: FilterState? = null
    override var onClickFilter: ((filter: ViewFilter, filterItem: ViewFilterItem) -> Unit)? = null
    override var onFilterChange: ((filter: ViewFilter) -> Unit)? = null

    private val converter: Converter

    private var filter: ViewFilter? = null
    private var listFilterItems: List<ViewFilterItem>? = null
    private var parentFilterItem: ViewFilterItem? = null


    init {

        // This requires the application context to be a CalrozoApplication; any other type
        // makes the cast throw.
        val capsHelper = context.applicationContext as CalrozoApplication
        converter = Converter(capsHelper)
        initGridLayoutManager()
        val padding = converter.dpsToPixels(16)
        setPaddingRelative(padding, padding, padding, 0)
        setBackgroundColor(context.getColor(R.color.color_white))
        // Scrolling is left to the enclosing container; this list is not meant to scroll on its
        // own.
        isNestedScrollingEnabled = false
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildViewHolder(view).layoutPosition
                // lastRange is the index of the first item in the last grid row. With 7 items and
                // 2 spans, itemPosition is 6 and 7 % 2 = 1, so lastRange = 6. With 6 items, the
                // remainder is 0, so a full row of 2 is used and lastRange = 4.
                val itemPosition = state.itemCount - 1  // initial element is position 0
                // Items of the last grid row get a smaller bottom offset
                val lastRange =
                    itemPosition - (
                            (state.itemCount % (layoutManager as GridLayoutManager).spanCount)
                                .takeIf { it != 0 } ?: (layoutManager as GridLayoutManager).spanCount) + 1
                // Items before the last row, and positions beyond the last index, get 24dp. The
                // last row gets 16dp.
                outRect.bottom = if (lastRange > position || position > itemPosition) {
                    converter.dpsToPixels(24)
                } else {
                    converter.dpsToPixels(16)
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun discardChanges() {
        // Clears the filter, all of its items and any parent item, redraws, then reports the change once.
        filter?.let { it.isActive = false }
        listFilterItems?.forEach { it.isActive = false }
        parentFilterItem?.let { it.isActive = false }
        (adapter as BaseFilterAdapter).notifyDataSetChanged()
        filter?.let { onFilterChange?.invoke(it) }
    }

    /**
     * Initializes the GridLayoutManager based on the device type and screen orientation.
     *
     * @param updateBoolean A boolean indicating whether to set the adapter again after the layout manager is set.
     */
    private fun initGridLayoutManager(updateBoolean: Boolean = false) {
        // If no Activity is found in the context chain, the phone span count is used.
        val acItem = context.scanForActivity()
        val spanCount = if (acItem != null) {
            if (ScreenHelper.isTablet(acItem)) {
                when (acItem.resources.configuration.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> TABLET_LANDSCAPE_SPAN_COUNT
                    else -> TABLET_PORTRAIT_SPAN_COUNT
                }
            } else PHONE_SPAN_COUNT
        } else PHONE_SPAN_COUNT
        layoutManager = GridLayoutManager(context, spanCount).apply {
            // The footer after the filter items spans the whole row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The footer sits at index needFilterItems.size, right after the items, and
                    // takes the full row. The adapter must be a BaseFilterAdapter by layout time.
                    return if (position == (this@CSCheckBoxBlock.adapter as BaseFilterAdapter).needFilterItems.size) {
                        spanCount
                    } else 1
                }
            }
        }
        if (updateBoolean) {
            // Setting the same adapter again forces all items to rebind under the new layout
            // manager.
            adapter = this.adapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun init(
        filter: ViewFilter,
        listFilterItems: List<ViewFilterItem>,
        parentFilterItem: ViewFilterItem? = null
    ) {
        this.filter = filter
        this.listFilterItems = listFilterItems
        this.parentFilterItem = parentFilterItem
        val adapter = CSCheckBoxAdapter(
            filter = filter,
            listFilterItems = listFilterItems,
            parentFilterItem = parentFilterItem
        )
        adapter.setOnClickFooterListener { isItHidden, view ->
            updateFooterLink(filter, adapter, isItHidden, view)
        }
        setAdapter(adapter)
    }

    override fun setFilterState(filterState: FilterState?) {
        val previousState = currentFilterState
        // The stored state is replaced only when none is set yet or the same one is passed.
        // Otherwise the existing state is kept and its viewMore is refreshed from the adapter.
        if (currentFilterState == filterState || currentFilterState == null) {
            currentFilterState = filterState
        } else {
            previousState?.apply {
                this.viewMore = (adapter as BaseFilterAdapter).needShowLoadMore
            }
        }

        (adapter as BaseFilterAdapter).filterState = currentFilterState

        // On later calls, the height is reset to wrap content so the block resizes after the item
        // count changes.
        if (previousState != null) {
            this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.requestLayout()
        }
    }

    /**
     * This casts the adapter, so it must be called after init has set one.
     */
    override fun setOnClickFilterListener(listener: (filter: ViewFilter, filterItem: ViewFilterItem) -> Unit) {
        super.setOnClickFilterListener(listener)
        (adapter as BaseFilterAdapter).setOnClickFilterListener(listener)
    }

    override fun setOnFilterChangeListener(listener: (filter: ViewFilter) -> Unit) {
        super.setOnFilterChangeListener(listener)
        (adapter as BaseFilterAdapter).setChangeListener(listener)
    }

    private fun updateFooterLink(
        viewFilter: ViewFilter,
        adapter: CSCheckBoxAdapter,
        isItHidden: Boolean,
        view: PLPFilterFooter
    ) {
        view.text = if (isItHidden) {
            viewFilter.viewMoreLinkTitle
        } else {
            viewFilter.viewLessLinkTitle
        }
        // A full refresh is needed because toggling view more or view less changes how many items
        // are shown.
        adapter.notifyDataSetChanged()
    }

    /**
     * Span counts are columns per row for each device type and orientation.
     */
    companion object {
        const val PHONE_SPAN_COUNT = 2
        const val TABLET_LANDSCAPE_SPAN_COUNT = 4
        const val TABLET_PORTRAIT_SPAN_COUNT = 3
    }

}
