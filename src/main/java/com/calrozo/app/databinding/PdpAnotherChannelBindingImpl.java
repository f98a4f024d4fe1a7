/*
 * Finds the views of the pdp_another_channel layout by id, passes them to the parent binding, and
 * keeps the root LinearLayout itself. A single dirty-flag long, guarded by the instance lock,
 * records whether a rebind is pending. The constructor maps the hierarchy, tags the root and calls
 * invalidateAll, which sets the flag and schedules a rebind. Nothing is bound to variables or
 * observed fields, so executeBindings only clears the flag, and hasPendingBindings reports whether
 * it is still set.
 */
package com.calrozo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public class PdpAnotherChannelBindingImpl extends PdpAnotherChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.imageProduct maps to slot 1, so bindings[1] becomes the imageProduct argument.
        // Slots follow the layout order, which differs from the parent constructor's parameter
        // order.
        sViewsWithIds.put(R.id.imageProduct, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.brandName, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.channelButton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PdpAnotherChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PdpAnotherChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.calrozo.app.core.ui.part.FullWidthButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The parent class has no field for the root LinearLayout, so it is held here from slot 0.
        // Its tag is then cleared before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observed fields exist, so every change goes unhandled and
        // false is returned.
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
