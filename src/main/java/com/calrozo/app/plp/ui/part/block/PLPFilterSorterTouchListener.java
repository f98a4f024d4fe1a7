/*
 * Touch listener that hands the touched view and MotionEvent, with a stored block and its
 * PlpFilterSorterBlockBinding, to one of two PLPFilterSorterBlock handlers: onFilterButtonTouch
 * for classId 0 and onSorterButtonTouch for any other id.
 */
package com.calrozo.app.plp.ui.part.block;

import android.view.MotionEvent;
import android.view.View;

import com.calrozo.app.databinding.PlpFilterSorterBlockBinding;

// Shared lambda class; classId selects which callback is invoked.
public final class PLPFilterSorterTouchListener implements View.OnTouchListener {
    public final int classId;
    public final PLPFilterSorterBlock block;
    public final PlpFilterSorterBlockBinding binding;

    public PLPFilterSorterTouchListener(PLPFilterSorterBlock block, PlpFilterSorterBlockBinding binding, int i) {
        this.classId = i;
        this.block = block;
        this.binding = binding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled;
        switch (this.classId) {
            case 0:
                handled = PLPFilterSorterBlock.onFilterButtonTouch(this.block, this.binding, view, event);
                break;
            default:
                handled = PLPFilterSorterBlock.onSorterButtonTouch(this.block, this.binding, view, event);
                break;
        }
        // Under View.OnTouchListener, returning true marks the event as consumed, so the view's
        // own touch handling is skipped.
        return handled;
    }
}
