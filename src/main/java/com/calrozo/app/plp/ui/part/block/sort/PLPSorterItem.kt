package com.calrozo.app.plp.ui.part.block.sort

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrozo.app.databinding.PlpSortItemBinding
import com.calrozo.app.plp.ui.model.ViewSorter

/**
 * Sort item view
 * @param context: Context
 * @param attrs: Attribute set for default layout params or null if none
 */
class PLPSorterItem(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {


    /**
     * Inflates with attachToRoot true, so the sort item layout becomes a child of this
     * ConstraintLayout and the view itself is the row container.
     */
    private val binding = PlpSortItemBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
    )


    /**
     * Bind a [ViewSorter] to this item
     * @param sorter: ViewSorter to bind
     */
    fun bind(sorter: ViewSorter) {
        binding.itemName.text = sorter.name
        // GONE rather than INVISIBLE, so inactive sorters leave no empty space for the check mark.
        binding.checkMark.visibility = if (sorter.isActive) View.VISIBLE else View.GONE
    }
}
