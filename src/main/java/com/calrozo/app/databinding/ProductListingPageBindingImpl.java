/*
 * Builds the product_listing_page binding by mapping twelve view ids to slots 1–12 and the root to
 * slot 0. The slots are then cast to the base class's typed fields in a fixed order. The layout
 * has no variables, so the only state is one dirty flag: it is set on construction and
 * invalidateAll and cleared by executeBindings.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.v_2;

public class ProductListingPageBindingImpl extends ProductListingPageBinding  {

    @Nullable
    private static final v_2 sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(2131362478, 1);
        sViewsWithIds.put(2131362578, 2);
        sViewsWithIds.put(2131362475, 3);
        sViewsWithIds.put(2131362349, 4);
        sViewsWithIds.put(2131362288, 5);
        sViewsWithIds.put(2131362459, 6);
        sViewsWithIds.put(2131362458, 7);
        sViewsWithIds.put(2131362576, 8);
        sViewsWithIds.put(2131362466, 9);
        sViewsWithIds.put(2131362290, 10);
        sViewsWithIds.put(2131361968, 11);
        sViewsWithIds.put(2131362467, 12);
    }

    public ProductListingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the root plus the twelve ids. A new id in the table needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ProductListingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters. For example, slot 11 becomes
        // bottomPopup, slot 0 becomes rootContainer and slot 1 becomes mainSwipeRefreshLayout.
        super(bindingComponent, root, 0
            , (com.calrozo.app.core.ui.part.BottomPopup) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.calrozo.app.plp.ui.part.block.PLPFilterSorterBlock) bindings[10]
            , (com.calrozo.app.plp.ui.part.block.PLPHeaderBlock) bindings[4]
            , (com.calrozo.app.plp.ui.part.block.PLPListingBlock) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.calrozo.app.core.ui.part.LoaderSpinner) bindings[9]
            , (com.calrozo.app.core.ui.part.LoaderSpinner) bindings[12]
            , (com.calrozo.app.core.ui.util.CustomNestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.calrozo.app.plp.ui.part.NoProductsResultView) bindings[8]
            , (com.calrozo.app.plp.ui.part.NoSearchResultView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootContainer is the root view itself, held in slot 0, so no extra private root field is
        // needed here.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Must come after super() has assigned the fields, because a rebind may touch them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 replaces the initial all-ones; under the monitor so a concurrent
                // executeBindings cannot interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store; any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
