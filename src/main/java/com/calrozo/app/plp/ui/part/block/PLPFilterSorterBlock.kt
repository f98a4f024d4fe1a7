/*
 * Builds a panel with a filters button and a sorters button that slide a shared main container in
 * and out, showing either the filter list or the sorter list inside it. Clicks and touches on the
 * buttons drive a small set of shared flags: the two selection flags, the open flag, the animation
 * flag and the block currently shown. expandMainContainer and collapseMainContainer animate the
 * container's vertical translation and report the start and end of each slide to an
 * ExpandCollapseListener. init must run first, to hand the product listing to both child lists and
 * wire their callbacks; updateData refreshes the lists later. Filter, sorter and clear-all changes
 * from the child lists update the button labels and go on to optional listeners, and filter item
 * clicks are tracked.
 */
package com.calrozo.app.plp.ui.part.block

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrozo.app.CalrozoApplication
import com.calrozo.app.R
import com.calrozo.app.core.util.Converter
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.PlpFilterSorterBlockBinding
import com.calrozo.app.plp.ui.model.ViewFilter
import com.calrozo.app.plp.ui.model.ViewFilterItem
import com.calrozo.app.plp.ui.model.ViewProductListing
import com.calrozo.app.plp.ui.model.ViewSorter
import com.calrozo.app.plp.util.PLPHelper
import com.calrozo.app.tracking.PlpClickOnFilterEvent
import com.calrozo.app.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@SuppressLint("ClickableViewAccessibility")
class PLPFilterSorterBlock : Hilt_PLPFilterSorterBlock {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        // Duration in milliseconds of both the expand slide and the collapse slide.
        private const val animDuration = 150L
    }

    /**
     * Called twice for each expand or collapse: onStart right after the animation is set up, and
     * onEnd when it finishes. isExpand is true for an expand and false for a collapse.
     */
    interface ExpandCollapseListener {
        fun onStart(isExpand: Boolean)
        fun onEnd(isExpand: Boolean)
    }

    /**
     * Which list is shown inside the main container; currentOpenedBlock stays null until either
     * button first shows one.
     */
    enum class Block {
        Filter,
        Sorter
    }

    /**
     * Read only when a filter item changes, so it must be assigned before then or the access
     * throws.
     */
    lateinit var trackingManager: TrackingManager

    /**
     * The application context must be a CalrozoApplication, or the cast throws when the view
     * is built.
     */
    private val converter = Converter(context.applicationContext as CalrozoApplication)

    val binding: PlpFilterSorterBlockBinding

    private var onFiltersChangeListener: ((ViewFilter) -> Unit)? = null
    private var onSorterChangeListener: ((ViewSorter, Int) -> Unit)? = null
    private var onClearAllFiltersListener: (() -> Unit)? = null
    private var onExpandCollapseListener: ExpandCollapseListener? = null
    /**
     * Flips as soon as an expand or collapse begins, not when its animation ends.
     */
    private var isMainContainerOpen = false
    /**
     * Guards both animations: while true, expand and collapse return early and both touch handlers
     * skip their press feedback.
     */
    private var isMainContainerAnimationInProgress = false
    private var isFilterButtonSelected = false
    private var isSortersButtonSelected = false
    private var currentOpenedBlock: Block? = null
    /**
     * Last height passed to setFilterContainerHeight, which applies it to the main container's
     * layout params.
     */
    private var filterContainerHeight = 0

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view makes the inflated layout its child, so the listeners set below
        // act on this block's own buttons.
        binding = PlpFilterSorterBlockBinding.inflate(inflater, this, true)
        binding.filtersButton.setOnClickListener { view -> onFiltersButtonClick(view) }
        binding.sortersButton.setOnClickListener { view -> onSortersButtonClick(view) }
        binding.filtersButton.setOnTouchListener { view, event -> onFiltersButtonTouch(view, event) }
        binding.sortersButton.setOnTouchListener { view, event -> onSortersButtonTouch(view, event) }
        binding.imClose.setOnClickListener { view -> onCollapseClick(view) }
    }

    /**
     * With 3 active filters the label reads the filters string followed by " (3)"; a count of zero
     * or less shows the plain string.
     */
    private fun setActiveFiltersCount(activeFiltersCount: Int) {
        binding.filtersButtonText.text = if (activeFiltersCount > 0) {
            "${context.getString(R.string.filters)} ($activeFiltersCount)"
        } else {
            context.getString(R.string.filters)
        }
    }

    /**
     * Marks the filters button selected and swaps the visible list without any animation; the
     * click handler calls it after an expand, if one was needed.
     */
    private fun showFiltersContainer() {
        isFilterButtonSelected = true
        binding.filtersButton.setBackgroundColor(context.getColor(R.color.gray_divider))
        binding.filtersButtonIcon.setImageDrawable(context.getDrawable(R.drawable.ic_filters_filled))

        // Deselect the sorters button if it was the open block
        if (currentOpenedBlock == Block.Sorter) {
            isSortersButtonSelected = false
            binding.sortersButton.setBackgroundColor(context.getColor(R.color.white))
        }

        binding.sorters.visibility = View.GONE
        binding.filterList.visibility = View.VISIBLE
        currentOpenedBlock = Block.Filter
    }

    private fun showSortersContainer() {
        isSortersButtonSelected = true
        binding.sortersButton.setBackgroundColor(context.getColor(R.color.gray_divider))

        // Deselect the filters button if it was the open block
        if (currentOpenedBlock == Block.Filter) {
            isFilterButtonSelected = false
            binding.filtersButton.setBackgroundColor(context.getColor(R.color.white))
            binding.filtersButtonIcon.setImageDrawable(context.getDrawable(R.drawable.ic_filters))
        }

        binding.filterList.visibility = View.GONE
        binding.sorters.visibility = View.VISIBLE
        currentOpenedBlock = Block.Sorter
    }

    /**
     * From closed, the expand runs first, and because collapse cleared the selection flags, the
     * filters list is then shown. When open with filters already selected, it collapses; when open
     * on sorters, it only switches the list.
     */
    private fun onFiltersButtonClick(view: View) {
        if (!isMainContainerOpen) {
            expandMainContainer()
        }

        if (isFilterButtonSelected && isMainContainerOpen) {
            collapseMainContainer()
        } else {
            showFiltersContainer()
        }
    }

    /**
     * Gives press feedback only. Returning false leaves the event unconsumed, so the click
     * listener still fires after ACTION_UP: UP first resets the button to white, then the click
     * applies the selected look.
     */
    private fun onFiltersButtonTouch(view: View, event: MotionEvent): Boolean {
        if (isMainContainerAnimationInProgress) {
            return false
        }

        // The filters title is set here, on every touch event, while the sorters title is set in
        // its click handler.
        binding.filterSorterType.text = context.getString(R.string.filters)

        when (event.action) {
            // DOWN
            MotionEvent.ACTION_DOWN -> {
                binding.filtersButton.setBackgroundColor(context.getColor(R.color.gray_divider))
                binding.filtersButtonIcon.setImageDrawable(context.getDrawable(R.drawable.ic_filters_filled))
            }
            // UP, CANCEL
            in arrayOf(MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL) -> {
                binding.filtersButton.setBackgroundColor(context.getColor(R.color.white))
                binding.filtersButtonIcon.setImageDrawable(context.getDrawable(R.drawable.ic_filters))
            }
        }

        return false
    }

    /**
     * Follows the same rule as the filters click: expand if closed, collapse if sorters are
     * already selected in an open container, otherwise show the sorter list.
     */
    private fun onSortersButtonClick(view: View) {
        binding.filterSorterType.text = context.getString(R.string.sort_by)

        if (!isMainContainerOpen) {
            expandMainContainer()
        }

        if (isSortersButtonSelected && isMainContainerOpen) {
            collapseMainContainer()
        } else {
            showSortersContainer()
        }
    }

    /**
     * Press feedback for the sorters button; it returns false for the same reason as the filters
     * touch handler.
     */
    private fun onSortersButtonTouch(view: View, event: MotionEvent): Boolean {
        if (isMainContainerAnimationInProgress) {
            return false
        }

        when (event.action) {
            // DOWN
            MotionEvent.ACTION_DOWN -> {
                binding.sortersButton.setBackgroundColor(context.getColor(R.color.gray_divider))
            }
            // UP, CANCEL
            in arrayOf(MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL) -> {
                binding.sortersButton.setBackgroundColor(context.getColor(R.color.white))
            }
        }

        return false
    }

    private fun onCollapseClick(view: View) {
        collapseMainContainer()
    }

    private fun onFiltersStateChange(changedFilter: ViewFilter) {
        onFiltersChangeListener?.let { listener ->
            listener(changedFilter)
        }
    }

    /**
     * Does nothing while any animation runs. Clears both selections and slides the container down
     * by its own height plus 48 dp; the container becomes GONE only when the slide ends.
     */
    fun collapseMainContainer() {
        if (isMainContainerAnimationInProgress) {
            return
        }

        isMainContainerAnimationInProgress = true

        isFilterButtonSelected = false
        isSortersButtonSelected = false

        binding.apply {
            filtersButton.setBackgroundColor(context.getColor(R.color.white))
            filtersButtonIcon.setImageDrawable(context.getDrawable(R.drawable.ic_filters))

            sortersButton.setBackgroundColor(context.getColor(R.color.white))

            // setListener replaces whatever listener the expand left on this shared animator, so
            // only these callbacks run for the collapse.
            mainContainer.animate()
                .translationY(mainContainer.height.toFloat() + converter.dpsToPixels(48))
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        buttonsLayout.visibility = View.VISIBLE
                        titleContainer.visibility = View.GONE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        isMainContainerAnimationInProgress = false
                        mainContainer.visibility = View.GONE
                        onExpandCollapseListener?.onEnd(false)
                    }
                })
                .setDuration(animDuration)

            // Set before the slide plays, so isMainContainerOpen already returns false during the
            // collapse.
            isMainContainerOpen = false
            onExpandCollapseListener?.onStart(false)
        }
    }

    /**
     * Does nothing while any animation runs. Makes the container visible, places it below its
     * resting spot by its height plus 10 dp, then slides it back to translationY 0.
     */
    fun expandMainContainer() {
        if (isMainContainerAnimationInProgress) {
            return
        }

        isMainContainerAnimationInProgress = true

        // Visibility has to be restored first, because a finished collapse leaves the container
        // GONE.
        binding.mainContainer.visibility = View.VISIBLE
        binding.mainContainer.translationY = binding.mainContainer.height.toFloat() + converter.dpsToPixels(10)
        binding.mainContainer.animate()
            .translationY(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    binding.buttonsLayout.visibility = View.GONE
                    binding.titleContainer.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    isMainContainerAnimationInProgress = false
                    onExpandCollapseListener?.onEnd(true)
                }
            })
            .setDuration(animDuration)

        // Set before the slide runs, so the click handler that called this can decide its next
        // step at once.
        isMainContainerOpen = true
        onExpandCollapseListener?.onStart(true)
    }

    fun setOnClearAllFiltersListener(listener: () -> Unit) {
        onClearAllFiltersListener = listener
    }

    fun removeOnClearAllFiltersListener() {
        onClearAllFiltersListener = null
    }

    fun setOnFiltersChangeListener(listener: (ViewFilter) -> Unit) {
        onFiltersChangeListener = listener
    }

    fun removeOnFiltersChangeListener() {
        onFiltersChangeListener = null
    }

    fun setOnSorterChangeListener(listener: (ViewSorter, Int) -> Unit) {
        onSorterChangeListener = listener
    }

    fun removeOnSorterChangeListener() {
        onSorterChangeListener = null
    }

    fun setOnExpandCollapseListener(listener: ExpandCollapseListener) {
        onExpandCollapseListener = listener
    }

    fun removeOnExpandCollapseListener() {
        onExpandCollapseListener = null
    }

    /**
     * Reports the open flag, which changes at the start of an animation, not at its end.
     */
    fun isMainContainerOpen(): Boolean {
        return isMainContainerOpen
    }

    /**
     * Must run before the block is used. It sets the container height, passes the listing to both
     * child lists and wires their callbacks back to this view.
     */
    fun init(productListing: ViewProductListing, height: Int, environment: Environment) {
        setFilterContainerHeight(height)
        binding.filterList.init(
            productListing,
            environment,
            { viewFilter -> onFilterChanged(viewFilter) },
            { viewFilter, viewFilterItem ->
                onFilterItemChanged(productListing, viewFilter, viewFilterItem)
            },
            { onCollapseRequested() },
            { onClearAllFilters() })

        // Counts every active filter, while updateData also requires isVisible. With 3 active
        // filters of which 1 is hidden, init shows 3 and updateData shows 2.
        val activeFilters = productListing.filters.filter { viewFilter -> viewFilter.isActive }
        setActiveFiltersCount(activeFilters.size)

        // If no sorter is active, the sorters label keeps its current text.
        val currentSorter = productListing.sorters.find { viewSorter -> viewSorter.isActive }
        currentSorter?.let { binding.sortersButtonText.text = currentSorter.name }
        // The callback indexes this listing's sorters by position, so the position must lie within
        // that list.
        binding.sorters.init(productListing) { position ->
            onSorterChanged(productListing.sorters[position], position)
        }
    }

    /**
     * Refreshes both child lists from a new listing. The sorter list is initialised again so its
     * callback indexes the new listing; the sorters label is left as it was.
     */
    fun updateData(productListing: ViewProductListing, environment: Environment) {
        binding.filterList.updateData(productListing, environment) { viewFilter ->
            onFilterChanged(viewFilter)
        }

        binding.sorters.init(productListing) { position ->
            onSorterChanged(productListing.sorters[position], position)
        }

        val activeFilters = productListing.filters.filter { viewFilter -> viewFilter.isActive && viewFilter.isVisible }
        setActiveFiltersCount(activeFilters.size)
    }

    fun onOrientationChanged() {
        binding.filterList.onOrientationChanged()
    }

    /**
     * When closed, this also shifts the container up by the given height; for example, 800 makes
     * translationY -800. expandMainContainer overwrites this translation the next time the
     * container opens.
     */
    fun setFilterContainerHeight(height: Int) {
        this.filterContainerHeight = height
        if (isMainContainerOpen) {
            binding.mainContainer.layoutParams.height = filterContainerHeight
        } else {
            binding.mainContainer.translationY = -height.toFloat()
            binding.mainContainer.layoutParams.height = filterContainerHeight
        }

        // Needed for the changed layout-params height to take effect.
        binding.mainContainer.requestLayout()
    }

    private fun onFilterChanged(viewFilter: ViewFilter) {
        onFiltersStateChange(viewFilter)
    }

    /**
     * The tracking screen data is built from the listing that this callback captured in init.
     */
    private fun onFilterItemChanged(productListing: ViewProductListing, viewFilter: ViewFilter, viewFilterItem: ViewFilterItem) {
        trackingManager.trackEvent(
            PlpClickOnFilterEvent(viewFilter, viewFilterItem),
            trackingScreenData = PLPHelper.getScreenData(productListing),
        )
    }

    /**
     * The label drops to the plain filters text before the listener runs, so it resets even when
     * no listener is set.
     */
    private fun onClearAllFilters() {
        setActiveFiltersCount(0)
        onClearAllFiltersListener?.invoke()
    }

    /**
     * sorterId is the position in the listing's sorters list, as passed by the sorter list
     * callback.
     */
    private fun onSorterChanged(viewSorter: ViewSorter, sorterId: Int) {
        binding.sortersButtonText.text = viewSorter.name
        onSorterChangeListener?.invoke(viewSorter, sorterId)
    }

    /**
     * Lets the filter list close the whole container; the same in-progress guard applies.
     */
    private fun onCollapseRequested() {
        collapseMainContainer()
    }
}
