/*
 * Concrete binding for the web-view screen layout. Its constructor finds the views once. It
 * declares no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBaseWebviewBindingImpl extends ActivityBaseWebviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to a slot in the bindings array. Slot 0 holds the root, and the constructor
   * passes slots 1 to 5 on as toolbar, title, close button, main content and frame container.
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
   * Starts all-ones, so pending bindings are reported even before invalidateAll sets the flag to
   * 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityBaseWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityBaseWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (FrameLayout) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[2], (Toolbar) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root view's plain tag, and setRootTag then links the root back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Nothing is bound, so running bindings only marks the binding clean. hasPendingBindings then
    // returns false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
