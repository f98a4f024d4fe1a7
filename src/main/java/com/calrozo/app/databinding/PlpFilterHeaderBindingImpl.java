/*
 * Concrete filter-header binding that finds its views by walking the inflated tree once and then
 * tracks only one dirty flag, because it binds no variables or observable fields. The constructor
 * maps the views, tags the root and calls invalidateAll, which sets the flag and requests a
 * rebind; executeBindings later only clears the flag, so hasPendingBindings is true from
 * construction until the first binding pass.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class PlpFilterHeaderBindingImpl extends PlpFilterHeaderBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each key is a view id and each value that view's slot in the bindings array; slot 0 belongs
     * to the root, so the entries start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1 before any caller can
     * read it.
     */
    private long mDirtyFlags = -1L;

    public PlpFilterHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is the root slot plus the three ids in sViewsWithIds; sIncludes is null
        // because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlpFilterHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[3], (ImageView)bindings[2], (ConstraintLayout)bindings[0], (TextView)bindings[1]);
        // Clears the root view's tag once mapping has used it, then setRootTag stores this binding
        // on the root so later bind lookups on that view find it.
        this.container.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is written and read under the object's lock because a rebind pass can run
            // on a different thread from the caller.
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
        // Stores nothing and returns true for any id and value, including null.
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
            // Only clears the flag, since no expressions are evaluated.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(2131362558, 1);
        sViewsWithIds.put(2131362035, 2);
        sViewsWithIds.put(2131361996, 3);
    }
}
