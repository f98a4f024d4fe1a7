/*
 * Concrete binding for add_to_wishlist_plp_item. It resolves the button and the root
 * ConstraintLayout from a two-slot array and holds no variables, so its rebind cycle only sets and
 * clears a dirty flag. The constructor maps the views, clears the root's tag, stores the binding
 * on the root, and then invalidates so that one pending rebind is scheduled.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddToWishlistPlpItemBindingImpl extends AddToWishlistPlpItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  /**
   * Holds the root layout from slot 0, because the parent class has no field for it. Only the
   * constructor uses it, to clear the root's tag.
   */
  private final ConstraintLayout mboundView0;

  static {
    // Puts the view with this ID into slot 1, which becomes wishlistButton. Slot 0 is the root, so
    // the array size passed to mapBindings is 2.
    sViewsWithIds.put(2131363004, 1);
  }

  public AddToWishlistPlpItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AddToWishlistPlpItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root after the root's own tag has been cleared, so
    // that a later bind on the same view can find it.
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
