/*
 * Connects the fragment_product_block view tree to FragmentProductBlockBinding. mapBindings fills
 * a 2-slot array, with the root LinearLayout in slot 0 and the GridLayout with id product_block in
 * slot 1. The constructor casts both slots. No variables exist, so the dirty flag only tracks
 * whether invalidateAll has been followed by executeBindings.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public class FragmentProductBlockBindingImpl extends FragmentProductBlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // product_block is the only id looked up; its slot 1 must stay below the 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.product_block, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentProductBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent rootView, @NonNull View root) {
        this(rootView, root, ViewDataBinding.mapBindings(rootView, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentProductBlockBindingImpl(androidx.databinding.DataBindingComponent rootView, View root, Object[] bindings ) {
        // Only slot 1 goes to the superclass; slot 0, the root, is kept privately in mboundView0.
        super(rootView, root, 0
            , (android.widget.GridLayout) bindings[1]
            );
        // initialize components
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on it, and only after
        // that does invalidateAll request the first rebind.
        mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and true is returned, since there is nothing to store.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind has no expressions to run, so it only resets the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
}
