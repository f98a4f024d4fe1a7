/*
 * Concrete binding for outfit_block that walks the inflated tree once and fills seventeen slots:
 * the root mainLayout in slot 0 and sixteen mapped ids in slots 1 to 16. It hands all seventeen to
 * OutfitBlockBinding in the base constructor's parameter order. With no variables or observed
 * fields, the dirty flag only records whether a rebind is pending between invalidateAll and
 * executeBindings.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OutfitBlockBindingImpl extends OutfitBlockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps sixteen view ids to slots 1 through 16; slot 0 is the root and has no entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The id mapped to slot 1 is the one the constructor casts to LinearLayout for emptyLayout.
    sViewsWithIds.put(2131362194, 1);
    sViewsWithIds.put(2131362388, 2);
    sViewsWithIds.put(2131362894, 3);
    sViewsWithIds.put(2131362078, 4);
    sViewsWithIds.put(2131362378, 5);
    sViewsWithIds.put(2131362066, 6);
    sViewsWithIds.put(2131362623, 7);
    sViewsWithIds.put(2131362321, 8);
    sViewsWithIds.put(2131362933, 9);
    sViewsWithIds.put(2131361904, 10);
    sViewsWithIds.put(2131362685, 11);
    sViewsWithIds.put(2131362934, 12);
    sViewsWithIds.put(2131361905, 13);
    sViewsWithIds.put(2131362651, 14);
    sViewsWithIds.put(2131362065, 15);
    sViewsWithIds.put(2131362913, 16);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public OutfitBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: the root plus sixteen mapped ids. Adding or removing a view changes this count,
    // the map and the casts together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private OutfitBlockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot and parameter order differ throughout. For example, slot 10 becomes addOutfitToBag and
    // slot 13 becomes addOutfitToBag2, slot 15 becomes completeTheHolder, and slot 0 becomes
    // mainLayout. Each cast must match the view type placed in that slot.
    super(bindingComponent, root, 0
        , (com.calrozo.app.core.ui.part.CTAButton) bindings[10]
        , (com.calrozo.app.core.ui.part.CTAButton) bindings[13]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (com.calrozo.app.pdp.ui.part.block.Gallery) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        );
    // mainLayout is the root from slot 0; its marker tag is cleared once mapBindings has used it.
    this.mainLayout.setTag(null);
    // Stores this binding on the root so it can later be looked up from the view.
    setRootTag(root);
    // Leaves a rebind pending from construction on, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag bit, replacing the initial -1L; both values count as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any nonzero flag value reports pending work.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every variable id, though the layout declares none to store.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a field change never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a rebind only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
}
