/*
 * Concrete binding for matching_item that walks the inflated tree once, sorts ten views into slots
 * using sViewsWithIds, and hands them to MatchingItemBinding. The layout has no variables or
 * observed fields. The dirty flag therefore only records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MatchingItemBindingImpl extends MatchingItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. The root always takes slot 0 and is found
   * without an entry, so only slots 1 through 9 appear.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings has no nested bindings to create.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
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

  public MatchingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the slot count, the root plus the nine mapped ids; adding a view means changing both
    // this count and the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private MatchingItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is not parameter order: bindings[2] becomes imageViewAnimationFirst and
    // bindings[1] becomes layoutFirst. Each cast must match the view type in that slot, or
    // construction throws ClassCastException.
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
    // The root was found through its marker tag during mapBindings; clearing it afterwards leaves
    // the tag free for other uses.
    this.layoutMain.setTag(null);
    // Stores this binding on the root view so the binding can later be looked up from that view.
    setRootTag(root);
    // Marks the binding dirty and asks the base class to schedule the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit in use; the initial -1L also counts as pending until
        // executeBindings first runs.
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
      // Accepts any variable id and stores nothing, since the layout declares no variables.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so a rebind consists only of clearing the pending flag.
      mDirtyFlags = 0;
    }
  }
}
