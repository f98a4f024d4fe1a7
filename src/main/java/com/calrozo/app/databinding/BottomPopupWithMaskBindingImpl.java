/*
 * Builds the bottom_popup_with_mask binding. mapBindings fills a five-slot array from the root,
 * and the private constructor casts each slot into its superclass field. The binding then
 * registers itself on the root and schedules a first rebind. With no variables, executeBindings
 * only clears the pending flag that invalidateAll sets.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public class BottomPopupWithMaskBindingImpl extends BottomPopupWithMaskBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table: background is 1, contentContainer 2, contentContainerRight 3 and guideline50
   * 4, with slot 0 reserved for the root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.contentContainer, 2);
    sViewsWithIds.put(R.id.contentContainerRight, 3);
    sViewsWithIds.put(R.id.guideline50, 4);
  }

  private long mDirtyFlags = -1L;

  public BottomPopupWithMaskBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 5 covers slots 0 to 4. Any id added to the table needs a slot below this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BottomPopupWithMaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the table, so mainContainer receives slot 0, which is the root itself.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[3]
        , (Guideline) bindings[4]
        , (ConstraintLayout) bindings[0]
        );

    this.mainContainer.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so a new binding reports pending work until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // No observable fields are registered, so every change is reported as not handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
