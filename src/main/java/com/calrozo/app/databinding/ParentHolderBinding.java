/*
 * Binding for the parent_holder layout. It carries no named view fields, only the ViewDataBinding
 * state, plus static helpers to inflate or bind that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id, and those without a component argument use
 * DataBindingUtil's default component. The bind overloads wrap a view already inflated from
 * parent_holder.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class ParentHolderBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding. The subclass supplies 0, which
   * matches a layout with no observed fields.
   */
  public ParentHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ParentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParentHolderBinding>inflateInternal(inflater, R.layout.parent_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ParentHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and without
    // container layout parameters.
    return ViewDataBinding.<ParentHolderBinding>inflateInternal(inflater, R.layout.parent_holder, null, false, component);
  }

  public static ParentHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParentHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParentHolderBinding)bind(component, view, R.layout.parent_holder);
  }
}
