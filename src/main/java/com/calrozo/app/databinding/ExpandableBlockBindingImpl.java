/*
 * Concrete binding for expandable_block that finds the layout's views once, at construction, and
 * hands them to the abstract parent. The layout declares no variables or observed fields, so a
 * rebind has nothing to compute. The dirty flag only records that a rebind is pending, and
 * executeBindings clears it without writing to any view.
 */
package com.calrozo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

@SuppressWarnings("unchecked")
public class ExpandableBlockBindingImpl extends ExpandableBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // here the block layout itself, so the array needs 4 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_holder, 1);
        sViewsWithIds.put(R.id.group_indicator, 2);
        sViewsWithIds.put(R.id.child_holder, 3);
    }

    public ExpandableBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExpandableBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.calrozo.app.core.view.expandablerecyclevIew.ChildHolder) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.calrozo.app.core.view.expandablerecyclevIew.ParentHolder) bindings[1]
            );
        // The root is the block itself; its layout tag is cleared, and setRootTag then stores this
        // binding on the root view.
        this.block.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit ever set here; hasPendingBindings treats any nonzero value,
                // including the initial -1, as a pending rebind.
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
        // No variables exist, so the id is never checked and every call reports success without
        // storing anything.
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = -1L;
}
