/*
 * Concrete binding for pdp_color_swatch_item, whose only view is the root FrameLayout, so mapping
 * needs no id table and a one-slot array. The constructor stores slot 0 as itemContainer, clears
 * its tag, records this binding on the root and marks it dirty. executeBindings only resets the
 * flag because there are no variables or expressions.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PdpColorSwatchItemBindingImpl extends PdpColorSwatchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view besides the root is looked up.
        sViewsWithIds = null;
    }

    public PdpColorSwatchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, index 0, for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PdpColorSwatchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // itemContainer is the root, taken from slot 0.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // Mapping has placed the view already, so its tag is cleared.
        this.itemContainer.setTag(null);
        setRootTag(root);
        // Called after the field is set so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for the single thing to refresh.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps no value.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public void executeBindings() {
        // With nothing to compute, execution only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
