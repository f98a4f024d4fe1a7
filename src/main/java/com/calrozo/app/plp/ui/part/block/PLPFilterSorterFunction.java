/*
 * Zero-argument function standing in for two PLPFilterSorterBlock actions. classId 0 runs
 * onClearAllFilters on the stored block and any other id runs onCollapseRequested. invoke takes no
 * input, so the block is the only state either action receives, and the callee's result is
 * returned.
 */
package com.calrozo.app.plp.ui.part.block;

import kotlin.jvm.functions.Function0;

// Shared lambda class; classId selects which callback is invoked.
public final class PLPFilterSorterFunction implements Function0 {
    public final int classId;
    public final PLPFilterSorterBlock block;

    public PLPFilterSorterFunction(PLPFilterSorterBlock block, int i) {
        this.classId = i;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        PLPFilterSorterBlock pLPFilterSorterBlock;
        switch (this.classId) {
            case 0:
                pLPFilterSorterBlock = this.block;
                return PLPFilterSorterBlock.onClearAllFilters(pLPFilterSorterBlock);
            default:
                pLPFilterSorterBlock = this.block;
                return PLPFilterSorterBlock.onCollapseRequested(pLPFilterSorterBlock);
        }
    }
}
