/*
 * Concrete binding for the contact screen layout. It finds its eight named views plus the root at
 * construction. Because it has no variables or observed fields, executing bindings only resets the
 * dirty flag.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.banner.ui.BannersPanel;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Eight view ids mapped to slots 1 to 8. The constructor uses slot 1 as toolbar, 2 as csLogo, 3
   * as title, 4 as closeButton, 5 as mainContent, 6 as banner, 7 as horizontalLine and 8 as
   * frameContainer.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362928, 1);

    sViewsWithIds.put(2131362095, 2);

    sViewsWithIds.put(2131362911, 3);

    sViewsWithIds.put(2131362047, 4);

    sViewsWithIds.put(2131362476, 5);

    sViewsWithIds.put(2131361948, 6);

    sViewsWithIds.put(2131362367, 7);

    sViewsWithIds.put(2131362317, 8);
  }

  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set, so pending bindings show before invalidateAll sets the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: slot 0 for the root and one for each of the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor, not slot order. Swapping two indexes would pass
    // the wrong view or fail a cast.
    super(bindingComponent, root, 0, (BannersPanel) bindings[6], (ImageButton) bindings[4], (RelativeLayout) bindings[2], (FrameLayout) bindings[8], (View) bindings[7], (ConstraintLayout) bindings[5], (TextView) bindings[3], (Toolbar) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's plain tag, and setRootTag then ties the root back to this binding.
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
    // Nothing is bound, so this only marks the binding clean until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
