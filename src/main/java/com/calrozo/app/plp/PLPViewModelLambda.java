/*
 * Wraps two one-argument callbacks on a PLPViewModel as a Function1: id 0 sends a
 * ViewProductListing to onListingLoaded, and any other id sends a Throwable to
 * onListingLoadFailed.
 */
package com.calrozo.app.plp;

import com.calrozo.app.plp.ui.model.ViewProductListing;

import kotlin.jvm.functions.Function1;

public final class PLPViewModelLambda implements Function1 {
    public final int functionId;
    public final PLPViewModel viewModel;

    public PLPViewModelLambda(PLPViewModel viewModel, int functionId) {
        this.functionId = functionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // functionId selects which lambda body this instance stands for
        switch (this.functionId) {
            case 0:
                return PLPViewModel$increasePage$1.onListingLoaded(this.viewModel, (ViewProductListing) obj);
            // Every id other than 0 reaches this branch, so the argument must be a Throwable or
            // the cast throws.
            default:
                return PLPViewModel$increasePage$1.onListingLoadFailed(this.viewModel, (Throwable) obj);
        }
    }
}
