/*
 * Concrete binding for add_to_wishlist_small with no bound variables. mapBindings fills a two-slot
 * array, with the root in slot 0 and the heart button in slot 1. The root is then tagged with this
 * binding, and invalidateAll sets the single dirty bit. executeBindings later clears that bit
 * without touching any view.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddToWishlistSmallBindingImpl extends AddToWishlistSmallBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    // This ID sends its view to slot 1, which the constructor casts to ImageButton for heart.
    sViewsWithIds.put(2131362354, 1);
  }

  public AddToWishlistSmallBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AddToWishlistSmallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageButton) bindings[1]
        );
    // Slot 0 is the root, exposed here as addToWishlist. Its tag is cleared before setRootTag
    // stores this binding on the root.
    this.addToWishlist.setTag(null);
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
