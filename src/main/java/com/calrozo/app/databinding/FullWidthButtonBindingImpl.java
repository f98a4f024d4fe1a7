/*
 * Concrete binding that finds its views once with ViewDataBinding.mapBindings and tracks a single
 * dirty flag. The constructor ends with invalidateAll, which sets the flag and requests a rebind.
 * executeBindings only clears the flag, and setVariable and onFieldChange ignore their arguments.
 * hasPendingBindings reports whether the flag is still set.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FullWidthButtonBindingImpl extends FullWidthButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to indexes in the array that mapBindings returns. Index 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 and becomes 1 when the constructor calls invalidateAll. executeBindings resets it
   * to 0, and any nonzero value counts as pending.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362883, 1);
    sViewsWithIds.put(2131362370, 2);
    sViewsWithIds.put(2131361934, 3);
  }

  public FullWidthButtonBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Requests 4 slots, the root plus the three mapped ids, which the private constructor then
    // casts to their view types.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, sViewsWithIds));
  }

  private FullWidthButtonBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 3 becomes arrow, slot 2 icDelivery, slot 0 the root layout and slot 1 text.
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[3], (ImageView)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[1]);
    // Clears the root's tag, then setRootTag records this binding on the root view.
    this.layout.setTag(null);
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
      // The flag is written under the lock, but requestRebind runs after the lock is released.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  /**
   * Returns true for every id, so each variable counts as accepted even though nothing is stored.
   */
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
}
