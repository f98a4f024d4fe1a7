/*
 * Holds typed references to three views of the bottom_popup_with_mask_alt layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * path ends in ViewDataBinding.inflateInternal and every bind path ends in the base class's bind,
 * both with R.layout.bottom_popup_with_mask_alt. The data binding runtime then supplies the
 * concrete instance for that layout. The shorter factories are thin forwards that pass null as the
 * component to the deprecated overloads.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class BottomPopupWithMaskAltBinding extends ViewDataBinding {
  public final LinearLayout background;

  public final FrameLayout contentContainer;

  public final ConstraintLayout mainContainer;

  /**
   * Stores the views that the concrete subclass located. The fields are final, so these references
   * stay the same for the whole life of the binding.
   */
  public BottomPopupWithMaskAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout background, FrameLayout contentContainer, ConstraintLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.contentContainer = contentContainer;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static BottomPopupWithMaskAltBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component fetched here is discarded. The next call passes a literal null, which
    // resolves to the deprecated (inflater, component) overload, so the view is inflated with no
    // parent and is not attached.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static BottomPopupWithMaskAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BottomPopupWithMaskAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_popup_with_mask_alt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomPopupWithMaskAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomPopupWithMaskAltBinding>inflateInternal(inflater, R.layout.bottom_popup_with_mask_alt, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from bottom_popup_with_mask_alt by forwarding to the
   * deprecated overload with a null component.
   */
  @Nullable
  public static BottomPopupWithMaskAltBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Nullable
  @Deprecated
  public static BottomPopupWithMaskAltBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomPopupWithMaskAltBinding)bind(component, view, R.layout.bottom_popup_with_mask_alt);
  }
}
