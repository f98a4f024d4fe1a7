/*
 * Gives typed, final references to the five views with ids in product_details_gallery, from the
 * pager and its dot tabs to a ComposeView. Both inflate overloads end in inflateInternal with this
 * layout and the default component, while bind wraps a view already inflated from it. In each case
 * the concrete subclass finds the views and passes them to the constructor once.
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
 * Binding for R.layout.product_details_gallery; the fields are its views with ids.
 */
public abstract class ProductDetailsGalleryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 gallery;

  @NonNull
  public final com.google.android.material.tabs.TabLayout galleryDots;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout galleryLayout;

  @NonNull
  public final android.widget.ImageView imageView4;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView scrollToOutfitButton;

  /**
   * Parameters run in alphabetical id order, so ProductDetailsGalleryBindingImpl must cast each
   * slot to the matching argument, e.g. gallery comes from slot 2.
   */
  public ProductDetailsGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 gallery, com.google.android.material.tabs.TabLayout galleryDots, androidx.constraintlayout.widget.ConstraintLayout galleryLayout, android.widget.ImageView imageView4, androidx.compose.ui.platform.ComposeView scrollToOutfitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gallery = gallery;
    this.galleryDots = galleryDots;
    this.galleryLayout = galleryLayout;
    this.imageView4 = imageView4;
    this.scrollToOutfitButton = scrollToOutfitButton;
  }

  @NonNull
  public static ProductDetailsGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false lets root only supply layout params.
    return ViewDataBinding.<ProductDetailsGalleryBinding>inflateInternal(inflater, R.layout.product_details_gallery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailsGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsGalleryBinding bind(@NonNull View view) {
    return (ProductDetailsGalleryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_details_gallery);
  }
}
