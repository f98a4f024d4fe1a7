/*
 * Builds a ProductDetailsPageBinding from an inflated product_details_page tree. mapBindings fills
 * a twelve-slot array, slot 0 with the FrameLayout root and slots 1 to 11 with the ids listed in
 * sViewsWithIds, and the private constructor casts each slot into its field. After that only
 * mDirtyFlags changes, under the instance lock: invalidateAll sets it to 1, hasPendingBindings
 * reports whether it is nonzero and executeBindings resets it to 0.
 */
package com.calrozo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

/**
 * Binds R.layout.product_details_page. No variables, so binding is only dirty-flag bookkeeping.
 */
public class ProductDetailsPageBindingImpl extends ProductDetailsPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A slot number here must match the index the private constructor casts, e.g. content is 3
        // and is read as a LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.mainContainer, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.transitionImage, 5);
        sViewsWithIds.put(R.id.bottomBar, 6);
        sViewsWithIds.put(R.id.zendeskButton, 7);
        sViewsWithIds.put(R.id.shareView, 8);
        sViewsWithIds.put(R.id.zoomView, 9);
        sViewsWithIds.put(R.id.bottomPopup, 10);
        sViewsWithIds.put(R.id.loaderSpinner, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ProductDetailsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven mapped ids; a new id needs both an entry above and a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProductDetailsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calrozo.app.pdp.ui.part.block.BottomBar) bindings[6]
            , (com.calrozo.app.core.ui.part.BottomPopup) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.calrozo.app.core.ui.part.LoaderSpinner) bindings[11]
            , (com.calrozo.app.core.ui.util.CustomNestedScrollView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (com.calrozo.app.core.ui.part.SwipeRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.calrozo.app.zendesk.ui.part.ZendeskButton) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then ties root to this binding for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit; any nonzero value is enough for hasPendingBindings to
                // answer true.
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

    /**
     * With no variables there is nothing to write to the views, so a pass only clears the flags,
     * e.g. 1 becomes 0 and hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = -1L;
}
