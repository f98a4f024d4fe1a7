/*
 * Function1 that pairs an Integer argument with a block and a listing captured at construction.
 * classId 0 calls PLPFilterSorterBlock.onSorterItemSelected and any other id calls
 * onSorterChanged. Each gets the stored block, the stored listing and p0 unboxed to int.
 */
package com.calrozo.app.plp.ui.part.block;

import com.calrozo.app.plp.ui.model.ViewProductListing;

import kotlin.jvm.functions.Function1;

// Shared lambda class; classId selects which callback is invoked.
public final class PLPFilterSorterListingFunction implements Function1 {
    public final int classId;
    public final PLPFilterSorterBlock block;
    /**
     * Fixed at construction; every invoke passes this same listing.
     */
    public final ViewProductListing listing;

    public PLPFilterSorterListingFunction(PLPFilterSorterBlock block, ViewProductListing listing, int i) {
        this.classId = i;
        this.block = block;
        this.listing = listing;
    }

    @Override
    public final Object invoke(Object p0) {
        PLPFilterSorterBlock pLPFilterSorterBlock;
        ViewProductListing viewProductListing;
        switch (this.classId) {
            case 0:
                pLPFilterSorterBlock = this.block;
                viewProductListing = this.listing;
                // A null or non-Integer p0 throws before the block is reached.
                return PLPFilterSorterBlock.onSorterItemSelected(pLPFilterSorterBlock, viewProductListing, ((Integer) p0).intValue());
            default:
                pLPFilterSorterBlock = this.block;
                viewProductListing = this.listing;
                return PLPFilterSorterBlock.onSorterChanged(pLPFilterSorterBlock, viewProductListing, ((Integer) p0).intValue());
        }
    }
}
