/*
 * Holds final typed references to the eleven views with ids in product_details_page, including the
 * swipe-refresh wrapper, the scrolling main container, the loader, the bottom bar and several
 * FrameLayout overlays. An instance comes from inflate, which builds the tree through
 * inflateInternal, or from bind on a tree already inflated from this layout. Either way the
 * layout's concrete subclass locates the views and passes them up once, and the class keeps no
 * other state.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

/**
 * Binding for R.layout.product_details_page; the fields are its views with ids.
 */
public abstract class ProductDetailsPageBinding extends ViewDataBinding {
  @NonNull
  public final com.calrozo.app.pdp.ui.part.block.BottomBar bottomBar;

  @NonNull
  public final com.calrozo.app.core.ui.part.BottomPopup bottomPopup;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final com.calrozo.app.core.ui.part.LoaderSpinner loaderSpinner;

  @NonNull
  public final com.calrozo.app.core.ui.util.CustomNestedScrollView mainContainer;

  @NonNull
  public final android.widget.FrameLayout shareView;

  @NonNull
  public final com.calrozo.app.core.ui.part.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.ImageView transitionImage;

  @NonNull
  public final com.calrozo.app.zendesk.ui.part.ZendeskButton zendeskButton;

  @NonNull
  public final android.widget.FrameLayout zoomView;

  /**
   * Arguments follow alphabetical id order, not tree order, so ProductDetailsPageBindingImpl casts
   * slot 6 to bottomBar, slot 1 to swipeRefreshLayout and slot 9 to zoomView.
   */
  public ProductDetailsPageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.calrozo.app.pdp.ui.part.block.BottomBar bottomBar, com.calrozo.app.core.ui.part.BottomPopup bottomPopup, android.widget.FrameLayout container, android.widget.LinearLayout content, com.calrozo.app.core.ui.part.LoaderSpinner loaderSpinner, com.calrozo.app.core.ui.util.CustomNestedScrollView mainContainer, android.widget.FrameLayout shareView, com.calrozo.app.core.ui.part.SwipeRefreshLayout swipeRefreshLayout, android.widget.ImageView transitionImage, com.calrozo.app.zendesk.ui.part.ZendeskButton zendeskButton, android.widget.FrameLayout zoomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.bottomPopup = bottomPopup;
    this.container = container;
    this.content = content;
    this.loaderSpinner = loaderSpinner;
    this.mainContainer = mainContainer;
    this.shareView = shareView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transitionImage = transitionImage;
    this.zendeskButton = zendeskButton;
    this.zoomView = zoomView;
  }

  @NonNull
  public static ProductDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<ProductDetailsPageBinding>inflateInternal(inflater, R.layout.product_details_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller places getRoot() into its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsPageBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from product_details_page.
    return (ProductDetailsPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_details_page);
  }
}
