/*
 * Gives typed access to the single id-bearing view of the follow_us_socials layout, a LinearLayout
 * meant to hold social items. The static inflate overloads create the layout, and bind attaches to
 * one that already exists. Each delegates to the data binding library with
 * R.layout.follow_us_socials, which returns the matching concrete subclass.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class FollowUsSocialsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout socialItemsContainer;

  /**
   * Stores the located container; the other arguments go to ViewDataBinding unchanged.
   */
  public FollowUsSocialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout socialItemsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialItemsContainer = socialItemsContainer;
  }

  @NonNull
  public static FollowUsSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowUsSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowUsSocialsBinding>inflateInternal(inflater, R.layout.follow_us_socials, root, attachToRoot, component);
  }

  @NonNull
  public static FollowUsSocialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowUsSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller has to add the returned root to a container.
    return ViewDataBinding.<FollowUsSocialsBinding>inflateInternal(inflater, R.layout.follow_us_socials, null, false, component);
  }

  public static FollowUsSocialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowUsSocialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowUsSocialsBinding)bind(component, view, R.layout.follow_us_socials);
  }
}
