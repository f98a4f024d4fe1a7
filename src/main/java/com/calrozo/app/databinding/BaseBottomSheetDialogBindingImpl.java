/*
 * Concrete binding for base_bottom_sheet_dialog that has no variables. mapBindings fills six
 * slots, and the constructor reorders them into the parent's parameter order. The root is then
 * tagged with this binding, and invalidateAll marks a single dirty bit. executeBindings only
 * resets that bit.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BaseBottomSheetDialogBindingImpl extends BaseBottomSheetDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    // Five IDs take slots 1 through 5 and the root takes slot 0, which gives the 6 passed to
    // mapBindings.
    sViewsWithIds.put(2131362958, 1);
    sViewsWithIds.put(2131362599, 2);
    sViewsWithIds.put(2131362602, 3);
    sViewsWithIds.put(2131362086, 4);
    sViewsWithIds.put(2131362087, 5);
  }

  public BaseBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BaseBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are not in field order: container is 0, copy 4, copyLabel 5, open 2, openLabel 3
    // and value 1. The casts here therefore follow the ID table above, not the parameter list.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.container.setTag(null);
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
