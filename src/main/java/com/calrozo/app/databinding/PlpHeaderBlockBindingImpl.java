/*
 * Concrete header-block binding that fills a four-slot array in one walk of the inflated tree and
 * casts each slot into the parent's view fields. With no variables to bind, it tracks one dirty
 * flag: set by invalidateAll along with a rebind request, cleared by executeBindings, and reported
 * by hasPendingBindings.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PlpHeaderBlockBindingImpl extends PlpHeaderBlockBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 3; slot 0 is the root LinearLayout, which the constructor passes
     * as headerLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 start value is overwritten with 1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public PlpHeaderBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is root slot 0 plus the three mapped ids, with no included layouts, which is why
        // sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlpHeaderBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken by position; for example, value 3 in the static map puts that view in
        // bindings[3], which is cast to Button and becomes ctaButton.
        super(bindingComponent, root, 0, (Button)bindings[3], (TextView)bindings[2], (ImageView)bindings[1], (LinearLayout)bindings[0]);
        // Clears the root's tag after mapping, then setRootTag records this binding on the root
        // view for later bind lookups.
        this.headerLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps this write and the read in hasPendingBindings consistent across
            // threads.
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
        // Returns true for every id and value without keeping either.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag without changing any view.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(2131362351, 1);
        sViewsWithIds.put(2131362350, 2);
        sViewsWithIds.put(2131362096, 3);
    }
}
