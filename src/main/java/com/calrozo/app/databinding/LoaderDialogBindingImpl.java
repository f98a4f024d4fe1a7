/*
 * Concrete binding that maps its views once and keeps the root ConstraintLayout in a private
 * field, since the base class exposes only loader. The constructor clears the root's tag, records
 * the binding on it with setRootTag, and calls invalidateAll. A dirty flag then tracks pending
 * work: invalidateAll sets it to 1 and requests a rebind, and executeBindings only sets it back to
 * 0.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoaderDialogBindingImpl extends LoaderDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 and is 1 after construction. executeBindings resets it to 0, and any nonzero
   * value counts as pending.
   */
  private long mDirtyFlags = -1L;

  /**
   * Slot 0 of the mapped array, the root view, which the base class does not expose.
   */
  private final ConstraintLayout mboundView0;

  static {
    sViewsWithIds.put(2131362466, 1);
  }

  public LoaderDialogBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Requests 2 slots: index 0 for the root and index 1 for the one mapped id.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, null, sViewsWithIds));
  }

  private LoaderDialogBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 1 is cast to the ProgressBar that the base stores in loader.
    super(paramDataBindingComponent, paramView, 0, (ProgressBar)paramArrayOfObject[1]);
    this.mboundView0 = (ConstraintLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  /**
   * Returns false for every field change, so nothing observed can make the flag dirty.
   */
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  /**
   * True for every id, although no variable is kept.
   */
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
}
