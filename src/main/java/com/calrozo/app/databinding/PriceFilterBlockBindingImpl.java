/*
 * Builds the price block binding: mapBindings collects the root and the three id'd views, and the
 * private constructor casts slots 1 to 3 for the superclass and keeps the root LinearLayout. One
 * dirty-flag long under the instance lock tracks whether a pass is pending; the pass itself writes
 * nothing to the prices or the slider.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.slider.RangeSlider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

/**
 * Binding of price_filter_block with no variables: it maps the views with ids and a pass writes nothing.
 */
public class PriceFilterBlockBindingImpl extends PriceFilterBlockBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // leftPrice, rightPrice and rangeSeekBar take slots 1, 2 and 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftPrice, 1);
        sViewsWithIds.put(R.id.rightPrice, 2);
        sViewsWithIds.put(R.id.rangeSeekBar, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public PriceFilterBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: three id'd views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PriceFilterBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RangeSlider) bindings[3]);
        // Starts as -1, all bits set, before invalidateAll narrows it to 1.
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until executeBindings runs.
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
        // Returns true for every id, storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
