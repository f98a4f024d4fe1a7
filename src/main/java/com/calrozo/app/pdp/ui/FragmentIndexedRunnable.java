/*
 * Packs the fragment and an id into a Runnable, so either of two static
 * ProductDetailFragment$onViewCreated$4 helpers can be queued or posted as a task; run() picks the
 * helper by id and passes it the fragment.
 */
package com.calrozo.app.pdp.ui;

public final class FragmentIndexedRunnable implements Runnable {
    // Selects which callback run() dispatches to
    public final int id;
    public final ProductDetailFragment fragment;

    public FragmentIndexedRunnable(ProductDetailFragment productDetailFragment, int id) {
        this.id = id;
        this.fragment = productDetailFragment;
    }

    @Override
    public final void run() {
        int id = this.id;
        ProductDetailFragment productDetailFragment = this.fragment;
        // Id 0 runs the show helper; every other id runs the hide helper.
        switch (id) {
            case 0:
                ProductDetailFragment$onViewCreated$4.showZendeskButton(productDetailFragment);
                break;
            default:
                ProductDetailFragment$onViewCreated$4.hideZendeskButton(productDetailFragment);
                break;
        }
    }
}
