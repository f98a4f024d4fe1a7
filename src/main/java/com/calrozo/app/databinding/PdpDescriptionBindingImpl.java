/*
 * Concrete binding for pdp_description that maps its views once and keeps a dirty flag, having no
 * variables or expressions. Two ids map to slots 1 and 2 and slot 0 holds the root LinearLayout,
 * stored privately since the superclass has no field for it. The constructor fills the fields,
 * clears the root's tag, records this binding on the root and requests a rebind that only clears
 * the flag.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableBlock;

public class PdpDescriptionBindingImpl extends PdpDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // description goes to bindings[1] and expandableDescription to bindings[2].
        sViewsWithIds.put(R.id.description, 1);
        sViewsWithIds.put(R.id.expandableDescription, 2);
    }
    /**
     * Held only so its tag can be cleared during construction.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public PdpDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PdpDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing observable is bound.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ExpandableBlock) bindings[2]
            );
        // Slot 0 must be a LinearLayout or this cast fails; once mapped, its tag is cleared on the
        // next line.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every assignment so the rebind request sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the single refresh.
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
        // Nothing observable exists, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted without being stored.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public void executeBindings() {
        // No values are computed, so execution only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
