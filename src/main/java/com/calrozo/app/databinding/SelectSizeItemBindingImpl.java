/*
 * Turns a select_size_item tree into a SelectSizeItemBinding: mapBindings fills seven slots, the
 * LinearLayout root at 0 and the six ids at 1 to 6. The private constructor casts each slot into
 * its field. Afterwards mDirtyFlags, read and written under the instance lock, is the only mutable
 * state, and a nonzero value means a pass is pending.
 */
package com.calrozo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

/**
 * Binds R.layout.select_size_item. No variables, so binding is only dirty-flag bookkeeping.
 */
public class SelectSizeItemBindingImpl extends SelectSizeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match a cast below, e.g. priceBlock at 5 is read as SelectSizePrice
        // and notifyMeTitle at 6 as a TextView.
        sViewsWithIds.put(R.id.sizeContainer, 1);
        sViewsWithIds.put(R.id.sizeTitle, 2);
        sViewsWithIds.put(R.id.stockLabel, 3);
        sViewsWithIds.put(R.id.icDelivery, 4);
        sViewsWithIds.put(R.id.priceBlock, 5);
        sViewsWithIds.put(R.id.notifyMeTitle, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectSizeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectSizeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.calrozo.app.pdp.ui.part.block.SelectSizePrice) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag records this binding on root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run, so the flag goes from -1 to 1 and a first pass is
        // scheduled.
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
            // Nothing is written to the views; the pass only returns the flag to 0, after which
            // hasPendingBindings is false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = -1L;
}
