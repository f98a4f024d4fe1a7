/*
 * Typed holder for the complete_the_look_button layout: an icon, a text view and the root
 * FrameLayout. Static factories inflate that layout or bind an existing view from it. The
 * non-deprecated factories forward to deprecated overloads with a null component, and those
 * overloads call ViewDataBinding with R.layout.complete_the_look_button.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class CompleteTheLookButtonBinding extends ViewDataBinding {
  public final ImageView icon;

  /**
   * The layout's root view, which the concrete subclass fills from slot 0.
   */
  public final FrameLayout layout;

  public final TextView text;

  /**
   * The parameters follow field order (icon, layout, text), not slot order, so the subclass
   * reorders the slots to match.
   */
  public CompleteTheLookButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, FrameLayout layout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layout = layout;
    this.text = text;
  }

  @NonNull
  public static CompleteTheLookButtonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static CompleteTheLookButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; the default component fetched just above is not used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CompleteTheLookButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.complete_the_look_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CompleteTheLookButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompleteTheLookButtonBinding>inflateInternal(inflater, R.layout.complete_the_look_button, null, false, component);
  }

  @Nullable
  public static CompleteTheLookButtonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Nullable
  @Deprecated
  public static CompleteTheLookButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompleteTheLookButtonBinding)bind(component, view, R.layout.complete_the_look_button);
  }
}
