/*
 * Concrete empty-result binding: it resolves the root ConstraintLayout and three child views
 * through a four-slot mapBindings call and passes the children to the base class. No data is bound
 * into the views, so the dirty flag just marks the first pass as pending and executeBindings
 * clears it.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;
import com.calrozo.app.core.ui.part.CTAButton;

public class PlpNoProductsResultBindingImpl extends PlpNoProductsResultBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Places title, clearAllFiltersText and clearAllFiltersButton in slots 1, 2 and 3; slot 0
        // is the tagged root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.clearAllFiltersText, 2);
        sViewsWithIds.put(R.id.clearAllFiltersButton, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public PlpNoProductsResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlpNoProductsResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The base constructor takes the button first, so slots are passed in reverse: 3, 2, then
        // 1.
        super(bindingComponent, root, 0, (CTAButton) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass; hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated; clearing the flag is all the pass does.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
