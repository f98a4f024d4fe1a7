/*
 * Extends RecyclerView so that expand and collapse requests are queued on the view rather than run
 * at once, and so that at most one block can stay open when that mode is set. collapseBlock and
 * expandBlock post an ExpandableViewRunnable. When it runs, it casts the current adapter to
 * ExpandableRecycleViewAdapter and forwards the call. setAdapter registers a listener that reads
 * onlyOneCanBeExpanded each time a toggle animation starts, so the flag can still be changed after
 * the adapter is set.
 */
package com.calrozo.app.core.view.expandablerecyclevIew

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class ExpandableRecycleView : RecyclerView {
    constructor(context: Context) : super(context, null) {}
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {}

    /**
     * Defaults to false, which lets any number of blocks be expanded together.
     */
    private var onlyOneCanBeExpanded = false

    fun setOnlyOneCanBeExpanded(onlyOneCanBeExpanded: Boolean) {
        this.onlyOneCanBeExpanded = onlyOneCanBeExpanded
    }

    fun collapseBlock(position: Int, isAnimated: Boolean = true, triggerListeners: Boolean = true) {
        // The adapter is looked up only when the posted runnable runs, so the adapter in place at
        // that moment receives the call.
        post(ExpandableViewRunnable(this, position, isAnimated, triggerListeners, RUNNABLE_COLLAPSE));
    }

    fun expandBlock(position: Int, isAnimated: Boolean = true, triggerListeners: Boolean = true) {
        post(ExpandableViewRunnable(this, position, isAnimated, triggerListeners, RUNNABLE_EXPAND));
    }

    fun removeAllItemDecorators() {
        // Always removing index 0 works because each removal shifts the remaining decorations
        // down; for example, with 3 decorations the loop runs 3 times.
        while (itemDecorationCount > 0) {
            removeItemDecorationAt(0);
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Calling super first makes this.adapter the new adapter, and an adapter of any other type
        // gets no listener.
        super.setAdapter(adapter);
        (this.adapter as? ExpandableRecycleViewAdapter)?.let { expandableAdapter ->
            // When only one block may be open, collapse every other expanded block
            expandableAdapter.addOnToggleAnimationStartListener { isAnimated, selfBlock: ExpandableBlock, position: Int, selfHolder: ExpandableBlockHolder ->
                if (onlyOneCanBeExpanded && selfHolder.isExpand) {
                    // expandableBlockHolders is index-aligned with expandableBlockList; a row not
                    // bound (null block) keeps only its holder's state.
                    expandableAdapter.expandableBlockList.forEachIndexed { index: Int, block: ExpandableBlock? ->
                        val holder = expandableAdapter.listExpandableBlockHolders[index]
                        if (block != selfBlock && holder.isExpand) {
                            holder.isExpand = false;
                            // Other blocks always collapse with animation, even when the toggle
                            // that started this was not animated.
                            block?.collapse(isAnimated = true, triggerListeners = false)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Type codes that tell ExpandableViewRunnable which adapter call to forward.
         */
        private const val RUNNABLE_EXPAND = 0
        private const val RUNNABLE_COLLAPSE = 1

        private fun runCollapseBlock(view: ExpandableRecycleView, position: Int, isAnimated: Boolean, triggerListeners: Boolean) {
            (view.adapter as ExpandableRecycleViewAdapter).collapseBlock(position, isAnimated, triggerListeners);
        }

        private fun runExpandBlock(view: ExpandableRecycleView, position: Int, isAnimated: Boolean, triggerListeners: Boolean) {
            (view.adapter as ExpandableRecycleViewAdapter).expandBlock(position, isAnimated, triggerListeners);
        }
    }

    private class ExpandableViewRunnable(private val view: ExpandableRecycleView, private val position: Int, private val isAnimated: Boolean, private val triggerListeners: Boolean, private val type: Int) : Runnable {
        override fun run() {
            // A type matching neither code makes the runnable do nothing.
            if (type == RUNNABLE_COLLAPSE) runCollapseBlock(view, position, isAnimated, triggerListeners)
            else if (type == RUNNABLE_EXPAND) runExpandBlock(view, position, isAnimated, triggerListeners)
        }
    }
}
