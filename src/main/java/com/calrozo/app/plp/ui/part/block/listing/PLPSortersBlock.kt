/*
 * Two-column grid of sort options that keeps a single active sorter in the shared
 * ViewProductListing. init records the index of the first active sorter, then installs a spacing
 * decoration, the layout manager and the adapter. Clicks come back through onSorterClicked, which
 * flips the isActive flags in place, refreshes the grid and reports the new position.
 */
package com.calrozo.app.plp.ui.part.block.listing

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrozo.app.CalrozoApplication
import com.calrozo.app.core.util.Converter
import com.calrozo.app.plp.ui.PLPSortersAdapter
import com.calrozo.app.plp.ui.model.ViewProductListing
import com.calrozo.app.plp.ui.part.block.sort.PLPSorterItem

class PLPSortersBlock(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

  private lateinit var productListing: ViewProductListing
  /**
   * Null when no sorter is active, in which case the first click on any position is accepted.
   */
  private var currentActivePosition: Int? = null

  private var onClickSortItemListener: ((selectedSorterId: Int) -> Unit)? = null

  fun init(productListing: ViewProductListing, listener: (selectedSorterId: Int) -> Unit) {
    this.productListing = productListing
    val range = 0 until productListing.sorters.size
    for (currentActivePosition in range) {
      if (this.productListing.sorters[currentActivePosition].isActive) {
        this.currentActivePosition = currentActivePosition
        break
      }
    }

    onClickSortItemListener = listener
    // Existing decorations are removed first, so calling init again does not add another 4dp
    // bottom offset each time.
    removeAllItemDecorations()
    addItemDecoration(object : RecyclerView.ItemDecoration() {
      override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
      ) {

        outRect.bottom = Converter(context.applicationContext as CalrozoApplication).dpsToPixels(4)
      }
    })
    layoutManager = GridLayoutManager(context, 2)
    adapter = PLPSortersAdapter(this.productListing.sorters, this::onSorterClicked)
  }

  private fun onSorterClicked(position: Int, sorter: PLPSorterItem) {
    // Tapping the sorter that is already active does nothing and fires no callback.
    if (currentActivePosition != position) {
      productListing.sorters.forEach { sorter -> sorter.isActive = false }
      productListing.sorters[position].isActive = true
      currentActivePosition = position
      adapter!!.notifyDataSetChanged()
      // The listener receives the list position, not an id held by the sorter.
      onClickSortItemListener?.invoke(position)
    }
  }

  private fun removeAllItemDecorations() {
    if (itemDecorationCount > 0)
      // Walks from the last index down, so each removal does not shift the indices still to be
      // visited.
      for (i in itemDecorationCount - 1 downTo 0)
        removeItemDecorationAt(i)
  }

}
