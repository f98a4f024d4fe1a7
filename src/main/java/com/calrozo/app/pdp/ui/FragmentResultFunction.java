/*
 * Wraps four one-argument callbacks from ProductDetailFragment and SelectSizeFragment as a
 * Function1 that holds two captured objects whose types depend on the branch. invoke() casts the
 * captures and its single argument for the selected handler and returns that handler's result. The
 * two constructors fill the captured fields in different orders, so which field holds what depends
 * on how the instance was built.
 */
package com.calrozo.app.pdp.ui;

import androidx.fragment.app.FragmentActivity;

import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel;
import com.calrozo.app.pdp.ui.model.ViewProductDetails;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class FragmentResultFunction implements Function1 {

    public FragmentResultFunction(int value, Object otherA, Object otherB) {
        this.value = value;
        this.otherA = otherA;
        this.otherB = otherB;
    }

    /**
     * Fixes value at 1 and stores the String in otherA and the fragment in otherB, which is the
     * placement branch 1 casts them from.
     */
    public FragmentResultFunction(ProductDetailFragment otherA, String otherB) {
        this.value = 1;
        this.otherB = otherA;
        this.otherA = otherB;
    }

    public final int value;

    public final Object otherA;

    public final Object otherB;

    @Override
    public final Object invoke(Object p1) {
        Object invoked;
        switch (value) {
            case 0: {
                invoked = ProductDetailFragment.onViewCreated2((FragmentActivity) otherA, (ProductDetailFragment) otherB, (ViewProductDetails) p1);
                break;
            }
            case 1: {
                invoked = ProductDetailFragment.subscribeStockGuestWithEmail((ProductDetailFragment) otherB, (String) otherA, (String) p1);
                break;
            }
            case 2: {
                // Here otherA must be a Function1 and otherB the fragment; the argument is the
                // selected SelectSizeScreenModel.
                invoked = ProductDetailFragment$getSelectSizeListener$1.onShopMoreSizeSelected((Function1) otherA, (ProductDetailFragment) otherB, (SelectSizeScreenModel) p1);
                break;
            }
            // Taken for 3 and above and for negatives. otherB is passed without a cast, and p1
            // must be a kotlin.Result.
            default: {
                invoked = SelectSizeFragment.onSelectSizeModelReloaded((SelectSizeFragment) otherA, otherB, (Result) p1);
                break;
            }
        }
        return invoked;
    }
}
