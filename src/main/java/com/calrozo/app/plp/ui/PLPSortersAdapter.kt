/*
 * Lists sort options, one PLPSorterItem per ViewSorter, and reports each click to the supplied
 * callback with the row position and its item view.
 */
package com.calrozo.app.plp.ui

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calrozo.app.plp.ui.model.ViewSorter
import com.calrozo.app.plp.ui.part.block.sort.PLPSorterItem

class PLPSortersAdapter(
    val sorters: List<ViewSorter>,
    val onClickSorterItemListener: (position: Int, view: PLPSorterItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    init {
        // Ids are the positions (see getItemId), so they stay stable only while sorters keeps its
        // order.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = sorters.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(PLPSorterItem(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as PLPSorterItem).apply {
            // The click listener is replaced on every bind, so a recycled row reports the position
            // it now shows.
            setOnClickListener { view -> onSorterItemClick(position, this, view) }
            bind(sorters[position])
        }
    }

    private fun onSorterItemClick(position: Int, item: PLPSorterItem, view: View) {
        onClickSorterItemListener.invoke(position, item)
    }
}
