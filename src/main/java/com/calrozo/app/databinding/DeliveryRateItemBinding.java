/*
 * Holds final references to the three TextViews of the delivery rate item layout. Its inflate and
 * bind factories go through ViewDataBinding with the delivery_rate_item resource and the default
 * binding component. ViewDataBinding builds the concrete binding and fills the fields through the
 * constructor.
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
 * Binding for R.layout.delivery_rate_item; the fields are its views with ids.
 */
public abstract class DeliveryRateItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView delivery;

  @NonNull
  public final android.widget.TextView deliveryEstimate;

  @NonNull
  public final android.widget.TextView displayPrice;

  /**
   * All three parameters are TextViews, so subclasses must keep the order delivery,
   * deliveryEstimate, displayPrice. A swap would compile and bind the wrong views.
   */
  public DeliveryRateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView delivery, android.widget.TextView deliveryEstimate, android.widget.TextView displayPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delivery = delivery;
    this.deliveryEstimate = deliveryEstimate;
    this.displayPrice = displayPrice;
  }

  @NonNull
  public static DeliveryRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the item's top view. attachToRoot decides whether the
    // item is also added to root.
    return ViewDataBinding.<DeliveryRateItemBinding>inflateInternal(inflater, R.layout.delivery_rate_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryRateItemBinding bind(@NonNull View view) {
    // The cast assumes the view tree came from delivery_rate_item.
    return (DeliveryRateItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.delivery_rate_item);
  }
}
