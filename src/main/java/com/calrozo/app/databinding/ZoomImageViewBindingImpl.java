/*
 * Concrete binding for the zoom image layout. The public constructor finds the root and the three
 * id-tagged views in one pass over the tree, and the private constructor casts them into the
 * superclass fields. The layout declares no variables, so the dirty flags only move between one
 * pending pass after invalidateAll and zero after executeBindings.
 */
package com.calrozo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

/**
 * Binds R.layout.zoom_image_view. No variables, so binding is only dirty-flag bookkeeping.
 */
public class ZoomImageViewBindingImpl extends ZoomImageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0, so the container is 1, the image 2 and the close button 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zoomViewContainer, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ZoomImageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZoomImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the close button first, so the slots are read in reverse order: 3,
        // then 2, then 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (za.ZoomImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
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
    /**
     * Declared last, but it is initialised right after the superclass constructor returns, before
     * invalidateAll sets it to 1 in the constructor body.
     */
    private  long mDirtyFlags = -1L;
}
