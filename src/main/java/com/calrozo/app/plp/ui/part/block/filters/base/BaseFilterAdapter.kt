/*
 * Backs a filter list that can be cut down to its top entries. The item count, the view types and
 * the shown items all come from needShowLoadMore and filterState.viewMore, and a footer row
 * toggles viewMore. Subclasses bind the filter rows, while the footer view comes from createFooter
 * and gets its label from initFooter.
 */
package com.calrozo.app.plp.ui.part.block.filters.base

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calrozo.app.plp.ui.model.ViewFilter
import com.calrozo.app.plp.ui.model.ViewFilterItem
import com.calrozo.app.plp.ui.part.block.FilterState

abstract class BaseFilterAdapter(
    var filter: ViewFilter,
    var listFilterItems: List<ViewFilterItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private fun getNeedSizeItems(): Int {
        // One extra row is counted for the footer; with topFiltersCount 5 and viewMore set, 5 rows
        // plus the footer give 6.
        return if (needShowLoadMore) needFilterItems.size + 1 else needFilterItems.size
    }

    fun createFooter(context: Context): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(PLPFilterFooter(context).apply {
            setOnClickListener {
                // The listener gets viewMore as it was before the click, and the flag is flipped
                // only after it returns.
                footerListener?.invoke(filterState!!.viewMore, this)
                filterState?.viewMore = !filterState!!.viewMore
            }
        }) {}
    }

    var changeDataListener: ((ViewFilter) -> Unit)? = null
    var onClickFilter: ((ViewFilter, ViewFilterItem) -> Unit)? = null
    private var footerListener: ((Boolean, PLPFilterFooter) -> Unit)? = null
    /**
     * Offered only when topFiltersCount is nonzero and no larger than filter.items.size; for
     * example 5 of 8 items gives true, and 0 gives false.
     */
    var needShowLoadMore = if (filter.topFiltersCount == 0) false else filter.topFiltersCount <= filter.items.size
    var filterState: FilterState? = null

    override fun getItemCount() = getNeedSizeItems()

    // While "view more" is offered, only the top filters are shown.
    val needFilterItems: List<ViewFilterItem>
        get() = when {
            needShowLoadMore && filterState?.viewMore == true -> {
                val endIndex = if (filter.topFiltersCount >= listFilterItems.size) listFilterItems.size else filter.topFiltersCount
                listFilterItems.slice(0 until endIndex)
            }
            else -> listFilterItems
        }

    fun initFooter(holder: RecyclerView.ViewHolder) {
        val footer = holder.itemView as PLPFilterFooter
        footer.setText(if (filterState?.viewMore == true) filter.viewMoreLinkTitle else filter.viewLessLinkTitle)
    }

    fun setChangeListener(listener: (ViewFilter) -> Unit) {
        changeDataListener = listener
    }

    fun setOnClickFilterListener(listener: (ViewFilter, ViewFilterItem) -> Unit) {
        onClickFilter = listener
    }

    override fun getItemViewType(position: Int): Int {
        // The footer sits just past the last shown item, so with 5 shown items it is at position
        // 5.
        return if (position == needFilterItems.size && needShowLoadMore) FOOTER_TYPE else FILTER_TYPE
    }

    fun setOnClickFooterListener(listener: (Boolean, PLPFilterFooter) -> Unit) {
        footerListener = listener
    }

    companion object {
        const val FILTER_TYPE = 1
        const val FOOTER_TYPE = 2
    }

}
