/*
 * Concrete binding for no_search_result_view that collects four views through mapBindings: the
 * ConstraintLayout root in slot 0, then title, subTitle and goBack in slots 1 to 3. It passes the
 * last three to NoSearchResultViewBinding and keeps the root privately. There are no variables, so
 * the dirty flag only marks that a rebind is pending.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NoSearchResultViewBindingImpl extends NoSearchResultViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps three view ids to slots 1, 2 and 3; the root needs no entry because it always occupies
   * slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362911, 1);
    sViewsWithIds.put(2131362852, 2);
    sViewsWithIds.put(2131362327, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public NoSearchResultViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NoSearchResultViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in reverse: slot 3 becomes goBack as a CTAButton, slot 2 becomes subTitle
    // and slot 1 becomes title. A type change in the layout must be mirrored in these casts.
    super(bindingComponent, root, 0
        , (com.calrozo.app.core.ui.part.CTAButton) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The root is held privately because the base class exposes no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the marker tag on the root once mapBindings no longer needs it.
    this.mboundView0.setTag(null);
    // Stores this binding on root so the binding can be found from the view later.
    setRootTag(root);
    // Starts pending, so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit in use; -1L from the field initializer also counts as pending.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts and ignores every variable id, since none is declared.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so nothing here schedules a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The rebind only resets the flag; no view state changes.
      mDirtyFlags = 0;
    }
  }
}
