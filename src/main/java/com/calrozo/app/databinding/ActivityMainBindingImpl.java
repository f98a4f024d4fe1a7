/*
 * Concrete binding for the main activity layout. Its constructor maps the inflated tree once into
 * a sixteen-slot array, using sViewsWithIds to place each view with an id. It casts each slot to
 * its view type and passes them to the parent in the parent's parameter order, keeping the root
 * FrameLayout from slot 0. There are no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under the instance
 * lock.
 */
package com.calrozo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.calrozo.app.R;
import com.calrozo.app.banner.ui.BannersPanel;
import com.calrozo.app.core.ui.part.BottomPopup;
import com.calrozo.app.core.ui.part.RoutableBottomNavigation;
import com.calrozo.app.zendesk.ui.part.ZendeskButton;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots follow layout order, from mainLayout at 1 to bottomPopup at 15. Slot 0 is the root,
    // which is not in this map.
    sViewsWithIds.put(R.id.mainLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.topNavBackButton, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.csLogo, 5);
    sViewsWithIds.put(R.id.wishlistButtonContainer, 6);
    sViewsWithIds.put(R.id.wishlistButton, 7);
    sViewsWithIds.put(R.id.wishlistBadge, 8);
    sViewsWithIds.put(R.id.banner, 9);
    sViewsWithIds.put(R.id.horizontalLine, 10);
    sViewsWithIds.put(R.id.frameContainer, 11);
    sViewsWithIds.put(R.id.searchSuggestionsContainer, 12);
    sViewsWithIds.put(R.id.mainBottomNav, 13);
    sViewsWithIds.put(R.id.zendeskButton, 14);
    sViewsWithIds.put(R.id.bottomPopup, 15);
  }

  private final FrameLayout mboundView0;

  /**
   * -1 means all dirty. The constructor's invalidateAll lowers it to 1, and executeBindings lowers
   * it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root at 0 plus the fifteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the parent's alphabetical parameter order, so the slots are read out of
    // sequence. For example, banner from slot 9 comes first, bottomPopup from slot 15 second, and
    // mainLayout from slot 1 seventh.
    super(bindingComponent, root, 0, (BannersPanel) bindings[9], (BottomPopup) bindings[15], (ImageView) bindings[5], (FrameLayout) bindings[11], (View) bindings[10], (RoutableBottomNavigation) bindings[13], (LinearLayout) bindings[1], (FrameLayout) bindings[12], (TextView) bindings[4], (Toolbar) bindings[2], (ImageButton) bindings[3], (TextView) bindings[8], (ImageButton) bindings[7], (FrameLayout) bindings[6], (ZendeskButton) bindings[14]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's mapping tag. setRootTag then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule a rebind, which runs executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings has run, and true again after each
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
