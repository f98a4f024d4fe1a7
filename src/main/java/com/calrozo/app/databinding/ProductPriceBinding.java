/*
 * Exposes the three views of the product_price layout: a price TextView, the LinearLayout that
 * wraps it, and a sale-saving TextView. The static inflate and bind overloads all reach
 * ViewDataBinding with R.layout.product_price. The concrete subclass supplies the views through
 * the constructor.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class ProductPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceLinear;

  @NonNull
  public final TextView salePriceSaving;

  /**
   * The references are stored as final fields; _localFieldCount is handed to the base for its
   * observer slots.
   */
  public ProductPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price, LinearLayout priceLinear, TextView salePriceSaving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.priceLinear = priceLinear;
    this.salePriceSaving = salePriceSaving;
  }

  @NonNull
  public static ProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses a null component, which means the default one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the (inflater, Object) overload: no parent, not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view and its binding come from the mapper entry for product_price, and the
    // generic type only casts the result.
    return ViewDataBinding.<ProductPriceBinding>inflateInternal(inflater, R.layout.product_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductPriceBinding>inflateInternal(inflater, R.layout.product_price, null, false, component);
  }

  public static ProductPriceBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ProductPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from product_price for this cast to hold.
    return (ProductPriceBinding)bind(component, view, R.layout.product_price);
  }
}
