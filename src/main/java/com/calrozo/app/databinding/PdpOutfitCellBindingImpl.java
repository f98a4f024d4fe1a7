/*
 * Wraps a layout whose root is a ConstraintLayout with four identified children: a PLPItem, a
 * SelectSizeSection and two CTAButtons. The constructors map the tree into a five-slot array and
 * hand the slots to the base class in its parameter order. A single dirty flag tracks whether a
 * binding pass is pending, and executeBindings clears it without writing view properties.
 */
package com.calrozo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrozo.app.R;

public class PdpOutfitCellBindingImpl extends PdpOutfitCellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plp_item, 1);
        sViewsWithIds.put(R.id.select_size, 2);
        sViewsWithIds.put(R.id.add_to_bag, 3);
        // Slots follow this put order, not field order: 1 plp_item, 2 select_size, 3 add_to_bag, 4
        // notify_when_arrives, with the root in slot 0.
        sViewsWithIds.put(R.id.notify_when_arrives, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PdpOutfitCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PdpOutfitCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order (addToBag, notifyWhenArrives, plpItem,
        // selectSize), so the slots are read as 3, 4, 1, 2; reordering the puts above means
        // changing these indices.
        super(bindingComponent, root, 0
            , (com.calrozo.app.core.ui.part.CTAButton) bindings[3]
            , (com.calrozo.app.core.ui.part.CTAButton) bindings[4]
            , (com.calrozo.app.plp.ui.part.PLPItem) bindings[1]
            , (com.calrozo.app.pdp.ui.part.block.SelectSizeSection) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag because nothing is tracked per field.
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


    private  long mDirtyFlags = 0xffffffffffffffffL;
}
