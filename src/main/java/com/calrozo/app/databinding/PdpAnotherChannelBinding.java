/*
 * Gives typed access to the five named views of the pdp_another_channel layout: an image, a title,
 * a brand name, a description text and a FullWidthButton. It also provides static factories that
 * inflate or bind that layout. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * the layout id, and the variants without a component use DataBindingUtil's default component. The
 * constructor is called by the concrete subclass with views it has already located and cast, and
 * it only stores them in final fields.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;
import com.calrozo.app.core.ui.part.FullWidthButton;

public abstract class PdpAnotherChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandName;

  @NonNull
  public final FullWidthButton channelButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the alphabetical field order, not the layout order. The subclass must pass
   * each cast view in this same sequence. Three parameters are TextViews, so a swapped argument
   * would still compile and bind the wrong text view to a field.
   */
  public PdpAnotherChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandName, FullWidthButton channelButton, TextView description, ImageView imageProduct,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.channelButton = channelButton;
    this.description = description;
    this.imageProduct = imageProduct;
    this.title = title;
  }

  /**
   * Supplies the default component. The parent is used for layout parameters and, when
   * attachToRoot is true, also receives the inflated view.
   */
  @NonNull
  public static PdpAnotherChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpAnotherChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdpAnotherChannelBinding>inflateInternal(inflater, R.layout.pdp_another_channel, root, attachToRoot, component);
  }

  @NonNull
  public static PdpAnotherChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpAnotherChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdpAnotherChannelBinding>inflateInternal(inflater, R.layout.pdp_another_channel, null, false, component);
  }

  public static PdpAnotherChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpAnotherChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdpAnotherChannelBinding)bind(component, view, R.layout.pdp_another_channel);
  }
}
