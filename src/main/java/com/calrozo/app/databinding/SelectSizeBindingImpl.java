/*
 * Maps the select_size tree into SelectSizeBinding: mapBindings fills five slots, 0 with the
 * ConstraintLayout root and 1 to 4 with the ids in sViewsWithIds, and the private constructor
 * casts each into its field. mDirtyFlags is the only mutable state left afterwards; invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it, all under the instance lock.
 */
package com.calrozo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

/**
 * Binds R.layout.select_size. No variables, so binding is only dirty-flag bookkeeping.
 */
public class SelectSizeBindingImpl extends SelectSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts below, e.g. sizeList at 2 is read as a RecyclerView.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.sizeList, 2);
        sViewsWithIds.put(R.id.shopMoreSizes, 3);
        sViewsWithIds.put(R.id.loaderSpinner, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelectSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calrozo.app.core.ui.part.LoaderSpinner) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.calrozo.app.core.ui.part.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 from the field initializer with 1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is accepted and ignored, so nothing here schedules a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass writes nothing to the views; it only drops the flag from 1 to 0.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = -1L;
}
