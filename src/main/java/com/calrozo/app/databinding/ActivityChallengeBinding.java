/*
 * Typed access to the views of the challenge activity layout: an ImageButton close control, a
 * frame container, main content, a title and a toolbar. Every static entry point ends in a library
 * call with one fixed layout id. The library creates the concrete binding, which locates these
 * views. The overloads that take no component first touch DataBindingUtil's default component,
 * then pass a null component to the deprecated variants.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChallengeBinding extends ViewDataBinding {
  /**
   * Unlike the base web-view binding, this close control is an ImageButton.
   */
  public final ImageButton closeButton;

  public final FrameLayout frameContainer;

  public final LinearLayout mainContent;

  public final TextView title;

  public final Toolbar toolbar;

  /**
   * This only stores the views it is given, in the order the subclass passes them.
   */
  public ActivityChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, FrameLayout frameContainer, LinearLayout mainContent,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.frameContainer = frameContainer;
    this.mainContent = mainContent;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBindingUtil.getDefaultComponent();
    // Keeps the caller's parent and attachToRoot flag and adds only a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChallengeBinding) ViewDataBinding.inflateInternal(inflater, 2131558429, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBindingUtil.getDefaultComponent();
    // The single-argument form inflates with no parent and does not attach, because the next
    // overload hardcodes a null root and false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChallengeBinding) ViewDataBinding.inflateInternal(inflater, 2131558429, null, false, component);
  }

  public static ActivityChallengeBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflation, so view should be the root of this layout's inflated
    // tree.
    return (ActivityChallengeBinding) ViewDataBinding.bind(component, view, 2131558429);
  }
}
