/*
 * Maps a layout whose root is a LinearLayout holding one RecyclerView into
 * RelatedProductsBlockBinding. mapBindings fills two slots, 0 for the root and 1 for
 * expandableRecyclerView, and the private constructor casts them. Afterwards the only mutable
 * state is mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears, each under the instance lock.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.calrozo.app.R;

public class RelatedProductsBlockBindingImpl extends RelatedProductsBlockBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.expandableRecyclerView, 1);
  }

  private final LinearLayout mboundView0;

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1; 0 means no pass is pending.
   */
  private long mDirtyFlags = -1L;

  public RelatedProductsBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root plus the one id in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RelatedProductsBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns from inside the lock, so the read sees writes made by the other synchronized
      // methods.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
