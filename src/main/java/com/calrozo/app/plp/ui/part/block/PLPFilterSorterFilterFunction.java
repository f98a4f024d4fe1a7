/*
 * Function1 that forwards a ViewFilter to PLPFilterSorterBlock: classId 0 calls
 * onNotifyFilterChanged and any other id calls onFilterChanged, each with the stored block, and
 * invoke passes back the callee's return value.
 */
package com.calrozo.app.plp.ui.part.block;

import com.calrozo.app.plp.ui.model.ViewFilter;

import kotlin.jvm.functions.Function1;

// Shared lambda class; classId selects which callback is invoked.
public final class PLPFilterSorterFilterFunction implements Function1 {
    public final int classId;
    public final PLPFilterSorterBlock block;

    public PLPFilterSorterFilterFunction(PLPFilterSorterBlock block, int i) {
        this.classId = i;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p0) {
        PLPFilterSorterBlock pLPFilterSorterBlock;
        switch (this.classId) {
            case 0:
                pLPFilterSorterBlock = this.block;
                // p0 is cast without a check, so a value of another type throws ClassCastException
                // here.
                return PLPFilterSorterBlock.onNotifyFilterChanged(pLPFilterSorterBlock, (ViewFilter) p0);
            default:
                pLPFilterSorterBlock = this.block;
                return PLPFilterSorterBlock.onFilterChanged(pLPFilterSorterBlock, (ViewFilter) p0);
        }
    }
}
