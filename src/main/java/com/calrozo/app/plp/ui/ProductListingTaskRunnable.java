/*
 * Deferred action on a captured fragment: variant 0 calls ProductListingFragment.invokePlpUpdate,
 * and any other variant calls scrollToHeaderBlock on a nested class of the fragment.
 */
package com.calrozo.app.plp.ui;

public final class ProductListingTaskRunnable implements Runnable {

    public final int variant;
    public final ProductListingFragment fragment;

    /**
     * The fragment is the only captured value; both branches pass it alone.
     */
    public ProductListingTaskRunnable(ProductListingFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                ProductListingFragment.invokePlpUpdate(this.fragment);
                return;
            default:
                ProductListingFragment$buildUI$2$1$5.scrollToHeaderBlock(this.fragment);
                return;
        }
    }
}
