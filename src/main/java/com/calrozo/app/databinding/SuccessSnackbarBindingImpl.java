/*
 * Binds the success snackbar layout, which has no variables or observed fields. The public
 * constructor collects the root and two id-tagged views into a three-slot array, and the private
 * constructor hands the views to the superclass. invalidateAll marks one pending pass and
 * executeBindings only clears it, so this class never changes a view.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.calrozo.app.R;

public class SuccessSnackbarBindingImpl extends SuccessSnackbarBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps view id to array slot. Slot 0 is the root, so check_mark lands in 1 and text_mark in 2,
   * as the casts in the private constructor expect.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.check_mark, 1);
    sViewsWithIds.put(R.id.text_mark, 2);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Starts non-zero, so the binding already counts as pending before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public SuccessSnackbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SuccessSnackbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
