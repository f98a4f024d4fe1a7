/*
 * Shows one colour filter as a non-scrolling grid of colour cells and a footer, with the column
 * count set by device type and orientation. init must run first: it stores the ViewFilter, builds
 * a CSColorFilterAdapter and wires the footer to switch between the filter's view-more and
 * view-less titles. The listener setters, discardChanges and setFilterState all cast the current
 * adapter or read the lateinit filter, so they rely on init having run. setFilterState keeps the
 * first FilterState it is given and later writes the adapter's load-more flag back into it.
 */
package com.calrozo.app.plp.ui.part.block.filters.colorFilter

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

class CSColorFilterBlock(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs), FilterType {

    companion object {
        const val PHONE_SPAN_COUNT = 4
        const val TABLET_PORTRAIT_SPAN_COUNT = 8
        const val TABLET_LANDSCAPE_SPAN_COUNT = 12
    }

    override var onFilterChange: ((filter: ViewFilter) -> Unit)? = null
    override var onClickFilter: ((filter: ViewFilter, item: ViewFilterItem) -> Unit)? = null
    override var currentFilterState: FilterState? = null

    private lateinit var filter: ViewFilter
    private val converter: Converter

    private var hexCodes: Map<String, String>? = null

    init {
        // Throws a ClassCastException unless the application context is a CalrozoApplication.
        converter = Converter(context.applicationContext as CalrozoApplication)
        initGridLayoutManager()
        val padding = converter.dpsToPixels(16)
        // Turned off so that the grid does not take part in nested scrolling with its parent.
        isNestedScrollingEnabled = false
        setPaddingRelative(0, padding, 0, 0)
        setBackgroundColor(context.getColor(R.color.white))

        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every cell, the footer included, gets 24dp of space below it.
                outRect.bottom = converter.dpsToPixels(24)
            }
        })
    }

    private fun initGridLayoutManager(updateBoolean: Boolean = false) {
        val activity = context.scanForActivity()

        // Falls back to the phone column count when no activity can be found from the context.
        var countItems = PHONE_SPAN_COUNT
        activity?.let {
            val isTablet = ScreenHelper.isTablet(activity)
            val orientation = activity.resources.configuration.orientation
            countItems = if (isTablet) {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    TABLET_LANDSCAPE_SPAN_COUNT
                } else {
                    TABLET_PORTRAIT_SPAN_COUNT
                }
            } else {
                PHONE_SPAN_COUNT
            }
        }

        val gridLayoutManager = GridLayoutManager(
            context,
            countItems
        )
        // The footer after the filter items spans the whole row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val adapter = adapter as BaseFilterAdapter
                // The footer sits right after needFilterItems. With 6 items on a phone, position 6
                // takes all 4 spans and starts its own row, while each colour cell takes 1.
                return if (position == adapter.needFilterItems.size)
                    countItems
                else 1
            }
        }
        layoutManager = gridLayoutManager

        if (updateBoolean) {
            // Reassigning the same adapter makes RecyclerView drop its current views and bind them
            // again under the new layout manager.
            adapter = adapter
        }
    }

    override fun discardChanges() {
        filter.isActive = false
        // Clears every item's flag and rebinds all cells from the cleared flags, then reports the
        // emptied filter.
        filter.items.forEach { it.isActive = false }
        (adapter as CSColorFilterAdapter).notifyDataSetChanged()
        onFilterChange?.invoke(filter)
    }

    override fun setOnClickFilterListener(listener: (filter: ViewFilter, item: ViewFilterItem) -> Unit) {
        super.setOnClickFilterListener(listener)
        val adapter = adapter as BaseFilterAdapter
        adapter.setOnClickFilterListener(listener)
    }

    override fun setOnFilterChangeListener(listener: (filter: ViewFilter) -> Unit) {
        super.setOnFilterChangeListener(listener)
        val adapter = adapter as CSColorFilterAdapter
        adapter.setChangeListener(listener)
    }

    fun init(
        filter: ViewFilter,
        listFilterItems: List<ViewFilterItem>,
        hexCodes: Map<String, String>
    ) {
        this.filter = filter
        this.hexCodes = hexCodes
        val adapter = CSColorFilterAdapter(filter, listFilterItems, hexCodes)
        // The footer label follows the view-more flag, and a full refresh redraws the list after
        // the toggle.
        adapter.setOnClickFooterListener { isViewMore, footer ->
            if (isViewMore) {
                footer.setText(filter.viewMoreLinkTitle)
            } else {
                footer.setText(filter.viewLessLinkTitle)
            }
            adapter.notifyDataSetChanged()
        }

        this.adapter = adapter
    }

    override fun setFilterState(state: FilterState?) {
        val previousState = currentFilterState
        // Example: the first call with S1 stores S1. A later call with S2 keeps S1 and saves the
        // adapter's needShowLoadMore into S1.viewMore. Passing S1 again just reassigns it.
        if (currentFilterState != state && currentFilterState != null) {
            currentFilterState?.viewMore = (this.adapter as BaseFilterAdapter).needShowLoadMore
        } else {
            currentFilterState = state
        }
        val adapter = adapter as BaseFilterAdapter
        adapter.filterState = currentFilterState

        if (previousState != null) {
            // Only on calls after the first does the height go back to wrap content and a new
            // layout pass get requested.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            requestLayout()
        }
    }

}
