/*
 * Binds a ViewProduct to a product list item: its name, brand, badge label and regional delivery
 * label are written into four TextViews. The constructor resolves the views into a 12-slot array
 * via mapBindings and marks the binding dirty. setPlpItem stores the item, sets a dirty bit and
 * asks for a rebind. executeBindings later takes and clears the dirty bits under the lock and
 * writes the texts. Every access to mDirtyFlags is synchronized on the instance, so an item set
 * during a pass leaves its bit for the next pass.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrozo.app.pdp.ui.model.ViewProduct;
import com.calrozo.app.pdp.ui.part.block.AddToWishlistPLPItem;
import com.calrozo.app.plp.ui.part.PLPProductPrice;

public class PlpItemBindingImpl extends PlpItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 5 to 11 of the bindings array; slots 0 to 4 are located through
        // their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362389, 5);
        sViewsWithIds.put(2131362381, 6);
        sViewsWithIds.put(2131362437, 7);
        sViewsWithIds.put(2131363004, 8);
        sViewsWithIds.put(2131362436, 9);
        sViewsWithIds.put(2131362435, 10);
        sViewsWithIds.put(2131362667, 11);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 1 is set by setPlpItem and bit 2 by invalidateAll; executeBindings tests both together
     * with mask 3.
     */
    private long mDirtyFlags;

    public PlpItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PlpItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[6], (ImageView) bindings[5], (CardView) bindings[7], (TextView) bindings[10], (TextView) bindings[9], (PLPProductPrice) bindings[11], (TextView) bindings[4], (AddToWishlistPLPItem) bindings[8]);
        mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate each bound view.
        badge.setTag(null);
        brand.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        productName.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 2, so the first pass writes all four texts, each null if
        // no item has been set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the binding id of plpItem
        if (1 == variableId) {
            setPlpItem((ViewProduct) variable);
        } else {
            // Returning false tells the caller that this binding has no variable with that id.
            return false;
        }
        return true;
    }

    @Override
    public void setPlpItem(@Nullable ViewProduct PlpItem) {
        this.mPlpItem = PlpItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // notifyPropertyChanged(1) reports the plpItem change to registered property callbacks;
        // requestRebind schedules executeBindings rather than running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        // Snapshot and clear under the lock, so a setPlpItem that lands after this point sets its
        // bit again and causes another pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewProduct mPlpItem = this.mPlpItem;
        String name = null;
        String regionalDeliveryLabel = null;
        String brand = null;
        String badgeLabel = null;
        // Example: right after construction the flags are 2, 2 & 3 is 2, so this branch runs; with
        // a null item all four locals stay null and the TextViews are cleared.
        if ((mDirtyFlags & 3L) != 0L) {
            if (mPlpItem != null) {
                name = mPlpItem.getName();
                regionalDeliveryLabel = mPlpItem.getRegionalDeliveryLabel();
                brand = mPlpItem.getBrand();
                badgeLabel = mPlpItem.getBadgeLabel();
            }
        }
        if ((mDirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(badge, badgeLabel);
            // The local brand hides the field of the same name, hence this.brand.
            TextViewBindingAdapter.setText(this.brand, brand);
            TextViewBindingAdapter.setText(mboundView1, regionalDeliveryLabel);
            TextViewBindingAdapter.setText(productName, name);
        }
    }
}
