/*
 * Connects the fragment_error view tree to FragmentErrorBinding: mapBindings fills a 3-slot array,
 * and each slot is cast into its field. Unlike the other layouts here, slot 0 (the root) is itself
 * a public field, swipeRefreshLayout, so no separate root field is kept. The layout has no
 * variables or expressions, so the dirty flag only tracks whether a rebind was requested.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public class FragmentErrorBindingImpl extends FragmentErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 1 and 2 are looked up by id; mapBindings puts the root into slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 1);
        sViewsWithIds.put(R.id.no_connection_text, 2);
    }

    /**
     * Begins nonzero so a rebind counts as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent rootView, @NonNull View root) {
        this(rootView, root, ViewDataBinding.mapBindings(rootView, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentErrorBindingImpl(androidx.databinding.DataBindingComponent rootView, View root, Object[] bindings ) {
        // The order loader, noConnectionText, swipeRefreshLayout matches the superclass
        // parameters; passing bindings[0] last is what makes the root the swipeRefreshLayout
        // field.
        super(rootView, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.calrozo.app.core.ui.part.SwipeRefreshLayout) bindings[0]
            );
        // initialize components
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, once the root tag is set, to queue the first rebind; that rebind only clears
        // the dirty flag.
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
        boolean variableSet = true;
            // Returns true for any id without storing anything, because no variables exist in this
            // layout.
            return variableSet;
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
}
