/*
 * Exposes typed, final references to the fifteen views with ids in the main activity layout. These
 * include BannersPanel, BottomPopup, RoutableBottomNavigation and ZendeskButton, alongside the
 * toolbar, frame containers and wishlist views. The static inflate and bind methods hand the
 * activity_main resource and the default binding component to ViewDataBinding. ViewDataBinding
 * creates the concrete subclass and fills every field through the protected constructor. Callers
 * then reach views through these fields instead of looking them up by id.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calrozo.app.R;
import com.calrozo.app.banner.ui.BannersPanel;
import com.calrozo.app.core.ui.part.BottomPopup;
import com.calrozo.app.core.ui.part.RoutableBottomNavigation;
import com.calrozo.app.zendesk.ui.part.ZendeskButton;

/**
 * Typed view references of the activity_main layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  public final BannersPanel banner;

  public final BottomPopup bottomPopup;

  public final ImageView csLogo;

  public final FrameLayout frameContainer;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View horizontalLine;

  public final RoutableBottomNavigation mainBottomNav;

  public final LinearLayout mainLayout;

  public final FrameLayout searchSuggestionsContainer;

  public final TextView title;

  public final Toolbar toolbar;

  public final ImageButton topNavBackButton;

  public final TextView wishlistBadge;

  public final ImageButton wishlistButton;

  public final FrameLayout wishlistButtonContainer;

  public final ZendeskButton zendeskButton;

  /**
   * Parameters are ordered by field name, not by position in the layout. Several share a type:
   * three FrameLayouts, two ImageButtons and two TextViews. A subclass that swaps two of them
   * would still compile but would bind the wrong views, so each view must go in its matching
   * parameter.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BannersPanel banner, BottomPopup bottomPopup, ImageView csLogo, FrameLayout frameContainer, View horizontalLine, RoutableBottomNavigation mainBottomNav, LinearLayout mainLayout, FrameLayout searchSuggestionsContainer, TextView title, Toolbar toolbar, ImageButton topNavBackButton, TextView wishlistBadge, ImageButton wishlistButton, FrameLayout wishlistButtonContainer, ZendeskButton zendeskButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottomPopup = bottomPopup;
    this.csLogo = csLogo;
    this.frameContainer = frameContainer;
    this.horizontalLine = horizontalLine;
    this.mainBottomNav = mainBottomNav;
    this.mainLayout = mainLayout;
    this.searchSuggestionsContainer = searchSuggestionsContainer;
    this.title = title;
    this.toolbar = toolbar;
    this.topNavBackButton = topNavBackButton;
    this.wishlistBadge = wishlistBadge;
    this.wishlistButton = wishlistButton;
    this.wishlistButtonContainer = wishlistButtonContainer;
    this.zendeskButton = zendeskButton;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller must add the returned root to a parent itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Looks up or builds the binding for a tree already inflated from activity_main. The cast
    // assumes the view came from that layout.
    return (ActivityMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
