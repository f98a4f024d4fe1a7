/*
 * Gives typed, final references to the four TextViews of product_details_price: a pre-order label,
 * the price, a price label and the sale price. Instances come from inflate, which routes both
 * overloads through inflateInternal with this layout, or from bind on a view already inflated from
 * it.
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
 * Binding for R.layout.product_details_price; the fields are its views with ids.
 */
public abstract class ProductDetailsPriceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView preOrderLabel;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.TextView priceLabel;

  @NonNull
  public final android.widget.TextView salePrice;

  /**
   * Arguments follow alphabetical id order; each TextView is fixed here for the life of the
   * binding.
   */
  public ProductDetailsPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView preOrderLabel, android.widget.TextView price, android.widget.TextView priceLabel, android.widget.TextView salePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preOrderLabel = preOrderLabel;
    this.price = price;
    this.priceLabel = priceLabel;
    this.salePrice = salePrice;
  }

  @NonNull
  public static ProductDetailsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ProductDetailsPriceBinding>inflateInternal(inflater, R.layout.product_details_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsPriceBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from product_details_price.
    return (ProductDetailsPriceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_details_price);
  }
}
