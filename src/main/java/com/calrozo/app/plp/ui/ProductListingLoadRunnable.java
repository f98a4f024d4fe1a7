/*
 * Queues one of two fragment UI-building helpers with all four inputs captured up front, so the
 * helper uses the values that existed when the runnable was created.
 */
package com.calrozo.app.plp.ui;

import androidx.fragment.app.FragmentActivity;

import com.calrozo.app.core.ui.MainActivity;
import com.calrozo.app.customer.domain.model.Customer;
import com.calrozo.app.plp.ui.model.ViewProductListing;

// Deferred call into ProductListingFragment with the captured activity,
// fragment, listing and customer; the variant selects the target method.
public final class ProductListingLoadRunnable implements Runnable {

    public final int variant;
    public final FragmentActivity activity;
    public final ProductListingFragment fragment;
    public final ViewProductListing listing;
    public final Customer customer;

    /**
     * This activity-first parameter order selects variant 0, which calls invokeBuildUi.
     */
    public ProductListingLoadRunnable(FragmentActivity activity, ProductListingFragment fragment, ViewProductListing listing, Customer customer) {
        variant = 0;
        this.activity = activity;
        this.fragment = fragment;
        this.listing = listing;
        this.customer = customer;
    }

    /**
     * This fragment-first order, taking a MainActivity, selects variant 1, which calls
     * invokeBuildUiInner. Only the parameter order and the activity type tell the two constructors
     * apart.
     */
    public ProductListingLoadRunnable(ProductListingFragment fragment, ViewProductListing listing, MainActivity activity, Customer customer) {
        variant = 1;
        this.fragment = fragment;
        this.listing = listing;
        this.activity = activity;
        this.customer = customer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches pass the same four fields in the same order (activity, fragment, listing,
        // customer), whatever order the constructor took them in.
        switch (this.variant) {
            case 0:
                ProductListingFragment.invokeBuildUi(this.activity, this.fragment, this.listing, this.customer);
                return;
            default:
                ProductListingFragment.invokeBuildUiInner(this.activity, this.fragment, this.listing, this.customer);
                return;
        }
    }
}
