/*
 * Fills the select-size binding from an inflated pdp_select_size tree: the two id'd views go to
 * the superclass fields and the root LinearLayout is kept here. Binding state is one dirty-flag
 * long under the instance lock, set by invalidateAll and cleared by executeBindings, which writes
 * nothing to the views.
 */
package com.calrozo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

/**
 * Binds R.layout.pdp_select_size. No variables, so binding is only dirty-flag bookkeeping.
 */
public class PdpSelectSizeBindingImpl extends PdpSelectSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers: root at 0, selectSize at 1, errorText at 2, hence an array of 3.
        sViewsWithIds.put(R.id.selectSize, 1);
        sViewsWithIds.put(R.id.errorText, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PdpSelectSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PdpSelectSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the superclass takes errorText before selectSize.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.calrozo.app.core.ui.part.FullWidthButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a pass, so hasPendingBindings is true until that pass
        // runs.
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
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = -1L;
}
