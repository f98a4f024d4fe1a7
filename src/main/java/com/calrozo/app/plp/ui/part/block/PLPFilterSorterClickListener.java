/*
 * Click listener for PLPFilterSorterBlock that picks its handler by classId: 0 sends the clicked
 * view to onBackClick, and any other value sends it to onDismissClick, each together with the
 * stored block.
 */
package com.calrozo.app.plp.ui.part.block;

import android.view.View;

// Shared lambda class; classId selects which callback is invoked.
public final class PLPFilterSorterClickListener implements View.OnClickListener {
    public final int classId;
    public final PLPFilterSorterBlock block;

    public PLPFilterSorterClickListener(PLPFilterSorterBlock block, int i) {
        this.classId = i;
        this.block = block;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                PLPFilterSorterBlock.onBackClick(this.block, view);
                return;
            default:
                PLPFilterSorterBlock.onDismissClick(this.block, view);
                return;
        }
    }
}
