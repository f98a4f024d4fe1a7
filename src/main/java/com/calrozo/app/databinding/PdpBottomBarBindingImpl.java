/*
 * Concrete binding for pdp_bottom_bar that finds its views once through
 * ViewDataBinding.mapBindings and keeps only dirty-flag bookkeeping, since it has no variables or
 * expressions. A static table maps eight view ids to slots 1 to 8 of a nine-slot array, and slot 0
 * holds the root ConstraintLayout. The private constructor casts each slot into the matching
 * superclass field, clears the tag on slot 0, records this binding on the root and marks
 * everything dirty. executeBindings then only clears the flags, so no view is ever written to.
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
import com.calrozo.app.core.ui.part.CTAButton;
import com.calrozo.app.pdp.ui.part.block.AddToWishlistLargeButton;
import com.calrozo.app.pdp.ui.part.block.AddToWishlistSmallButton;
import com.github.ybq.android.spinkit.SpinKitView;

public class PdpBottomBarBindingImpl extends PdpBottomBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is an array slot: productNumber lands in bindings[1], which the constructor
        // casts into the productNumber field.
        sViewsWithIds.put(R.id.productNumber, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.addToWishlist, 3);
        sViewsWithIds.put(R.id.addToCart, 4);
        sViewsWithIds.put(R.id.notifyWhenArrives, 5);
        sViewsWithIds.put(R.id.spinKit, 6);
        sViewsWithIds.put(R.id.preOrder, 7);
        sViewsWithIds.put(R.id.addToWishlistLarge, 8);
    }

    public PdpBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, one more than the highest slot 8 so that slot 0 can hold the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PdpBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so addToCart comes
        // from bindings[4] and addToWishlistLarge from bindings[8]; 0 local fields means nothing
        // observable is tracked.
        super(bindingComponent, root, 0
            , (CTAButton) bindings[4]
            , (AddToWishlistSmallButton) bindings[3]
            , (AddToWishlistLargeButton) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (CTAButton) bindings[5]
            , (CTAButton) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (SpinKitView) bindings[6]
            );
        // Mapping has already placed this view in slot 0, so its tag is cleared.
        this.mainContainer.setTag(null);
        // Storing the binding on the root lets the library hand back this same instance for the
        // view later.
        setRootTag(root);
        // Runs last so the first rebind request sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the binding has a single thing to refresh.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind has been requested but executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, because the layout declares no variables to
        // hold.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only marks them clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
