/*
 * Concrete binding for the deprecation popup. At construction it walks the inflated tree once and
 * collects the root and each view with an id into an array, at the slots given by sViewsWithIds.
 * It then casts the slots and hands them to the parent constructor. The layout has no variables
 * and no observed fields, so rebinding only sets, tests and clears mDirtyFlags under the instance
 * lock.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calrozo.app.R;
import com.calrozo.app.core.ui.part.CTAButton;

public class ActivityDeprecationPopupBindingImpl extends ActivityDeprecationPopupBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is kept for the root. Each id maps to its slot in the array that mapBindings fills,
    // and the private constructor reads those slots back.
    sViewsWithIds.put(R.id.deprecationPopupAvailableUpdate, 1);
    sViewsWithIds.put(R.id.deprecationPopupAvailableUpdateButtonUpdate, 2);
    sViewsWithIds.put(R.id.deprecationPopupAvailableUpdateButtonCancel, 3);
    sViewsWithIds.put(R.id.deprecationPopupForceUpdate, 4);
    sViewsWithIds.put(R.id.deprecationPopupForceUpdateButton, 5);
  }

  private final FrameLayout mboundView0;

  /**
   * -1 marks everything dirty until the constructor's invalidateAll sets it to 1. executeBindings
   * resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityDeprecationPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root at slot 0 plus the five ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityDeprecationPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. The cancel TextView sits in
    // slot 3 but is the second view argument, and the update CTAButton sits in slot 2 but is the
    // third.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[3], (CTAButton) bindings[2], (LinearLayout) bindings[4], (CTAButton) bindings[5]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag on the root after mapping. setRootTag then records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule a rebind, which ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so the value is dropped and true is returned for every id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
