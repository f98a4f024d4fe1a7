/*
 * Shows the filter panel for a product listing: a RecyclerView of expandable filter blocks, a
 * "view all" button with the product count, and a clear-all button. init must run first. It stores
 * the listing, environment and callbacks, keeps only visible and valid filters, wraps each one in
 * an ExpandableFilterItem and installs an adapter on the list. updateData later rebuilds the
 * holders on that same adapter and re-expands the filter whose code matches
 * currentExpandedFilterCode. That code is first taken from the first filter with isClosed false,
 * and each block that starts expanding replaces it.
 */
package com.calrozo.app.plp.ui.part.block

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrozo.app.R
import com.calrozo.app.core.ui.part.CTAButton
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableBlockHolder
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableRecycleViewAdapter
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.PlpFilterListBinding
import com.calrozo.app.plp.exception.InvalidPriceFilterException
import com.calrozo.app.plp.ui.model.ViewFilter
import com.calrozo.app.plp.ui.model.ViewFilterItem
import com.calrozo.app.plp.ui.model.ViewProductListing
import com.calrozo.app.plp.ui.part.block.filters.base.ExpandableFilterItem
import dagger.hilt.android.AndroidEntryPoint
import hc.Logger
import javax.inject.Inject

@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class PLPFilterList : Hilt_PLPFilterList {
    /**
     * Supplied by Hilt injection; isFilterValid and every holder built here use it.
     */
    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Inflated with attachToRoot true as the instance is built, so the child views exist before
     * init is called.
     */
    val binding: PlpFilterListBinding =
        PlpFilterListBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    /**
     * Assigned only through setProductListing; reading it before init or updateData throws, which
     * is why onOrientationChanged checks isInitialized first.
     */
    private lateinit var productListing: ViewProductListing

    /**
     * Created once by the first setProductListing and then reused; the same instance goes to every
     * holder, and its viewMore is set true whenever a block finishes collapsing.
     */
    private var filterState: FilterState? = null

    private lateinit var environment: Environment

    /**
     * The holder callbacks read this field when they fire, so holders built by init also call the
     * listener most recently passed to updateData.
     */
    private lateinit var onFiltersStateChangeListener: (ViewFilter) -> Unit
    /**
     * Set only in init; updateData passes it on to the rebuilt holders.
     */
    private lateinit var onClickFilterListener: (filter: ViewFilter, filterItem: ViewFilterItem) -> Unit

    // Code of the currently expanded filter
    private var currentExpandedFilterCode: String? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * The cast fails with an exception if this is read before init installs the adapter.
     */
    private val expandableAdapter: ExpandableRecycleViewAdapter
        get() = binding.filters.adapter as ExpandableRecycleViewAdapter

    /**
     * The fields must be set before getFilterHolders runs, because the holders receive
     * productListing, environment, filterState and onClickFilterListener.
     */
    fun init(
        productListing: ViewProductListing,
        environment: Environment,
        onFiltersStateChangeListener: (ViewFilter) -> Unit,
        onClickFilterListener: (filter: ViewFilter, filterItem: ViewFilterItem) -> Unit,
        onViewAllClickListener: () -> Unit,
        onClearAllFiltersListener: () -> Unit
    ) {
        binding.viewAllStyles.setButtonStyle(CTAButton.ButtonStyle.PRIMARY)
        binding.clearAllFilters.setButtonStyle(CTAButton.ButtonStyle.TERTIARY)

        setProductListing(productListing)
        this.environment = environment
        this.onFiltersStateChangeListener = onFiltersStateChangeListener
        this.onClickFilterListener = onClickFilterListener

        // Both lists come from the same filtered sequence, so index i in filters matches holder i
        // in blocks; the position lookups below rely on this.
        val filters = getNeedFilters(productListing)
        val blocks = getFilterHolders(filters)

        // Find the first filter with isClosed == false
        var openFilterPosition = -1
        // Example: isClosed flags [true, false, false] give openFilterPosition 1; if every flag is
        // true it stays -1 and no block is expanded.
        val hasOpenFilter = filters.any { !it.isClosed }
        if (hasOpenFilter) {
            openFilterPosition = filters.indexOfFirst { !it.isClosed }
            Logger.w("Found filter with isClosed=false at position $openFilterPosition")
        } else {
            Logger.w("No filters with isClosed=false, keeping all collapsed")
        }

        setClearAllButtonState(this.productListing)
        binding.viewAllStyles.setOnClickListener { onInitClicked(onViewAllClickListener) }
        binding.filters.apply {
            removeAllItemDecorators()
            layoutManager = LinearLayoutManager(context)
            adapter = ExpandableRecycleViewAdapter(blocks)
            setOnlyOneCanBeExpanded(true)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})

            setOnToggleAnimationListeners(expandableAdapter)

            // The bounds check is a guard; blocks is mapped from filters, so both lists have the
            // same size.
            if (openFilterPosition >= 0 && openFilterPosition < blocks.size) {
                Logger.w("Expanding initial filter at position $openFilterPosition, code: ${filters[openFilterPosition].code}")
                // The expansion runs later, when the view's queue reaches it, after this setup has
                // returned and the adapter is in place. The holder flags and
                // currentExpandedFilterCode are set at that point, and notifyItemChanged rebinds
                // the row.
                post {
                    expandBlock(openFilterPosition, true, true)
                    blocks[openFilterPosition].apply {
                        isExpand = true
                        isWasOpen = true
                    }
                    (adapter as? ExpandableRecycleViewAdapter)?.notifyItemChanged(openFilterPosition)
                    currentExpandedFilterCode = filters[openFilterPosition].code // Update currentExpandedFilterCode
                }
            } else {
                Logger.w("No filter to expand, openFilterPosition: $openFilterPosition")
            }
        }
        // The product count is formatted into the view_length_items template.
        binding.viewAllStyles.text = resources.getString(R.string.view_length_items).format(this.productListing.productsCount)
        binding.clearAllFilters.setOnClickListener { onClearAllClicked(onClearAllFiltersListener) }
    }


    /**
     * Rebuilds the filter list after an orientation change, once the list has been initialised.
     */
    fun onOrientationChanged() {
        // Force update when orientation changes
        if (::productListing.isInitialized && ::environment.isInitialized && ::onFiltersStateChangeListener.isInitialized) {
            // The stored listing is passed back in, so currentExpandedFilterCode survives and the
            // same filter is opened again.
            updateData(productListing, environment, onFiltersStateChangeListener)
        }
    }


    /**
     * The listing's order is kept. isFilterValid can log to Crashlytics, and this runs on each
     * init, updateData and expand start, so the same invalid price filter is logged on each of
     * those calls.
     */
    private fun getNeedFilters(productListing: ViewProductListing): List<ViewFilter> {
        return productListing.filters.filter { it.isVisible && isFilterValid(it) }
    }

    /**
     * Grouped filters are accepted unchecked, and an active filter with no items is rejected.
     * Example: price_range with items [min, min] has size 2 but no max, so it is dropped and
     * logged; [min, max, max] fails on size.
     */
    private fun isFilterValid(filter: ViewFilter): Boolean {
        if (filter.isGrouped) return true
        if (filter.items.isEmpty() && filter.isActive) return false

        val isValid = when (filter.type) {
            "color_choice", "choice", "checkbox" -> true
            "price_range" -> {
                val hasRequiredItems = filter.items.size == 2 &&
                        filter.items.any { it.code == "min" } &&
                        filter.items.any { it.code == "max" }
                if (!hasRequiredItems) {
                    errorHandler.logExceptionToCrashlytics(InvalidPriceFilterException("Filter data: $filter"))
                }
                hasRequiredItems
            }
            else -> false
        }

        return isValid
    }

    /**
     * Each holder gets the shared filterState and needRenderUI false; its change callback goes
     * through onFilterHolderChanged.
     */
    private fun getFilterHolders(filters: List<ViewFilter>): List<ExpandableBlockHolder> {
        return filters.map { filter ->
            ExpandableFilterItem(
                context, filter, productListing, environment, errorHandler,
                onClickFilterListener,
                { filter -> onFilterHolderChanged(filter) }
            ).apply {
                setCurrentExpandableFilter(filterState)
                needRenderUI = false
            }
        }
    }

    /**
     * The clear-all state is refreshed from the stored listing before the change is forwarded.
     */
    private fun onFilterHolderChanged(filter: ViewFilter) {
        setClearAllButtonState(productListing)
        onFiltersStateChangeListener(filter)
    }

    private fun setOnToggleAnimationListeners(adapter: ExpandableRecycleViewAdapter) {
        adapter.addOnToggleAnimationStartListener { isExpand, _, position, expandableBlockHolder ->
            onToggleAnimationStart(isExpand, position, expandableBlockHolder)
        }
        adapter.addOnToggleAnimationEndListener { isExpand, _, position, expandableBlockHolder ->
            onToggleAnimationEnd(isExpand, position, expandableBlockHolder)
        }
    }

    /**
     * The list is recomputed from the stored listing so that the adapter position maps to a filter
     * code. Positions out of range and collapses leave currentExpandedFilterCode as it is.
     */
    private fun onToggleAnimationStart(
        isExpand: Boolean, index: Int, expandableBlockHolder: ExpandableBlockHolder
    ) {
        val filters = getNeedFilters(productListing)
        val filterItem = expandableBlockHolder as ExpandableFilterItem
        if (index < filters.size && isExpand) {
            // Update currentExpandedFilterCode when a filter is expanded
            currentExpandedFilterCode = filters[index].code
            filterItem.setCurrentExpandableFilter(filterState)
            Logger.w("Toggle start: Expanding filter at position $index, code: ${filters[index].code}")
        }
    }

    /**
     * Collapses only: the shared state gets viewMore true before it is handed back to the holder.
     */
    private fun onToggleAnimationEnd(
        isExpand: Boolean, index: Int, expandableBlockHolder: ExpandableBlockHolder
    ) {
        if (!isExpand) {
            val filterItem = expandableBlockHolder as ExpandableFilterItem
            filterState?.viewMore = true
            filterItem.setCurrentExpandableFilter(filterState)
            Logger.w("Toggle end: Collapsed filter at position $index")
            // Do not reset currentExpandedFilterCode here
        }
    }

    /**
     * Without the ExpandableRecycleViewAdapter installed by init, only the stored fields, the
     * clear-all button and the count text change.
     */
    fun updateData(
        productListing: ViewProductListing, environment: Environment, onFiltersStateChangeListener: (ViewFilter) -> Unit
    ) {
        setProductListing(productListing)
        this.environment = environment
        this.onFiltersStateChangeListener = onFiltersStateChangeListener
        setClearAllButtonState(this.productListing)

        binding.filters.apply {
            if (adapter is ExpandableRecycleViewAdapter) {
                val newBlocks = getNeedFilters(this@PLPFilterList.productListing).mapIndexed { index, filter ->
                    ExpandableFilterItem(
                        context, filter, this@PLPFilterList.productListing, environment, errorHandler,
                        this@PLPFilterList.onClickFilterListener,
                        { filter -> onUpdatedFilterChanged(filter) }
                    ).apply {
                        // A matching holder is marked expanded before it is installed, and
                        // expandBlock is deferred. setExpandableBlockHolders therefore replaces
                        // the blocks first, so the index points into the new list.
                        if (filter.code == currentExpandedFilterCode) { // Use currentExpandedFilterCode for updates
                            Logger.w("Expanding filter at index $index for code $currentExpandedFilterCode")
                            isExpand = true
                            isWasOpen = true
                            setCurrentExpandableFilter(filterState)
                            post {
                                (adapter as ExpandableRecycleViewAdapter).expandBlock(index, false, true)
                            }

                        }
                        needRenderUI = false
                    }
                }
                (adapter as ExpandableRecycleViewAdapter).setExpandableBlockHolders(newBlocks)
            }
        }
        // Gives the same text as the format call in init.
        binding.viewAllStyles.text = java.lang.String.format(resources.getString(R.string.view_length_items), this.productListing.productsCount)
    }

    private fun onUpdatedFilterChanged(filter: ViewFilter) {
        setClearAllButtonState(productListing)
        onFiltersStateChangeListener(filter)
    }

    /**
     * The button is disabled at once so repeated taps do not fire the listener again.
     * setClearAllButtonState enables it again when a listing with an active visible filter
     * arrives.
     */
    private fun onClearAllClicked(onClearAllFiltersListener: () -> Unit) {
        binding.clearAllFilters.isEnabled = false
        onClearAllFiltersListener()
    }

    /**
     * All filters are checked, not only those kept by getNeedFilters. An active, visible filter
     * that fails isFilterValid still enables the button even though it has no block.
     */
    private fun setClearAllButtonState(productListing: ViewProductListing) {
        val hasActiveFilters = productListing.filters.any { it.isActive && it.isVisible }
        if (hasActiveFilters) {
            binding.clearAllFilters.isEnabled = true
            binding.clearAllFilters.setTextColor(context.getColor(R.color.am_mine_shaft))
        } else {
            binding.clearAllFilters.isEnabled = false
            binding.clearAllFilters.setTextColor(context.getColor(R.color.am_dolPHin))
        }
    }

    /**
     * Only forwards the click to the listener captured in init.
     */
    private fun onInitClicked(onViewAllClickListener: () -> Unit) {
        onViewAllClickListener()
    }

    /**
     * currentExpandedFilterCode is filled only while it is null. Example: if the first listing's
     * first open filter is "size", the code becomes "size", and a later listing whose open filter
     * is "color" still keeps "size".
     */
    private fun setProductListing(productListing: ViewProductListing) {
        this.productListing = productListing
        if (filterState == null) filterState = FilterState(true)
        val needFilters = getNeedFilters(productListing)
        if (currentExpandedFilterCode == null && needFilters.isNotEmpty()) {
            val openFilter = needFilters.firstOrNull { !it.isClosed }
            if (openFilter != null) {
                currentExpandedFilterCode = openFilter.code
                Logger.w("Set currentExpandedFilterCode to ${openFilter.code} due to isClosed=false")
            } else {
                Logger.w("No filters with isClosed=false, currentExpandedFilterCode remains null")
            }
        }
    }
}
