/*
 * Gives typed access to the six views of the product_suggestion layout: an image, designer and
 * name text, a price block, and regular and sale price TextViews. Static inflate and bind
 * overloads route through ViewDataBinding with R.layout.product_suggestion, and the concrete
 * subclass fills the fields once in its constructor.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class ProductSuggestionBinding extends ViewDataBinding {
  /**
   * Declared as a LinearLayout. The layout must keep this view of that type or the subclass cast
   * fails.
   */
  @NonNull
  public final LinearLayout priceBlock;

  @NonNull
  public final TextView productDesigner;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  /**
   * productPrice and productSalePrice are distinct views; callers choose which one to show or
   * fill.
   */
  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productSalePrice;

  /**
   * Saves the six references as given and passes _localFieldCount to the base.
   */
  public ProductSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout priceBlock, TextView productDesigner, ImageView productImage,
      TextView productName, TextView productPrice, TextView productSalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceBlock = priceBlock;
    this.productDesigner = productDesigner;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productSalePrice = productSalePrice;
  }

  @NonNull
  public static ProductSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component selects the default.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ProductSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to (inflater, Object): root null, attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ProductSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the XML and the binding class returned.
    return ViewDataBinding.<ProductSuggestionBinding>inflateInternal(inflater, R.layout.product_suggestion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductSuggestionBinding>inflateInternal(inflater, R.layout.product_suggestion, null, false, component);
  }

  public static ProductSuggestionBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, null);
  }

  @Deprecated
  public static ProductSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from product_suggestion.
    return (ProductSuggestionBinding)bind(component, view, R.layout.product_suggestion);
  }
}
