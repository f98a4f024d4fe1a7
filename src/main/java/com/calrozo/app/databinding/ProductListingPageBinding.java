/*
 * Holds typed references to the views of the product_listing_page layout and offers static inflate
 * and bind entry points. Each entry point funnels into the ViewDataBinding helpers with
 * R.layout.product_listing_page, and those helpers return a concrete subclass whose constructor
 * passes in every view. The fields are final and set once, so callers read views straight from the
 * binding instead of looking them up by id.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrozo.app.R;
import com.calrozo.app.core.ui.part.BottomPopup;
import com.calrozo.app.core.ui.part.LoaderSpinner;
import com.calrozo.app.core.ui.util.CustomNestedScrollView;
import com.calrozo.app.plp.ui.part.NoProductsResultView;
import com.calrozo.app.plp.ui.part.NoSearchResultView;
import com.calrozo.app.plp.ui.part.block.PLPFilterSorterBlock;
import com.calrozo.app.plp.ui.part.block.PLPHeaderBlock;
import com.calrozo.app.plp.ui.part.block.PLPListingBlock;

/**
 * Subclasses must pass all thirteen views, with the root as rootContainer.
 */
public abstract class ProductListingPageBinding extends ViewDataBinding {
  @NonNull
  public final BottomPopup bottomPopup;

  @NonNull
  public final ConstraintLayout filterAndProductsContainer;

  @NonNull
  public final PLPFilterSorterBlock filterSorterBlock;

  @NonNull
  public final PLPHeaderBlock headerBlock;

  @NonNull
  public final PLPListingBlock listingBlock;

  @NonNull
  public final FrameLayout listingBlockContainer;

  /**
   * There are two separate LoaderSpinner views, loader and loaderSpinner; code must pick the field
   * that matches the spinner it means to show.
   */
  @NonNull
  public final LoaderSpinner loader;

  @NonNull
  public final LoaderSpinner loaderSpinner;

  @NonNull
  public final CustomNestedScrollView mainContainer;

  @NonNull
  public final SwipeRefreshLayout mainSwipeRefreshLayout;

  @NonNull
  public final NoProductsResultView noProductsResultView;

  /**
   * The field name keeps its capital V, so callers must spell it noSearchResultVIew.
   */
  @NonNull
  public final NoSearchResultView noSearchResultVIew;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Stores each view reference as given; _localFieldCount goes to the base class, which sizes its
   * observed-field tracking by it.
   */
  public ProductListingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomPopup bottomPopup, ConstraintLayout filterAndProductsContainer,
      PLPFilterSorterBlock filterSorterBlock, PLPHeaderBlock headerBlock,
      PLPListingBlock listingBlock, FrameLayout listingBlockContainer, LoaderSpinner loader,
      LoaderSpinner loaderSpinner, CustomNestedScrollView mainContainer,
      SwipeRefreshLayout mainSwipeRefreshLayout, NoProductsResultView noProductsResultView,
      NoSearchResultView noSearchResultVIew, ConstraintLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPopup = bottomPopup;
    this.filterAndProductsContainer = filterAndProductsContainer;
    this.filterSorterBlock = filterSorterBlock;
    this.headerBlock = headerBlock;
    this.listingBlock = listingBlock;
    this.listingBlockContainer = listingBlockContainer;
    this.loader = loader;
    this.loaderSpinner = loaderSpinner;
    this.mainContainer = mainContainer;
    this.mainSwipeRefreshLayout = mainSwipeRefreshLayout;
    this.noProductsResultView = noProductsResultView;
    this.noSearchResultVIew = noSearchResultVIew;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public static ProductListingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, which makes the base helper use its default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ProductListingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with an Object component, so the view is inflated with
    // no parent and is not attached (root null, attachToRoot false).
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ProductListingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The result's type comes from the mapper for
    // that id, and the generic parameter only casts it.
    return ViewDataBinding.<ProductListingPageBinding>inflateInternal(inflater, R.layout.product_listing_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductListingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false. Layout params from the
    // XML root are therefore not resolved against a parent.
    return ViewDataBinding.<ProductListingPageBinding>inflateInternal(inflater, R.layout.product_listing_page, null, false, component);
  }

  public static ProductListingPageBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an inflated product_listing_page.
    return bind(view, null);
  }

  @Deprecated
  public static ProductListingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from product_listing_page. The base bind looks up or
    // creates the binding for that layout id.
    return (ProductListingPageBinding)bind(component, view, R.layout.product_listing_page);
  }
}
