/*
 * Locates the views of the outfit_routable_fragment layout, hands them to the parent binding, and
 * keeps a single dirty flag that records whether a rebind is pending. Construction maps view ids
 * to array slots, passes the cast views up, tags the root and invalidates. invalidateAll and
 * executeBindings set and clear the flag under the instance lock. The layout binds no variables or
 * observed fields, so running a rebind only resets the flag.
 */
package com.calrozo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public class OutfitRoutableFragmentBindingImpl extends OutfitRoutableFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array returned by mapBindings, and slot 0 holds the root. So
        // R.id.outfitContent lands in bindings[1] and is cast to ConstraintLayout below.
        sViewsWithIds.put(R.id.outfitContent, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.outfitBlock, 3);
        sViewsWithIds.put(R.id.bottomPopup, 4);
        sViewsWithIds.put(R.id.loaderSpinner, 5);
    }

    public OutfitRoutableFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root plus the five mapped ids. Mapping happens before the private
        // constructor runs, so its results can be passed to super in one call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OutfitRoutableFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calrozo.app.core.ui.part.BottomPopup) bindings[4]
            , (com.calrozo.app.core.ui.util.CustomNestedScrollView) bindings[2]
            , (com.calrozo.app.core.ui.part.LoaderSpinner) bindings[5]
            , (com.calrozo.app.pdp.ui.part.block.OutfitBlock) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tag that the mapping pass read on the root SwipeRefreshLayout (bindings[0]),
        // before setRootTag stores this binding on the root.
        this.swipeRefreshLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
