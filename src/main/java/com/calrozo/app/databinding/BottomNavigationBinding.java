/*
 * Gives typed access to the bottom_navigation layout: a BottomNavigationView named bottomNav
 * inside a root LinearLayout exposed as layout. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.bottom_navigation and casts the result to
 * this type. The overloads without a component call DataBindingUtil.getDefaultComponent and then
 * pass a null component on.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavigationBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNav;

  /**
   * The root LinearLayout of the layout, which contains bottomNav.
   */
  public final LinearLayout layout;

  public BottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.layout = layout;
  }

  /**
   * When attachToRoot is true the navigation layout is added to root. The binding is what is
   * returned.
   */
  public static BottomNavigationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reading the mapper forces DataBindingUtil's static initialization
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static BottomNavigationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (BottomNavigationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_navigation, root, attachToRoot, component);
  }

  public static BottomNavigationBinding inflate(LayoutInflater inflater) {
    // Reading the mapper forces DataBindingUtil's static initialization
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static BottomNavigationBinding inflate(LayoutInflater inflater, Object component) {
    return (BottomNavigationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_navigation, null, false, component);
  }

  /**
   * Binds an existing view from this layout. The library resolves which concrete binding to build
   * from the layout.
   */
  public static BottomNavigationBinding bind(View view) {
    // Reading the mapper forces DataBindingUtil's static initialization
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BottomNavigationBinding bind(View view, Object component) {
    return (BottomNavigationBinding)bind(component, view, R.layout.bottom_navigation);
  }
}
