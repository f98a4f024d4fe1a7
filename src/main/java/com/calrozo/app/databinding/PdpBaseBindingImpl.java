/*
 * Resolves the nineteen named views of the pdp_base layout plus its root LinearLayout and hands
 * them to the parent binding in its parameter order. The layout has no variables or observed
 * fields, so the only runtime state is one dirty-flag long guarded by the instance lock. The
 * constructor maps the hierarchy, casts each slot, tags the root and calls invalidateAll, which
 * sets the flag and schedules a rebind. executeBindings then does nothing but reset the flag,
 * which is the value hasPendingBindings checks.
 */
package com.calrozo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public class PdpBaseBindingImpl extends PdpBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the layout from gallery at 1 to outfit at 19. Slot 0 is the root, so
        // the array needs 20 entries, matching the size passed to mapBindings.
        sViewsWithIds.put(R.id.gallery, 1);
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.colorSwatchCollection, 3);
        sViewsWithIds.put(R.id.productDetails, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.badgeSize, 6);
        sViewsWithIds.put(R.id.matchingItems, 7);
        sViewsWithIds.put(R.id.notes, 8);
        sViewsWithIds.put(R.id.selectSizeSection, 9);
        sViewsWithIds.put(R.id.helpWithSizeSection, 10);
        sViewsWithIds.put(R.id.personalise, 11);
        sViewsWithIds.put(R.id.similarProductPanel, 12);
        sViewsWithIds.put(R.id.deliveryAndReturns, 13);
        sViewsWithIds.put(R.id.klarnaContainer, 14);
        sViewsWithIds.put(R.id.payPalWrapper, 15);
        sViewsWithIds.put(R.id.productDescriptionRv, 16);
        sViewsWithIds.put(R.id.description, 17);
        sViewsWithIds.put(R.id.relatedProductsPanels, 18);
        sViewsWithIds.put(R.id.outfit, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PdpBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from the root and fills each mapped id's slot. The
        // private constructor then receives the array, so super can be called with all the casts
        // in one statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PdpBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers: badgeSize comes
        // first from bindings[6], then colorSwatchCollection from bindings[3]. If a pdp_base
        // view's class differs from its cast here, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.calrozo.app.pdp.ui.part.block.PDPColorSwatch) bindings[3]
            , (com.calrozo.app.pdp.ui.part.block.DeliveryAndReturns) bindings[13]
            , (com.calrozo.app.pdp.ui.part.block.Description) bindings[17]
            , (com.calrozo.app.pdp.ui.part.block.Gallery) bindings[1]
            , (com.calrozo.app.pdp.ui.part.block.HelpWithSizeSection) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (com.calrozo.app.pdp.ui.part.block.MatchingItems) bindings[7]
            , (com.calrozo.app.pdp.ui.part.block.Notes) bindings[8]
            , (com.calrozo.app.pdp.ui.part.block.OutfitBlock) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.calrozo.app.pdp.ui.part.block.PDPPersonaliseBlock) bindings[11]
            , (com.calrozo.app.pdp.ui.part.block.ProductDetailsPrice) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.calrozo.app.pdp.ui.part.block.ProductDetails) bindings[4]
            , (com.calrozo.app.pdp.ui.part.block.RelatedProductsPanels) bindings[18]
            , (com.calrozo.app.pdp.ui.part.block.SelectSizeSection) bindings[9]
            , (com.calrozo.app.pdp.ui.part.block.SimilarProductPanel) bindings[12]
            );
        // The parent has no field for the root LinearLayout, so it is kept privately from slot 0.
        // Its tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Under the instance lock, resets the flag to 0x1. The rebind scheduled next runs
            // executeBindings, which sets it back to 0.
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
