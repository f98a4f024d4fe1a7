/*
 * Concrete splash screen binding. The constructor maps the inflated tree into a six-slot array
 * through sViewsWithIds, passes slots 1 to 5 to the parent, and keeps the root ConstraintLayout
 * from slot 0. With no variables or observed fields, binding reduces to setting, testing and
 * clearing mDirtyFlags under the instance lock.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.calrozo.app.R;
import com.calrozo.app.core.ui.part.CTAButton;

public class ActivitySplashScreenBindingImpl extends ActivitySplashScreenBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.animationView, 1);
    sViewsWithIds.put(R.id.noConnectionText, 2);
    sViewsWithIds.put(R.id.noWebViewText, 3);
    sViewsWithIds.put(R.id.somethingWentWrongText, 4);
    sViewsWithIds.put(R.id.retry, 5);
  }

  private final ConstraintLayout mboundView0;

  /**
   * -1 until the constructor's invalidateAll sets it to 1. executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivitySplashScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root at 0 plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySplashScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // retry sits in slot 5 but is the fourth view argument to the parent, ahead of
    // somethingWentWrongText from slot 4.
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (CTAButton) bindings[5], (TextView) bindings[4]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's mapping tag. setRootTag then records this binding on root.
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
      // True from construction until executeBindings runs, and true again after each
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There is nothing to store, so true is returned for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions to evaluate, so only the dirty flag is cleared.
      mDirtyFlags = 0;
    }
  }
}
