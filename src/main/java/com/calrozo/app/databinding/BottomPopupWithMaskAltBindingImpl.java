/*
 * Concrete binding for the bottom_popup_with_mask_alt layout. The constructor walks the inflated
 * hierarchy once with mapBindings, casts the views it finds into the superclass fields and
 * registers itself on the root. The layout has no variables or expressions. The dirty flag
 * therefore only records whether a rebind is still pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public class BottomPopupWithMaskAltBindingImpl extends BottomPopupWithMaskAltBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings returns. Slot 0 is the tagged root, so
   * background lands in slot 1 and contentContainer in slot 2.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.contentContainer, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public BottomPopupWithMaskAltBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 3 must equal the highest slot plus one: the root at 0 plus the two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BottomPopupWithMaskAltBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (FrameLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        );

    // Clears the tag that mapBindings used to find the root. setRootTag then stores this binding
    // on the root so that bind can return it later.
    this.mainContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by the same lock that executeBindings uses when it clears the flag, because the
    // requested rebind may run later on another call path.
    synchronized(this) {
      mDirtyFlags = 1;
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
