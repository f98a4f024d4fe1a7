/*
 * Concrete binding for the challenge layout. It resolves the five named views plus the root at
 * construction. It has no variables and no observed fields, so a rebind only resets the dirty
 * flag.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityChallengeBindingImpl extends ActivityChallengeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View ids keyed to bindings-array slots. The constructor casts slot 1 to Toolbar, 2 to
   * TextView, 3 to ImageButton, 4 to the main LinearLayout and 5 to the FrameLayout, while slot 0
   * stays the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362928, 1);

    sViewsWithIds.put(2131362911, 2);

    sViewsWithIds.put(2131362047, 3);

    sViewsWithIds.put(2131362476, 4);

    sViewsWithIds.put(2131362317, 5);
  }

  private final FrameLayout mboundView0;

  /**
   * The flag begins as all bits set, so the binding reports pending work from the start.
   * invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine is not needed here: six slots cover the root and the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityChallengeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageButton) bindings[3], (FrameLayout) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[2], (Toolbar) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind right after the views are wired.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, executing only zeroes the flags, so hasPendingBindings returns false
    // until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
