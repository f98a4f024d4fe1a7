/*
 * Gives typed access to the base_bottom_sheet_dialog layout: a root LinearLayout container, a
 * value TextView, and two LinearLayout rows named open and copy, each with its own label TextView.
 * All static factories reach ViewDataBinding.inflateInternal or bind with
 * R.layout.base_bottom_sheet_dialog and cast the result. The overloads without a component touch
 * DataBindingUtil.getDefaultComponent before delegating with a null component. No listeners or
 * text are set here, so callers fill in the views themselves.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class BaseBottomSheetDialogBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final LinearLayout copy;

  public final TextView copyLabel;

  public final LinearLayout open;

  public final TextView openLabel;

  public final TextView value;

  /**
   * The six views arrive in field order. This differs from the slot order the subclass maps them
   * in, so adding a view means changing this list and the subclass's casts together.
   */
  public BaseBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout copy, TextView copyLabel, LinearLayout open,
      TextView openLabel, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.copy = copy;
    this.copyLabel = copyLabel;
    this.open = open;
    this.openLabel = openLabel;
    this.value = value;
  }

  public static BaseBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reading the mapper forces DataBindingUtil's static initialization
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static BaseBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot controls whether the sheet's container is added to root. The binding, not root,
    // is returned.
    return (BaseBottomSheetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_bottom_sheet_dialog, root, attachToRoot, component);
  }

  public static BaseBottomSheetDialogBinding inflate(LayoutInflater inflater) {
    // Reading the mapper forces DataBindingUtil's static initialization
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static BaseBottomSheetDialogBinding inflate(LayoutInflater inflater, Object component) {
    return (BaseBottomSheetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_bottom_sheet_dialog, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy, for example one inflated elsewhere.
   */
  public static BaseBottomSheetDialogBinding bind(View view) {
    // Reading the mapper forces DataBindingUtil's static initialization
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BaseBottomSheetDialogBinding bind(View view, Object component) {
    return (BaseBottomSheetDialogBinding)bind(component, view, R.layout.base_bottom_sheet_dialog);
  }
}
