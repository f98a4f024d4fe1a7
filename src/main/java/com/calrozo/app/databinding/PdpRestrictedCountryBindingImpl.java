/*
 * Maps the pdp_restricted_country view tree onto typed fields and tracks whether a binding pass is
 * due. The public constructor has mapBindings collect the root and ten id'd views into one array,
 * and the private one passes them to the superclass and keeps the root. A single long, read and
 * written under the instance lock, is the only state: invalidateAll sets it and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.calrozo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

/**
 * Binds R.layout.pdp_restricted_country. No variables, so binding is only dirty-flag bookkeeping.
 */
public class PdpRestrictedCountryBindingImpl extends PdpRestrictedCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number given to each id is its slot in the bindings array; slot 0 is the root, so
        // these ten ids fill slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gallery, 1);
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.restrictedTitle, 3);
        sViewsWithIds.put(R.id.restrictedDescription, 4);
        sViewsWithIds.put(R.id.colorSwatchCollection, 5);
        sViewsWithIds.put(R.id.productDetails, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.matchingItems, 8);
        sViewsWithIds.put(R.id.productDescriptionRv, 9);
        sViewsWithIds.put(R.id.description, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PdpRestrictedCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 11 is the ten id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PdpRestrictedCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order, not table order: bindings[5], the
        // color swatch, comes first.
        super(bindingComponent, root, 0
            , (com.calrozo.app.pdp.ui.part.block.PDPColorSwatch) bindings[5]
            , (com.calrozo.app.pdp.ui.part.block.Description) bindings[10]
            , (com.calrozo.app.pdp.ui.part.block.Gallery) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.calrozo.app.pdp.ui.part.block.MatchingItems) bindings[8]
            , (com.calrozo.app.pdp.ui.part.block.ProductDetailsPrice) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.calrozo.app.pdp.ui.part.block.ProductDetails) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from -1 to 1 before the first pass
        // is scheduled.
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
            // Nothing is bound, so a pass only clears the flags; hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = -1L;
}
