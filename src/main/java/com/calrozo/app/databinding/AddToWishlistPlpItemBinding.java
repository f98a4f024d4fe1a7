/*
 * Gives typed access to the add_to_wishlist_plp_item layout through a single public field, the
 * ImageButton wishlistButton; the layout's root is not kept as a field here. Each inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.add_to_wishlist_plp_item and casts the result to this type. The variants without a
 * component call DataBindingUtil.getDefaultComponent before delegating with null.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class AddToWishlistPlpItemBinding extends ViewDataBinding {
  public final ImageButton wishlistButton;

  public AddToWishlistPlpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton wishlistButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wishlistButton = wishlistButton;
  }

  public static AddToWishlistPlpItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reading the mapper forces DataBindingUtil's static initialization
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AddToWishlistPlpItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (AddToWishlistPlpItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_to_wishlist_plp_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller has to attach the returned root
   * view itself.
   */
  public static AddToWishlistPlpItemBinding inflate(LayoutInflater inflater) {
    // Reading the mapper forces DataBindingUtil's static initialization
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static AddToWishlistPlpItemBinding inflate(LayoutInflater inflater, Object component) {
    return (AddToWishlistPlpItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_to_wishlist_plp_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout rather than inflating a new one.
   */
  public static AddToWishlistPlpItemBinding bind(View view) {
    // Reading the mapper forces DataBindingUtil's static initialization
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AddToWishlistPlpItemBinding bind(View view, Object component) {
    return (AddToWishlistPlpItemBinding)bind(component, view, R.layout.add_to_wishlist_plp_item);
  }
}
