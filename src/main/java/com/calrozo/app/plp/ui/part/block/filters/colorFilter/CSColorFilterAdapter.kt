/*
 * Binds colour filter items to CheckBoxColorItem views plus one footer row, and keeps the item
 * models, the checkbox views and the shared ViewFilter in step. View type 1 gets a colour cell and
 * every other type gets the footer. Each colour cell's click toggles the view, flips the item's
 * isActive, sets filter.isActive from all items, and then fires onClickFilter and
 * changeDataListener. When the filter is not multi-select, a click first unselects every other
 * selected checkbox view.
 */
package com.calrozo.app.plp.ui.part.block.filters.colorFilter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrozo.app.pdp.ui.part.CheckBoxColorItem
import com.calrozo.app.plp.ui.model.ViewFilter
import com.calrozo.app.plp.ui.model.ViewFilterItem
import com.calrozo.app.plp.ui.part.block.filters.base.BaseFilterAdapter

class CSColorFilterAdapter(
    filter: ViewFilter,
    listFilterItems: List<ViewFilterItem>,
    private val hexCodes: Map<String, String>
) :
    BaseFilterAdapter(filter, listFilterItems) {

    /**
     * Items whose checkbox view was left selected by a click; this list is emptied on every
     * single-select click.
     */
    private var checkBoxColors: MutableList<ViewFilterItem> = ArrayList()
    /**
     * Every checkbox view this adapter has created, kept so that single-select can reach views
     * bound to other positions.
     */
    private var checkBoxColorItems: MutableList<CheckBoxColorItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            createColorCheckBox(parent.context)
        } else {
            createFooter(parent.context)
        }
    }

    private fun createColorCheckBox(context: Context): RecyclerView.ViewHolder {
        val checkBox = CheckBoxColorItem(context)
        checkBoxColorItems.add(checkBox)
        return object : RecyclerView.ViewHolder(checkBox) {}
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            initColorCheckBox(position, holder)
        } else {
            initFooter(holder)
        }
    }

    private fun initColorCheckBox(position: Int, holder: RecyclerView.ViewHolder) {
        val item = needFilterItems[position]
        // An item whose code has no entry in hexCodes gets no colour, label or listener, so its
        // holder keeps whatever it showed before.
        val hexCode = hexCodes[item.code]
        if (hexCode != null) {
            (holder.itemView as CheckBoxColorItem).apply {
                setOnClickListener {
                    if (!filter.isMultiSelect) {
                        singleSelectedItems(holder.itemView as CheckBoxColorItem)
                        filter.items.forEach { if (it !== item) it.isActive = false }
                    }

                    toggleItem()

                    if (isSelected) {
                        checkBoxColors.add(item)
                    } else {
                        checkBoxColors.remove(item)
                    }
                    // Flips the model flag from its own previous value, not from the view's
                    // selection.
                    item.isActive = !item.isActive

                    // filter.isActive ends true if any item is active; for example, it is false
                    // after a click deselects the only active colour.
                    filter.isActive = false
                    filter.items.forEach {
                        if (it.isActive) filter.isActive = true
                    }

                    onClickFilter?.invoke(filter, listFilterItems[position])
                    changeDataListener?.invoke(filter)
                }
                init(hexCode, item.name)
                if (item.isActive) {
                    selectItem()
                }
            }
        }
    }

    private fun singleSelectedItems(checkBoxColor: CheckBoxColorItem) {
        checkBoxColors.removeAll(checkBoxColors)

        //Нужно отфильтровать выбранные элементы
        val otherSelectedColors: MutableList<CheckBoxColorItem> = ArrayList()
        for (checkBox in checkBoxColorItems) {
            if (checkBox.isSelected && checkBoxColor !== checkBox) {
                otherSelectedColors.add(checkBox)
            }
        }
        // Toggling each of these views clears its selection, so the clicked view is the only one
        // the click itself can leave selected.
        otherSelectedColors.forEach { it.toggleItem() }
    }

}
