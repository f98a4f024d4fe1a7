/*
 * Concrete binding whose root is the FrameLayout exposed as indicator, so unlike holders with a
 * private root it keeps no extra view field. mapBindings fills a two-slot array once, and the
 * constructor casts it, tags the root and calls invalidateAll. The dirty flag goes from -1 to 1
 * there and back to 0 when executeBindings runs, which binds nothing else.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GroupIndicatorPanelBindingImpl extends GroupIndicatorPanelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    // The single mapped id takes index 1, and index 0 stays for the root.
    sViewsWithIds.put(2131362382, 1);
  }

  public GroupIndicatorPanelBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Requests 2 slots: the root and the one mapped id.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, null, sViewsWithIds));
  }

  private GroupIndicatorPanelBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 1 becomes imageView and slot 0, the root, becomes indicator.
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[1], (FrameLayout)paramArrayOfObject[0]);
    // The root's tag is cleared before setRootTag records this binding on the root view.
    this.indicator.setTag(null);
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

  /**
   * Reports true while the flag is nonzero, such as right after construction, and false after
   * executeBindings.
   */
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

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  /**
   * Any id is accepted and nothing is stored.
   */
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
}
