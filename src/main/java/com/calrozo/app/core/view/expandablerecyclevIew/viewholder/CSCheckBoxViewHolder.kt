/*
 * Binds one ExpandableFilterItem to a checkbox row: the title and checked state come from the
 * item, and a tap is forwarded to invokeClick with index 0.
 */
package com.calrozo.app.core.view.expandablerecyclevIew.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.calrozo.app.databinding.FilterCheckboxBinding
import com.calrozo.app.plp.ui.part.block.filters.base.ExpandableFilterItem

class CSCheckBoxViewHolder(private val checkBox: FilterCheckboxBinding) : RecyclerView.ViewHolder(checkBox.root) {
    fun bind(filter: ExpandableFilterItem) {
        checkBox.filterTitle.text = filter.getName()
        checkBox.filterCb.isChecked = filter.isActive()
        checkBox.filterCb.setOnClickListener { filter.invokeClick(0) }
    }
}
