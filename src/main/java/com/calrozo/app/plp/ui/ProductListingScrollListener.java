/*
 * Forwards a view's scroll change, with its current and previous offsets, to one of two fragment
 * helpers, together with the captured fragment and activity.
 */
package com.calrozo.app.plp.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calrozo.app.core.ui.MainActivity;

public final class ProductListingScrollListener implements View.OnScrollChangeListener {

    public final int variant;
    public final ProductListingFragment fragment;
    public final FragmentActivity activity;

    /**
     * The parameter order is variant, activity, fragment, but both helpers receive the fragment
     * first.
     */
    public ProductListingScrollListener(int variant, FragmentActivity activity, ProductListingFragment fragment) {
        this.variant = variant;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.variant) {
            case 0:
                // Variant 0 needs the activity to be a MainActivity; any other FragmentActivity
                // throws ClassCastException here on the first scroll event.
                MainActivity mainActivity = (MainActivity) this.activity;
                ProductListingFragment.invokeScrollChange(this.fragment, mainActivity, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
            default:
                ProductListingFragment.invokeListingScroll(this.fragment, this.activity, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
        }
    }
}
