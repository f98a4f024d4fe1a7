/*
 * Gives typed access to the banner_view layout: the root ConstraintLayout as banner, its TextView
 * bannerText, and a plain View horizontalLine. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.banner_view and casts the result to this
 * type. The overloads without a component call DataBindingUtil.getDefaultComponent first and then
 * delegate with null.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class BannerViewBinding extends ViewDataBinding {
  public final ConstraintLayout banner;

  public final TextView bannerText;

  /**
   * Typed only as View, so callers get View methods and no widget-specific API.
   */
  public final View horizontalLine;

  public BannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout banner, TextView bannerText, View horizontalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerText = bannerText;
    this.horizontalLine = horizontalLine;
  }

  public static BannerViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reading the mapper forces DataBindingUtil's static initialization
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static BannerViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (BannerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.banner_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the returned root still has to be added to
   * a view hierarchy by the caller.
   */
  public static BannerViewBinding inflate(LayoutInflater inflater) {
    // Reading the mapper forces DataBindingUtil's static initialization
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static BannerViewBinding inflate(LayoutInflater inflater, Object component) {
    return (BannerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.banner_view, null, false, component);
  }

  public static BannerViewBinding bind(View view) {
    // Reading the mapper forces DataBindingUtil's static initialization
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BannerViewBinding bind(View view, Object component) {
    return (BannerViewBinding)bind(component, view, R.layout.banner_view);
  }
}
