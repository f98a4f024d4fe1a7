/*
 * Concrete binding for complete_the_look_button. mapBindings collects the root and two children
 * with ids into a three-slot array, and the private constructor passes them to the superclass in
 * its parameter order. After tagging itself on the root, the binding schedules one rebind. That
 * rebind only clears the dirty flag, because the layout has no expressions.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public class CompleteTheLookButtonBindingImpl extends CompleteTheLookButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // text is slot 1 and icon is slot 2, the reverse of the field order.
    sViewsWithIds.put(R.id.text, 1);
    sViewsWithIds.put(R.id.icon, 2);
  }

  private long mDirtyFlags = -1L;

  public CompleteTheLookButtonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CompleteTheLookButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 goes to icon, slot 0 (the root) to layout and slot 1 to text. Swapping the ImageView
    // and TextView casts would throw a ClassCastException at construction.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (FrameLayout) bindings[0]
        , (TextView) bindings[1]
        );

    this.layout.setTag(null);
    setRootTag(root);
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
      // Returns true from construction until executeBindings sets the flag to 0.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
