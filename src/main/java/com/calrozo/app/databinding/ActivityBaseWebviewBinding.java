/*
 * Typed handle on an inflated activity layout that exposes its close button, frame container, main
 * content, title and toolbar as final fields. Every inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the library
 * builds the concrete binding that fills these fields. The overloads that take no component first
 * read DataBindingUtil's default component, then delegate with a null component.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseWebviewBinding extends ViewDataBinding {
  /**
   * Here the close button is a LinearLayout, not an ImageButton, so callers can't treat it as a
   * button view.
   */
  public final LinearLayout closeButton;

  public final FrameLayout frameContainer;

  public final LinearLayout mainContent;

  public final TextView title;

  public final Toolbar toolbar;

  /**
   * The fields are only assigned here, so they hold whatever views the subclass passes in.
   */
  public ActivityBaseWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closeButton, FrameLayout frameContainer, LinearLayout mainContent,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.frameContainer = frameContainer;
    this.mainContent = mainContent;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload and keeps the caller's root and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBaseWebviewBinding) ViewDataBinding.inflateInternal(inflater, 2131558428, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBindingUtil.getDefaultComponent();
    // With no parent given, the layout is inflated detached: the two-argument overload passes a
    // null root and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBaseWebviewBinding) ViewDataBinding.inflateInternal(inflater, 2131558428, null, false, component);
  }

  public static ActivityBaseWebviewBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityBaseWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The id passed here is the same one the inflate methods use, so view should be the root of a
    // view tree inflated from this layout.
    return (ActivityBaseWebviewBinding) ViewDataBinding.bind(component, view, 2131558428);
  }
}
