/*
 * Typed holder for the color_check_box_item layout, exposing an ImageView and a TextView. Static
 * factories inflate the layout or bind an existing view from it. Each short factory forwards with
 * a null component, and the deprecated overloads pass R.layout.color_check_box_item to
 * ViewDataBinding, which creates the concrete binding.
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

public abstract class ColorCheckBoxItemBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView nameColor;

  /**
   * The layout's root view is not a parameter here; the concrete subclass keeps it in its own
   * private field.
   */
  public ColorCheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView nameColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameColor = nameColor;
  }

  @NonNull
  public static ColorCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ColorCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes attachToRoot through unchanged. With a non-null root and false, the root only
    // supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ColorCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.color_check_box_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ColorCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorCheckBoxItemBinding>inflateInternal(inflater, R.layout.color_check_box_item, null, false, component);
  }

  @Nullable
  public static ColorCheckBoxItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Nullable
  @Deprecated
  public static ColorCheckBoxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever binding ViewDataBinding.bind produces for this layout id, cast to this
    // type.
    return (ColorCheckBoxItemBinding)bind(component, view, R.layout.color_check_box_item);
  }
}
