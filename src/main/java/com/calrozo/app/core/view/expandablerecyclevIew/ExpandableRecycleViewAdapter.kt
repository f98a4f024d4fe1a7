package com.calrozo.app.core.view.expandablerecyclevIew

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.animation.doOnEnd
import androidx.recyclerview.widget.RecyclerView
import com.calrozo.app.core.errors.UnknownViewType
import com.calrozo.app.core.view.expandablerecyclevIew.viewholder.CSCheckBoxViewHolder
import com.calrozo.app.core.view.expandablerecyclevIew.viewholder.CSExpandableViewHolder
import com.calrozo.app.databinding.FilterCheckboxBinding
import com.calrozo.app.plp.ui.part.block.filters.base.ExpandableFilterItem

/**
 * Each ExpandableBlockHolder is one row. ExpandableFilterItems of type "checkbox" get a plain
 * checkbox row, and every other holder gets an ExpandableBlock.
 */
open class ExpandableRecycleViewAdapter(internal var listExpandableBlockHolders: List<ExpandableBlockHolder>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private companion object CSViewType {
        @Deprecated("")
        const val TYPE_EXPANDABLE = 1

        @Deprecated("")
        const val TYPE_CHECKBOX = 2
    }

    internal var expandableBlockList: MutableList<ExpandableBlock?> = mutableListOf()
    private val onToggleAnimationStartListeners: MutableList<(isExpand: Boolean, holderView: ExpandableBlock, requestPosition: Int, holder: ExpandableBlockHolder) -> Unit> = mutableListOf()
    private val onToggleAnimationEndListeners: MutableList<(isExpand: Boolean, holderView: ExpandableBlock, requestPosition: Int, holder: ExpandableBlockHolder) -> Unit> = mutableListOf()
    private var onClickParentViewListener: ((isExpand: Boolean, holderView: ExpandableBlock, requestPosition: Int, holder: ExpandableBlockHolder) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_EXPANDABLE -> CSExpandableViewHolder(ExpandableBlock(parent.context, null))
            TYPE_CHECKBOX -> {
                val binding = FilterCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CSCheckBoxViewHolder(binding)
            }
            else -> throw UnknownViewType(viewType.toString())
        }
    }

    override fun getItemCount(): Int {
        return listExpandableBlockHolders.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = listExpandableBlockHolders[position]
        // Only the "checkbox" type is special, so an unknown type falls back to an expandable row.
        if (item is ExpandableFilterItem && item.getType() == "checkbox") return TYPE_CHECKBOX
        return TYPE_EXPANDABLE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = holder.itemViewType
        val holderItem = listExpandableBlockHolders[position]
        // Checkbox rows return early and are never stored in expandableBlockList.
        if (viewType == TYPE_CHECKBOX) {
            holderItem as ExpandableFilterItem
            (holder as CSCheckBoxViewHolder).bind(holderItem)
            return
        }
        val parentView = holderItem.getParentView()
        val childView = holderItem.getChildView()
        val groupIndicator = holderItem.getGroupIndicator()

        // The block is stored at its adapter position so collapseBlock and expandBlock reach its
        // row: positions not bound yet and checkbox rows hold null, and a reused block leaves the
        // position it showed before.
        val block = holder.itemView as ExpandableBlock
        expandableBlockList.indexOf(block).let { if (it >= 0) expandableBlockList[it] = null }
        while (position >= expandableBlockList.size) expandableBlockList.add(null)
        expandableBlockList[position] = block

        holder.itemView.apply {
            this as ExpandableBlock
            setParentView(parentView)

            // The real child is attached only after the holder has been opened once. Until then a
            // blank View stands in, and initAndOpenChildView swaps in the real child on first
            // expand.
            if (holderItem.isWasOpen) setChildView(childView)
            else setChildView(View(context))

            if (groupIndicator != null) {
                setGroupIndicator(groupIndicator)
            }

            // This restores wrap-content height, since the first-open animation pins
            // layoutParams.height to fixed values.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // The real child must be attached before the holder is told about the expand.
            this.setOnExpandGroupIndicatorListener { groupIndicator, animated ->
                initAndOpenChildView(this, childView, holderItem)
                holderItem.onExpand(groupIndicator, animated)
            }

            this.setOnCollapseGroupIndicatorListener { groupIndicator, animated ->
                holderItem.onCollapse(groupIndicator, animated)
            }

            this.setOnToggleAnimationStart { isExpand ->
                holderItem.isExpand = isExpand
                holderItem.isShowingAnimation = true
                expandableBlockList.forEach {
                    this.disableParentHolder()
                }
                triggerOnToggleAnimationStartListeners(
                    isExpand = holderItem.isExpand,
                    holderView = this,
                    requestPosition = position,
                    holder = holderItem
                )
            }

            this.setOnToggleAnimationEnd { _ ->
                holderItem.isShowingAnimation = false
                expandableBlockList.forEach {
                    this.enableParentHolder()
                }
                // On the first expansion the child is laid out again now that it is attached. The
                // flag is then cleared, so this runs once per holder.
                if(listExpandableBlockHolders[position].isOpenFirstTime && holderItem.isExpand){
                    holderItem.getChildView().requestLayout()
                    listExpandableBlockHolders[position].isOpenFirstTime = false

                }


                triggerOnToggleAnimationEndListeners(
                    holderItem.isExpand,  this, position, holderItem
                )

            }

            this.setOnParentHolderClick { parentView ->
                this.toggleView(expand = !holderItem.isExpand, isAnimated = true, triggerListeners = true)
                this@ExpandableRecycleViewAdapter.onClickParentViewListener?.invoke(holderItem.isExpand, this, position, holderItem)
            }

            // When needRenderUI is set, the stored state is applied after the view's posted work
            // runs rather than during bind. The flag is cleared, so only one bind is deferred.
            // Both branches apply the state without animation or listeners.
            if (holderItem.needRenderUI) this.post {
                holderItem.needRenderUI = false
                this.toggleView(expand = holderItem.isExpand, isAnimated = false, triggerListeners = false)
            }
            else this.toggleView(expand = holderItem.isExpand, isAnimated = false, triggerListeners = false)
        }
    }

    private fun initAndOpenChildView(expandableBlock: ExpandableBlock, childView: View, holder: ExpandableBlockHolder) {
        // Only the first open attaches and animates the child. Later expands reuse the attached
        // child.
        if (!holder.isWasOpen) {
            holder.isWasOpen = true
            expandableBlock.setChildView(childView)
            // Posting lets the newly set child attach before it is measured.
            childView.post {
                // Grow the block from its current height by the measured height of the child
                expandableBlock.getChildHolder().measure(0, 0)
                // For example, a block 48px high with a 200px child animates its height from 48 to
                // 248 over 300ms.
                val animator = ValueAnimator.ofInt(
                    expandableBlock.height,
                    expandableBlock.height + expandableBlock.getChildHolder().measuredHeight
                ).setDuration(300)
                animator.addUpdateListener {
                    val layoutParams = expandableBlock.layoutParams
                    layoutParams.height = it.animatedValue as Int
                    expandableBlock.layoutParams = layoutParams
                }
                animator.doOnEnd {
                    // After the animation the fixed height is replaced with WRAP_CONTENT, so later
                    // content changes can resize the block.
                    expandableBlock.getChildHolder().layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    expandableBlock.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // The AnimatorSet applies the interpolator to the single animator.
                AnimatorSet().apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    play(animator)
                    start()
                }
            }
        }
    }

    /**
     * Method collapses the block at the given position once the block handles its posted work.
     * Positions outside the list are ignored.
     * Parameters isAnimated and triggerListeners are passed on to the block's collapse.
     */
    fun collapseBlock(position: Int, isAnimated: Boolean = true, triggerListeners: Boolean) {
        // The bounds are checked against stored blocks, not holders, so a row that was never bound
        // is ignored.
        if (position < 0 || position >= expandableBlockList.size) return
        // The block is looked up again inside the posted action, at run time; a position gone by
        // then is skipped.
        expandableBlockList[position]?.post {
            expandableBlockList.getOrNull(position)?.collapse(isAnimated, triggerListeners)
        }
    }

    /**
     * Method expands the block at the given position once the block handles its posted work.
     * Positions outside the list are ignored.
     * Parameters isAnimated and triggerListeners are passed on to the block's expand.
     */
    fun expandBlock(position: Int, isAnimated: Boolean = true, triggerListeners: Boolean) {
        if (position < 0 || position >= expandableBlockList.size) return
        expandableBlockList[position]?.post {
            expandableBlockList.getOrNull(position)?.expand(isAnimated, triggerListeners)
        }
    }

    fun getExpandableBlockHolders(): List<ExpandableBlockHolder> {
        return listExpandableBlockHolders
    }

    fun getExpandableBlockList(): List<ExpandableBlock?> {
        return expandableBlockList
    }

    fun setExpandableBlockHolders(expandableBlockHolders: List<ExpandableBlockHolder>) {
        listExpandableBlockHolders = expandableBlockHolders
        // Blocks are collected first and removed afterwards, because removing inside
        // forEachIndexed would change the list while it is being iterated. For example, with 5
        // stored blocks and 3 new holders, the blocks at indices 3 and 4 are dropped and indices
        // 0–2 are kept for rebinding. They are removed from the end, not by value, as null slots
        // repeat.
        val waitingRemoveExpandableBlock = mutableListOf<ExpandableBlock?>()
        expandableBlockList.forEachIndexed { index, expandableBlock ->
            if (index > listExpandableBlockHolders.size - 1) {
                waitingRemoveExpandableBlock.add(expandableBlock)
            }
        }
        waitingRemoveExpandableBlock.forEach {
            expandableBlockList.removeAt(expandableBlockList.lastIndex)
        }
        // A full refresh rebinds every row, which overwrites the kept blocks by position.
        notifyDataSetChanged()
    }

    /**
     * Method adds a listener called when animation of toggle view starts.
     * First parameter is Boolean variable, show the view is expanded or collapsed by true or false.
     * Second parameter is the ExpandableBlock being toggled.
     * Third parameter is a position of the toggled view in adapter.
     * Fourth parameter is ExpandableBlockHolder returns data which ExpandableBlock has.
     */
    fun addOnToggleAnimationStartListener(listener: (isExpand: Boolean, holderView: ExpandableBlock, requestPosition: Int, holder: ExpandableBlockHolder) -> Unit) {
        onToggleAnimationStartListeners.add(listener)
    }

    /**
     * Method adds a listener called when animation of toggle view ends.
     * First parameter is Boolean variable, show the view is expanded or collapsed by true or false.
     * Second parameter is the ExpandableBlock that was toggled.
     * Third parameter is a position of the toggled view in adapter.
     * Fourth parameter is ExpandableBlockHolder returns data which ExpandableBlock has.
     */
    fun addOnToggleAnimationEndListener(listener: (isExpand: Boolean, holderView: ExpandableBlock, requestPosition: Int, holder: ExpandableBlockHolder) -> Unit) {
        onToggleAnimationEndListeners.add(listener)
    }

    /**
     * Method remove onToggleAnimation Start listener given
     */
    fun removeOnToggleAnimationStartListener(listener: (isExpand: Boolean, holderView: ExpandableBlock, requestPosition: Int, holder: ExpandableBlockHolder) -> Unit) {
        // Removal only works with the same lambda instance that was added.
        onToggleAnimationStartListeners.remove(listener)
    }

    /**
     * Method remove onToggleAnimation End listener given
     */
    fun removeOnToggleAnimationEndListener(listener: (isExpand: Boolean, holderView: ExpandableBlock, requestPosition: Int, holder: ExpandableBlockHolder) -> Unit) {
        onToggleAnimationEndListeners.remove(listener)
    }

    /**
     * Method trigger onToggleAnimation End listeners
     */
    private fun triggerOnToggleAnimationEndListeners(
        isExpand: Boolean,
        holderView: ExpandableBlock,
        requestPosition: Int,
        holder: ExpandableBlockHolder
    ) {
        // Listeners run in the order they were added.
        onToggleAnimationEndListeners.forEach {
            it.invoke(isExpand, holderView, requestPosition, holder)
        }
    }

    /**
     * Method trigger onToggleAnimation Start listeners
     */
    private fun triggerOnToggleAnimationStartListeners(
        isExpand: Boolean,
        holderView: ExpandableBlock,
        requestPosition: Int,
        holder: ExpandableBlockHolder
    ) {
        onToggleAnimationStartListeners.forEach {
            it.invoke(isExpand, holderView, requestPosition, holder)
        }
    }

    /**
     * Method sets the listener called when the parent view is clicked.
     * First parameter is Boolean variable, show the view is expanded or collapsed by true or false.
     * Second parameter is the clicked ExpandableBlock.
     * Third parameter is the position of the clicked view in adapter.
     * Fourth parameter is ExpandableBlockHolder returns data which ExpandableBlock has.
     */
    fun setOnClickParentViewListener(listener: (isExpand: Boolean, holderView: ExpandableBlock, requestPosition: Int, holder: ExpandableBlockHolder) -> Unit) {
        // Only one click listener is held, so setting a new one replaces the previous one.
        onClickParentViewListener = listener
    }

    /**
     * Method removes onClickParentView listener.
     */
    fun removeOnClickParentViewListener() {
        onClickParentViewListener = null
    }
}
