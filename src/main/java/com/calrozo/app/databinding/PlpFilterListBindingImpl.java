/*
 * Concrete filter-list binding that places the root and four identified views into a five-slot
 * array in one tree walk and then hands them to the parent constructor by slot. It binds no
 * variables, so its state is a single dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calrozo.app.core.ui.part.CTAButton;
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableRecycleView;

public class PlpFilterListBindingImpl extends PlpFilterListBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots 1 through 4; slot 0 holds the root ConstraintLayout, which
     * the constructor passes as filtersContainer.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The value -1 is replaced by 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PlpFilterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers root slot 0 plus the four mapped ids; a view added to the layout with an
        // id needs both a new map entry and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PlpFilterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position, so for example the entry with value 3 sends that view to
        // bindings[3], which becomes clearAllFilters; changing a value in the static map changes
        // which field gets that view.
        super(bindingComponent, root, 0, (LinearLayout)bindings[2], (CTAButton)bindings[3], (ExpandableRecycleView)bindings[1], (ConstraintLayout)bindings[0], (CTAButton)bindings[4]);
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root
        // view for later bind lookups.
        this.filtersContainer.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag under the lock before requestRebind means a pass already running
            // cannot leave hasPendingBindings reporting false for this request.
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
        // Accepts any variable id and value without storing them, so callers get true even though
        // nothing changes on screen.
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
            // Clears the flag without touching any view, since there are no expressions to
            // evaluate.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(2131362295, 1);
        sViewsWithIds.put(2131361967, 2);
        sViewsWithIds.put(2131362040, 3);
        sViewsWithIds.put(2131362975, 4);
    }
}
