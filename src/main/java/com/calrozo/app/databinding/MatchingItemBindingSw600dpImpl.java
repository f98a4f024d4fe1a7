/*
 * A second concrete binding for matching_item, with the same slot map, slot count and view casts
 * as MatchingItemBindingImpl, so either one can back a MatchingItemBinding. Which of the two gets
 * constructed is decided by the caller. As in the default variant, the dirty flag only tracks
 * whether a rebind is pending, because no variables or observed fields exist.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MatchingItemBindingSw600dpImpl extends MatchingItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The id-to-slot map must place the same view types in the same slots as the default variant,
   * because the casts below rely on that order.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the view cast to LinearLayout and stored as layoutFirst.
    sViewsWithIds.put(2131362442, 1);
    sViewsWithIds.put(2131362386, 2);
    sViewsWithIds.put(2131362390, 3);
    sViewsWithIds.put(2131362892, 4);
    sViewsWithIds.put(2131362977, 5);
    sViewsWithIds.put(2131362444, 6);
    sViewsWithIds.put(2131362387, 7);
    sViewsWithIds.put(2131362391, 8);
    sViewsWithIds.put(2131362893, 9);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public MatchingItemBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: slot 0 for the root layoutMain, plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private MatchingItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, slot 5 becomes viewLine as a plain View and slots 4 and 9 become the two name
    // TextViews, so a change to a view's type in the layout must be matched here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[5]
        );
    // Clears the root's marker tag once mapBindings no longer needs it to find the root.
    this.layoutMain.setTag(null);
    setRootTag(root);
    // Starts with a pending rebind, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1L with the single 0x1 bit; both values count as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means pending, covering both -1L and 0x1L.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // There is nothing to bind, so every variable id is reported as handled.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The whole rebind is resetting the flag; no view is touched.
      mDirtyFlags = 0;
    }
  }
}
