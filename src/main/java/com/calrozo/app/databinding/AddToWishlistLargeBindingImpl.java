/*
 * Concrete binding for add_to_wishlist_large that has no variables and no observed fields. It maps
 * the inflated views into a slot array, passes them to the parent constructor, and keeps only a
 * dirty flag for the rebind cycle. invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings then only clears the flag, because nothing is written to the views.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.core.ui.part.CTAButton;

public class AddToWishlistLargeBindingImpl extends AddToWishlistLargeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set. The constructor's call to invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    // The view carrying this ID fills slot 1 and the root fills slot 0, which is why mapBindings
    // below is told there are 2 slots. The constructor casts slot 1 to CTAButton and slot 0 to
    // ConstraintLayout.
    sViewsWithIds.put(2131361909, 1);
  }

  public AddToWishlistLargeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AddToWishlistLargeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CTAButton) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    this.addToWishlistLarge.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Every variable ID is reported as accepted, even though nothing is stored.
      return variableSet;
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
}
