/*
 * Concrete binding for pdp_color_swatch that locates its views once with mapBindings and tracks a
 * dirty flag, with no variables or expressions to evaluate. Two view ids map to slots 1 and 2;
 * slot 0 holds the root ConstraintLayout, kept in a private field because the superclass exposes
 * no root view. The constructor fills the fields, clears the root's tag, records this binding on
 * the root and requests a first rebind, which only clears the flag.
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
import com.google.android.flexbox.FlexboxLayout;

public class PdpColorSwatchBindingImpl extends PdpColorSwatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // colorSwatchCollection fills bindings[1] and moreColors fills bindings[2].
        sViewsWithIds.put(R.id.colorSwatchCollection, 1);
        sViewsWithIds.put(R.id.moreColors, 2);
    }
    /**
     * The root is kept here only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public PdpColorSwatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PdpColorSwatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing observable is bound.
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The view is already in slot 0, so its tag is no longer needed.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all assignments so the rebind request sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the single refresh this binding has.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all executing does, since no view values are computed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
