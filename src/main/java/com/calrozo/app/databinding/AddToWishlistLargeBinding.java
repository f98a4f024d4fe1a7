/*
 * Gives typed access to the add_to_wishlist_large layout: a CTAButton and the ConstraintLayout
 * that holds it, each stored once in a final field. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.add_to_wishlist_large. The result is cast
 * to this abstract type, so callers get whichever concrete binding the data binding library maps
 * to that layout. The overloads that take no component call DataBindingUtil.getDefaultComponent
 * first and then delegate with a null component.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;
import com.calrozo.app.core.ui.part.CTAButton;

public abstract class AddToWishlistLargeBinding extends ViewDataBinding {
  public final CTAButton addToWishlistButton;

  public final ConstraintLayout addToWishlistLarge;

  /**
   * The views are stored as given and are never replaced. The subclass passes them in from its
   * mapped bindings array, so the parameter order here has to match the casts it makes slot by
   * slot.
   */
  public AddToWishlistLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTAButton addToWishlistButton, ConstraintLayout addToWishlistLarge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToWishlistButton = addToWishlistButton;
    this.addToWishlistLarge = addToWishlistLarge;
  }

  public static AddToWishlistLargeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reading the mapper forces DataBindingUtil's static initialization
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AddToWishlistLargeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the new layout is added to root. In either case the binding is
    // returned, not root.
    return (AddToWishlistLargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_to_wishlist_large, root, attachToRoot, component);
  }

  public static AddToWishlistLargeBinding inflate(LayoutInflater inflater) {
    // Reading the mapper forces DataBindingUtil's static initialization
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static AddToWishlistLargeBinding inflate(LayoutInflater inflater, Object component) {
    return (AddToWishlistLargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_to_wishlist_large, null, false, component);
  }

  public static AddToWishlistLargeBinding bind(View view) {
    // Reading the mapper forces DataBindingUtil's static initialization
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AddToWishlistLargeBinding bind(View view, Object component) {
    return (AddToWishlistLargeBinding)bind(component, view, R.layout.add_to_wishlist_large);
  }
}
