/*
 * Gives typed access to the views of the expandable_block layout: a LinearLayout block, a parent
 * holder, a child holder and a group indicator frame. A caller gets an instance in one of two
 * ways: the static inflate overloads create the layout, or bind attaches to a view already
 * inflated from it. Both routes end in the data binding library, which builds the concrete
 * subclass for this layout id. The fields are final and set once in the constructor, so a binding
 * keeps pointing at the same views for its whole life.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;
import com.calrozo.app.core.view.expandablerecyclevIew.ChildHolder;
import com.calrozo.app.core.view.expandablerecyclevIew.ParentHolder;

public abstract class ExpandableBlockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout block;

  @NonNull
  public final ChildHolder childHolder;

  @NonNull
  public final FrameLayout groupIndicator;

  @NonNull
  public final ParentHolder parentHolder;

  /**
   * The first three arguments pass straight to ViewDataBinding, and the views arrive already
   * located, so this constructor only stores them.
   */
  public ExpandableBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout block, ChildHolder childHolder,
      FrameLayout groupIndicator, ParentHolder parentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.childHolder = childHolder;
    this.groupIndicator = groupIndicator;
    this.parentHolder = parentHolder;
  }

  @NonNull
  public static ExpandableBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false and root is non-null, root only supplies layout parameters; if
    // attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ExpandableBlockBinding>inflateInternal(inflater, R.layout.expandable_block, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandableBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching mean the new root gets no layout parameters from a container
    // until a caller adds it to one.
    return ViewDataBinding.<ExpandableBlockBinding>inflateInternal(inflater, R.layout.expandable_block, null, false, component);
  }

  public static ExpandableBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpandableBlockBinding)bind(component, view, R.layout.expandable_block);
  }
}
