/*
 * Gives typed access to the add_to_wishlist_small layout: its root ConstraintLayout as
 * addToWishlist and an ImageButton named heart. Every factory method reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.add_to_wishlist_small and casts the
 * result. The forms without a component first call DataBindingUtil.getDefaultComponent and then
 * pass a null component along.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class AddToWishlistSmallBinding extends ViewDataBinding {
  public final ConstraintLayout addToWishlist;

  public final ImageButton heart;

  public AddToWishlistSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addToWishlist, ImageButton heart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToWishlist = addToWishlist;
    this.heart = heart;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. The binding for the new views
   * is returned either way.
   */
  public static AddToWishlistSmallBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reading the mapper forces DataBindingUtil's static initialization
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AddToWishlistSmallBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (AddToWishlistSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_to_wishlist_small, root, attachToRoot, component);
  }

  public static AddToWishlistSmallBinding inflate(LayoutInflater inflater) {
    // Reading the mapper forces DataBindingUtil's static initialization
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static AddToWishlistSmallBinding inflate(LayoutInflater inflater, Object component) {
    return (AddToWishlistSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_to_wishlist_small, null, false, component);
  }

  /**
   * Expects a view inflated from add_to_wishlist_small. The library's bind looks up the binding
   * for that layout and wraps the existing views.
   */
  public static AddToWishlistSmallBinding bind(View view) {
    // Reading the mapper forces DataBindingUtil's static initialization
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AddToWishlistSmallBinding bind(View view, Object component) {
    return (AddToWishlistSmallBinding)bind(component, view, R.layout.add_to_wishlist_small);
  }
}
