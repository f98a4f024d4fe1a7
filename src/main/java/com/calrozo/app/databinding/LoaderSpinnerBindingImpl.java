/*
 * Concrete binding whose root is the RelativeLayout exposed as progressBarLayout, so it keeps no
 * extra view field. mapBindings fills a two-slot array, the constructor casts it and tags the
 * root, and invalidateAll then sets the dirty flag and requests a rebind. executeBindings clears
 * the flag without touching any view.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoaderSpinnerBindingImpl extends LoaderSpinnerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, becomes 1 in invalidateAll and 0 in executeBindings. Nonzero means pending.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362687, 1);
  }

  public LoaderSpinnerBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Requests 2 slots: the root at index 0 and the one mapped id at index 1.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, null, sViewsWithIds));
  }

  private LoaderSpinnerBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 1 becomes progressBar and slot 0, the root, becomes progressBarLayout.
    super(paramDataBindingComponent, paramView, 0, (ProgressBar)paramArrayOfObject[1], (RelativeLayout)paramArrayOfObject[0]);
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.progressBarLayout.setTag(null);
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
    // The flag is set inside the lock, and requestRebind runs after the lock is released.
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  /**
   * Any id returns true and nothing is stored.
   */
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
}
