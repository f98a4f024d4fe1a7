/*
 * Maps the plp_panel_parent_holder tree onto the superclass fields: mapBindings collects the root
 * and three id'd views, and the private constructor casts and passes them and keeps the root
 * LinearLayout. Pending work is a dirty-flag long under the instance lock; invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it.
 */
package com.calrozo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

/**
 * Binds R.layout.plp_panel_parent_holder. No variables, so binding is only dirty-flag bookkeeping.
 */
public class PlpPanelParentHolderBindingImpl extends PlpPanelParentHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // container, namePanel and groupIndicator take slots 1 to 3 behind the root in slot 0,
        // giving 4 slots.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.namePanel, 2);
        sViewsWithIds.put(R.id.groupIndicator, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PlpPanelParentHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlpPanelParentHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as container, then groupIndicator from slot 3, then namePanel from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the initial -1 into 1 and schedules a pass; until it runs, hasPendingBindings is
        // true.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = -1L;
}
