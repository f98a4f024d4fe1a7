/*
 * Concrete panel child holder binding: it resolves the root LinearLayout, the ViewPager2 and the
 * TabLayout through a three-slot mapBindings call and hands the two children to the base class.
 * Nothing is bound into them, so the dirty flag only marks the first pass as pending and
 * executeBindings clears it.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrozo.app.R;
import com.google.android.material.tabs.TabLayout;

public class PlpPanelChildHolderBindingImpl extends PlpPanelChildHolderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts plpItems in slot 1 and galleryDots in slot 2; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.plpItems, 1);
        sViewsWithIds.put(R.id.galleryDots, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public PlpPanelChildHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlpPanelChildHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The base constructor expects galleryDots first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0, (TabLayout) bindings[2], (ViewPager2) bindings[1]);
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
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the entire pass; no view is written.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
