/*
 * Click listener shared by the sort list and the checkbox filter list. The constructor used
 * decides which adapter handler a click reaches. That handler receives the captured adapter, item
 * view and position, plus the view that was actually clicked.
 */
package com.calrozo.app.plp.ui;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.c0_2;

import com.calrozo.app.plp.ui.part.block.filters.checkBoxFilter.CSCheckBoxAdapter;
import com.calrozo.app.plp.ui.part.block.sort.PLPSorterItem;

public final class FilterClickListener implements View.OnClickListener {

    public final int variant;
    public final c0_2 adapter;
    /**
     * Captured when the listener is built; it is not re-read when the click happens.
     */
    public final int position;
    public final View itemView;

    public FilterClickListener(PLPSortersAdapter adapter, int position, PLPSorterItem itemView) {
        variant = 0;
        this.adapter = adapter;
        this.position = position;
        this.itemView = itemView;
    }

    public FilterClickListener(CSCheckBoxAdapter adapter, CheckBox itemView, int position) {
        variant = 1;
        this.adapter = adapter;
        this.itemView = itemView;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the two constructors set variant, so it is always 0 or 1, and the default branch
        // handles the checkbox case.
        switch (this.variant) {
            case 0:
                PLPSortersAdapter sortersAdapter = (PLPSortersAdapter) this.adapter;
                PLPSorterItem sorterItem = (PLPSorterItem) this.itemView;
                PLPSortersAdapter.onSorterItemClick(sortersAdapter, this.position, sorterItem, view);
                return;
            default:
                CSCheckBoxAdapter.handleCheckBoxClick((CSCheckBoxAdapter) this.adapter, (CheckBox) this.itemView, this.position, view);
                return;
        }
    }
}
