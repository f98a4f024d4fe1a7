/*
 * Typed holder for five views of the bottom_popup_with_mask layout, including two content
 * containers and a ConstraintLayout Guideline. Static factories either inflate that layout or bind
 * a view already inflated from it. inflate(inflater) and bind(view) pass a null component to their
 * deprecated two-argument overloads, and the three-argument inflate passes null as its fourth
 * argument. The deprecated overloads are the only ones that call into ViewDataBinding, and they
 * pass R.layout.bottom_popup_with_mask.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class BottomPopupWithMaskBinding extends ViewDataBinding {
  public final LinearLayout background;

  public final FrameLayout contentContainer;

  public final FrameLayout contentContainerRight;

  /**
   * A ConstraintLayout Guideline draws nothing and serves only as a positioning anchor for other
   * views in the layout.
   */
  public final Guideline guideline50;

  public final ConstraintLayout mainContainer;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * subclass passes 0. The view arguments are positional and are assigned to the final fields in
   * the order given.
   */
  public BottomPopupWithMaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout background, FrameLayout contentContainer, FrameLayout contentContainerRight,
      Guideline guideline50, ConstraintLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.contentContainer = contentContainer;
    this.contentContainerRight = contentContainerRight;
    this.guideline50 = guideline50;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static BottomPopupWithMaskBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static BottomPopupWithMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetching the default component has no effect here, because the following call passes null
    // explicitly.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BottomPopupWithMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_popup_with_mask, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomPopupWithMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomPopupWithMaskBinding>inflateInternal(inflater, R.layout.bottom_popup_with_mask, null, false, component);
  }

  @Nullable
  public static BottomPopupWithMaskBinding bind(@NonNull View view) {
    // Wraps a view already inflated from bottom_popup_with_mask; the return value is annotated
    // nullable.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Nullable
  @Deprecated
  public static BottomPopupWithMaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomPopupWithMaskBinding)bind(component, view, R.layout.bottom_popup_with_mask);
  }
}
