/*
 * Concrete binding for pdp_delivery_and_returns that finds its views once through mapBindings and
 * otherwise only tracks a dirty flag. Seven view ids map to slots 1 to 7 of an eight-slot array;
 * slot 0 holds the root LinearLayout, kept privately because the superclass does not expose it.
 * The constructor casts each slot into its field, clears the root's tag, records this binding on
 * the root and requests a first rebind, which only clears the flag.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public class PdpDeliveryAndReturnsBindingImpl extends PdpDeliveryAndReturnsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers are array indices used by the constructor's casts, not view ids.
        sViewsWithIds.put(R.id.deliveryAndReturnsContainer, 1);
        sViewsWithIds.put(R.id.deliveryContainer, 2);
        sViewsWithIds.put(R.id.deliveryImage, 3);
        sViewsWithIds.put(R.id.deliveryEstimate, 4);
        sViewsWithIds.put(R.id.returnsContainer, 5);
        sViewsWithIds.put(R.id.returnsImage, 6);
        sViewsWithIds.put(R.id.returnEstimate, 7);
    }
    /**
     * Kept only so the root's tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public PdpDeliveryAndReturnsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus seven id-mapped views at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PdpDeliveryAndReturnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: deliveryEstimate is bindings[4] while
        // deliveryImage is bindings[3], and returnEstimate is bindings[7].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            );
        // Slot 0 is the root, which must be a LinearLayout or this cast fails.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Mapping is finished, so the tag on the root is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit represents the one thing to refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a requested rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and nothing is stored.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so execution only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
