/*
 * Concrete binding that collects its views with ViewDataBinding.mapBindings and keeps the root
 * ConstraintLayout privately, because the base class exposes only circle and title. The
 * constructor calls invalidateAll, which sets the dirty flag and requests a rebind.
 * executeBindings clears the flag without touching any view, and hasPendingBindings reports
 * whether the flag is nonzero.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GroupFilterParentViewBindingImpl extends GroupFilterParentViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, becomes 1 in invalidateAll and 0 in executeBindings. Any nonzero value means
   * bindings are pending.
   */
  private long mDirtyFlags = -1L;

  /**
   * Holds slot 0 of the mapped array, the root view, which the base class does not expose.
   */
  private final ConstraintLayout mboundView0;

  static {
    sViewsWithIds.put(2131362911, 1);
    sViewsWithIds.put(2131362035, 2);
  }

  public GroupFilterParentViewBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Requests 3 slots: the root at index 0 plus the two ids mapped above.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, null, sViewsWithIds));
  }

  private GroupFilterParentViewBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 2 becomes circle and slot 1 becomes title, matching the indexes put in sViewsWithIds.
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[2], (TextView)paramArrayOfObject[1]);
    this.mboundView0 = (ConstraintLayout)paramArrayOfObject[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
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
   * Returns false for every change, so no observed field ever marks this binding dirty.
   */
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  /**
   * Accepts every variable id without storing anything.
   */
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
}
