/*
 * Shows a filter's items as checkboxes, with a footer row for any view type other than 1. Binding
 * stores each checkbox in listCheckBox by position. A click copies those boxes back into the
 * items' isActive flags. It then derives the active state of the filter and of the optional parent
 * item, and fires the click callback followed by the change callback.
 */
package com.calrozo.app.plp.ui.part.block.filters.checkBoxFilter

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.calrozo.app.R
import com.calrozo.app.core.util.dpsToPixels
import com.calrozo.app.plp.ui.model.ViewFilter
import com.calrozo.app.plp.ui.model.ViewFilterItem
import com.calrozo.app.plp.ui.part.block.filters.base.BaseFilterAdapter
import java.util.Locale

class CSCheckBoxAdapter(
    filter: ViewFilter,
    listFilterItems: List<ViewFilterItem>,
    private val parentFilterItem: ViewFilterItem? = null
) : BaseFilterAdapter(filter, listFilterItems) {
    /**
     * Bound checkboxes indexed by adapter position; the click handler reads one entry per
     * needFilterItems index, so each item row must have been bound before any click.
     */
    private var listCheckBox = mutableListOf<CheckBox>()
    private fun createCheckBox(context: Context): RecyclerView.ViewHolder {
        val checkBox = CheckBox(context)
        // Gap on the start side of the checkbox, in dp; the 5 used for the top is in raw pixels.
        val padding = context.dpsToPixels(6)

        checkBox.apply {

            textSize = 12f
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

           setButtonDrawable(R.drawable.color_check_box_custom)

            // Padding on the start side depends on the layout direction of the locale
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) {
                // In left-to-right locales the start side is the left, so the gap goes there;
                // otherwise it goes on the right.
                setPadding(
                    padding,
                    5,
                    0,
                    0
                )
            } else {
                setPadding(
                    0,
                    5,
                    padding,
                    0
                )
            }
        }
        // The checkbox itself is the item view, which initCheckBox casts back to CheckBox.
        return object : RecyclerView.ViewHolder(checkBox) {}
    }

    private fun initCheckBox(position: Int, holder: RecyclerView.ViewHolder) {
        val viewFilterItem = needFilterItems[position]
        (holder.itemView as CheckBox).apply {
            text = viewFilterItem.name
            isChecked = needFilterItems[position].isActive
            // Rebinding a position overwrites its slot; any other position is appended at the end.
            if (position < listCheckBox.size) {
                listCheckBox[position] = this
            } else {
                listCheckBox.add(this)
            }
            // The listener keeps the position from this bind.
            setOnClickListener { handleCheckBoxClick(this, position) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // View type 1 is a checkbox row; every other type is bound as the footer.
        if (getItemViewType(position) == 1) {
            initCheckBox(position = position, holder = holder)
        } else {
            initFooter(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return if (viewType == 1) {
            createCheckBox(context = context)
        } else {
            createFooter(context)
        }
    }

    private fun handleCheckBoxClick(view: CheckBox, position: Int) {
        // Single-select filters allow only one checked box at a time
        if (!filter.isMultiSelect) {
            val list = ArrayList<CheckBox>()
            for (cb in listCheckBox) {
                if (view !== cb) {
                    if (cb.isChecked) {
                        list.add(cb)
                    }
                }
            }
            for(cb in list){
                cb.isChecked = false
            }
        }
        // Copies each box's checked state into the item with the same index.
        needFilterItems.forEachIndexed { index: Int, viewFilterItem: ViewFilterItem ->
            viewFilterItem.isActive = listCheckBox[index].isChecked
        }
        // Both flags are reset, then set again only if at least one item is still active, so
        // unchecking the last item clears both.
        filter.isActive = false
        parentFilterItem?.isActive = false
        needFilterItems.forEach { viewFilterItem: ViewFilterItem ->
            if (viewFilterItem.isActive) {
                filter.isActive = true
                parentFilterItem?.isActive = true
            }
        }
        // Reports the item at the clicked position in listFilterItems, then passes the whole
        // filter to the change listener.
        onClickFilter?.invoke(
            filter,
            listFilterItems[position]
        )
        changeDataListener?.invoke(filter)
    }
}
