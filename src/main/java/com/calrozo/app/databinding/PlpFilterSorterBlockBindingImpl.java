/*
 * Concrete filter and sorter binding that walks the inflated tree once to fill a sixteen-slot
 * array, casts each slot to its view type and passes fifteen of them to the parent constructor.
 * Slot 0, the root ConstraintLayout, stays in a private field instead. No variables are bound, so
 * the only state is a dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calrozo.app.plp.ui.part.block.PLPFilterList;
import com.calrozo.app.plp.ui.part.block.listing.PLPSortersBlock;

public class PlpFilterSorterBlockBindingImpl extends PlpFilterSorterBlockBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots 1 to 15 in the bindings array; the slot number, not
     * the key order, decides which constructor argument a view becomes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Never observed as -1 by callers, because the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public PlpFilterSorterBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is root slot 0 plus the fifteen mapped ids; an id added to the map without
        // raising this count has no slot in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PlpFilterSorterBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken by slot number; for example, the entry with value 14 places its
        // view in bindings[14], which is cast to PLPFilterList and becomes filterList. A cast
        // fails at runtime if a slot holds a view of another type.
        super(bindingComponent, root, 0, (GridLayout)bindings[1], (PLPFilterList)bindings[14], (TextView)bindings[12], (LinearLayout)bindings[3], (FrameLayout)bindings[2], (ImageView)bindings[5], (TextView)bindings[4], (ImageView)bindings[11], (LinearLayout)bindings[13], (LinearLayout)bindings[7], (PLPSortersBlock)bindings[15], (FrameLayout)bindings[6], (ImageView)bindings[9], (TextView)bindings[8], (FrameLayout)bindings[10]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clears the root's tag once mapping is done, then setRootTag stores this binding on the
        // root so later bind calls on that view return it.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock so a binding pass on another thread sees the new value before
            // the rebind request goes out.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and value and returns true for any input.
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
            // Only resets the flag, since no expressions or views need updating.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(2131361998, 1);
        sViewsWithIds.put(2131362296, 2);
        sViewsWithIds.put(2131362291, 3);
        sViewsWithIds.put(2131362298, 4);
        sViewsWithIds.put(2131362297, 5);
        sViewsWithIds.put(2131362809, 6);
        sViewsWithIds.put(2131362807, 7);
        sViewsWithIds.put(2131362811, 8);
        sViewsWithIds.put(2131362810, 9);
        sViewsWithIds.put(2131362914, 10);
        sViewsWithIds.put(2131362377, 11);
        sViewsWithIds.put(2131362293, 12);
        sViewsWithIds.put(2131362475, 13);
        sViewsWithIds.put(2131362289, 14);
        sViewsWithIds.put(2131362808, 15);
    }
}
