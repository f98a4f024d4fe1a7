/*
 * Adapts five ProductListingFragment helpers to the Function2 shape. Variants 0 to 3 expect a List
 * and a Boolean; every other variant expects a ViewSorter and an Integer.
 */
package com.calrozo.app.plp.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calrozo.app.plp.ui.model.ViewProductListing;
import com.calrozo.app.plp.ui.model.ViewSorter;
import com.calrozo.app.wishlist.domain.model.WishlistItems;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Two-argument callback for ProductListingFragment. Holds the fragment and one
// captured value in target; the variant selects which call receives them
// together with the two invoke arguments.
public final class ProductListingBiCallback implements Function2 {

    public final int variant;
    public final ProductListingFragment fragment;
    public final Object target;

    /**
     * The two constructors differ only in parameter order and store the same fields, so either one
     * can build any variant.
     */
    public ProductListingBiCallback(ProductListingFragment fragment, Object target, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.target = target;
    }

    public ProductListingBiCallback(Object target, ProductListingFragment fragment, int variant) {
        this.variant = variant;
        this.target = target;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Each of the first four branches unboxes p2 as Boolean, so a null second argument throws
        // NullPointerException before the helper runs.
        switch (this.variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                List list = (List) p1;
                boolean flag = (Boolean) p2;
                // Unlike the other branches, this one calls a helper on a nested class of the
                // fragment, not on ProductListingFragment itself.
                return ProductListingFragment$onConfigurationChanged$1$onGlobalLayout$2.updateListing(coroutineScope, this.fragment, list, flag);
            }
            case 1: {
                Function2 function2 = (Function2) this.target;
                List list = (List) p1;
                boolean flag = (Boolean) p2;
                return ProductListingFragment.invokeLoadMoreProducts(function2, this.fragment, list, flag);
            }
            case 2: {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) this.target;
                List list = (List) p1;
                boolean flag = (Boolean) p2;
                return ProductListingFragment.invokeScrollProducts(gridLayoutManager, this.fragment, list, flag);
            }
            case 3: {
                WishlistItems wishlistItems = (WishlistItems) this.target;
                List list = (List) p1;
                boolean flag = (Boolean) p2;
                // The argument order differs here: the fragment comes before the captured
                // WishlistItems, while variants 0 to 2 pass the captured value first.
                return ProductListingFragment.invokeWishlistInvalidate(this.fragment, wishlistItems, list, flag);
            }
            // Reached for any value outside 0 to 3. The ViewSorter and the unboxed int come from
            // the invoke arguments, and the listing is the captured target.
            default:
                ViewProductListing viewProductListing = (ViewProductListing) this.target;
                ViewSorter viewSorter = (ViewSorter) p1;
                int intValue = ((Integer) p2).intValue();
                return ProductListingFragment.invokeSorterChange(this.fragment, viewProductListing, viewSorter, intValue);
        }
    }
}
