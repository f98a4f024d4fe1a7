/*
 * Exposes the single list container of the matching_items layout, along with inflate and bind
 * entry points that all resolve through R.layout.matching_items. The concrete subclass fills in
 * list from its tree walk, and the field is final after construction. The root view itself is kept
 * only inside the subclass and is not exposed here.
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

/**
 * Abstract wrapper whose only public view handle is list; code outside reaches the root through
 * the base class's root accessor.
 */
public abstract class MatchingItemsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout list;

  /**
   * Stores list unchanged; _localFieldCount goes to ViewDataBinding, and the subclass passes 0.
   */
  public MatchingItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static MatchingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses its layout
    // params.
    return ViewDataBinding.<MatchingItemsBinding>inflateInternal(inflater, R.layout.matching_items, root, attachToRoot, component);
  }

  @NonNull
  public static MatchingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<MatchingItemsBinding>inflateInternal(inflater, R.layout.matching_items, null, false, component);
  }

  public static MatchingItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchingItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view roots a matching_items tree.
    return (MatchingItemsBinding)bind(component, view, R.layout.matching_items);
  }
}
