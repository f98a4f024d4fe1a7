/*
 * Typed holder for the child_holder layout, whose only exposed view is the FrameLayout named
 * block. Static factories inflate that layout or bind an existing view from it. The shorter
 * factories pass a null component down to the deprecated overloads, which call into
 * ViewDataBinding with R.layout.child_holder.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class ChildHolderBinding extends ViewDataBinding {
  public final FrameLayout block;

  public ChildHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout block) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
  }

  @NonNull
  public static ChildHolderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The literal null resolves to the (inflater, component) overload, which inflates with no
    // parent and attachToRoot false. The caller therefore adds the returned root to a container
    // itself.
    return inflate(inflater, null);
  }

  @NonNull
  public static ChildHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChildHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.child_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChildHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildHolderBinding>inflateInternal(inflater, R.layout.child_holder, null, false, component);
  }

  @Nullable
  public static ChildHolderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Returns the binding for a view inflated from child_holder; the return value is annotated
    // nullable.
    return bind(view, null);
  }

  @Nullable
  @Deprecated
  public static ChildHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildHolderBinding)bind(component, view, R.layout.child_holder);
  }
}
