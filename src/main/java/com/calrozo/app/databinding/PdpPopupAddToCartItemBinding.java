/*
 * Exposes the text views of one add-to-cart popup row. The binding is built either by inflating
 * R.layout.pdp_popup_add_to_cart_item or by wrapping an existing view of that layout. Both
 * factories use the default binding component, and the constructor assigns each final view field
 * once.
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
 * Binding for R.layout.pdp_popup_add_to_cart_item; the fields are its views with ids.
 */
public abstract class PdpPopupAddToCartItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView productInfo;

  @NonNull
  public final android.widget.TextView productNumber;

  @NonNull
  public final android.widget.TextView productPrice;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and tells it how many observed fields
   * to track. The subclass passes 0.
   */
  public PdpPopupAddToCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView productInfo, android.widget.TextView productNumber, android.widget.TextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productInfo = productInfo;
    this.productNumber = productNumber;
    this.productPrice = productPrice;
  }

  @NonNull
  public static PdpPopupAddToCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PdpPopupAddToCartItemBinding>inflateInternal(inflater, R.layout.pdp_popup_add_to_cart_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdpPopupAddToCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and without parent layout
    // parameters, and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpPopupAddToCartItemBinding bind(@NonNull View view) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (PdpPopupAddToCartItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pdp_popup_add_to_cart_item);
  }
}
