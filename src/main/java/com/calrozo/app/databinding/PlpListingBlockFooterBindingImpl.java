/*
 * Concrete footer binding: it locates the root LinearLayout and both buttons through mapBindings
 * and hands the buttons to the base class. Nothing is bound into the views, so the dirty flag only
 * records that the first pass is still pending, and executeBindings just clears it.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;
import com.calrozo.app.core.ui.part.CTAButton;

public class PlpListingBlockFooterBindingImpl extends PlpListingBlockFooterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the buttons in slots 1 and 2 of the three-slot bindings array; slot 0 is the tagged
        // root.
        sViewsWithIds.put(R.id.loadMoreButton, 1);
        sViewsWithIds.put(R.id.backToTopButton, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public PlpListingBlockFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlpListingBlockFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot order differs from parameter order: slot 2 is the back-to-top button and slot 1 the
        // load-more button.
        super(bindingComponent, root, 0, (Button) bindings[2], (CTAButton) bindings[1]);
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass, so hasPendingBindings reports true until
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
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view values are written; clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
