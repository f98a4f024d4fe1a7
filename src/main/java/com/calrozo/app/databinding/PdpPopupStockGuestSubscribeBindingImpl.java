/*
 * Concrete binding for the guest subscription popup. mapBindings fills a five-entry array with the
 * root LinearLayout and four id'd views. The constructor casts those slots into the parent's
 * fields. A dirty flag under this object's lock records whether a rebind is pending, and since
 * there are no variables, executeBindings only clears it.
 */
package com.calrozo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

/**
 * Binds R.layout.pdp_popup_stock_guest_subscribe. No variables, so binding is only dirty-flag bookkeeping.
 */
public class PdpPopupStockGuestSubscribeBindingImpl extends PdpPopupStockGuestSubscribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.editEmailAddress, 2);
        sViewsWithIds.put(R.id.notValidEmail, 3);
        // Here the slot order and the constructor order agree, 1 to 4. The length 5 that the
        // public constructor passes is these four views plus the root.
        sViewsWithIds.put(R.id.subscribe, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PdpPopupStockGuestSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PdpPopupStockGuestSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout. For example, bindings[4] must be a
        // CTAButton, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.calrozo.app.core.ui.part.CTAButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first scheduled rebind runs once.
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
        // Any variable id is accepted and dropped, since executeBindings reads none.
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
    private  long mDirtyFlags = -1L;
}
