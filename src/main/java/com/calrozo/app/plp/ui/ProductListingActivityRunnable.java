/*
 * Deferred action on an activity: variant 0 calls
 * ProductListingFragment.invokeHideBottomNavigation, and any other variant calls
 * invokeShowBottomNavigation.
 */
package com.calrozo.app.plp.ui;

import androidx.fragment.app.FragmentActivity;

import com.calrozo.app.core.ui.MainActivity;

public final class ProductListingActivityRunnable implements Runnable {

    public final int variant;
    /**
     * Declared as FragmentActivity, but the only constructor accepts a MainActivity.
     */
    public final FragmentActivity activity;

    public ProductListingActivityRunnable(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                ProductListingFragment.invokeHideBottomNavigation(this.activity);
                return;
            default:
                ProductListingFragment.invokeShowBottomNavigation(this.activity);
                return;
        }
    }
}
