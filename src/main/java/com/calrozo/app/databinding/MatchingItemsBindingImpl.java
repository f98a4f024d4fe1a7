/*
 * Concrete binding for matching_items that collects two views, the root in slot 0 and list in slot
 * 1, through mapBindings. It passes list to MatchingItemsBinding and keeps the root privately.
 * With no variables, the dirty flag only marks a pending rebind between invalidateAll and
 * executeBindings.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MatchingItemsBindingImpl extends MatchingItemsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The single mapped id fills slot 1, which the constructor casts to LinearLayout for list.
    sViewsWithIds.put(2131362454, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public MatchingItemsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root plus the one mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MatchingItemsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        );
    // The root comes from slot 0 and is held here because the base class has no field for it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's marker tag once mapBindings has used it to locate the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding pending, so the first rebind runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one flag bit in use; hasPendingBindings treats any nonzero value as pending.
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
      // Reports success for any variable id, because none is declared to store.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so a rebind only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
