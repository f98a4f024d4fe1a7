/*
 * Abstract data-binding holder whose only exposed view is a ProgressBar field named loader. bind
 * wraps a view that is already inflated through ViewDataBinding.bind, and the inflate overloads
 * build the layout through ViewDataBinding.inflateInternal. All of them pass the same integer
 * constant and cast the result to this type. The overloads without a component argument call
 * DataBindingUtil, then forward with a null component.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoaderDialogBinding extends ViewDataBinding {
  public final ProgressBar loader;

  /**
   * The int and the component go unchanged to ViewDataBinding.
   */
  public LoaderDialogBinding(Object paramObject, View paramView, int paramInt, ProgressBar paramProgressBar) {
    super(paramObject, paramView, paramInt);
    this.loader = paramProgressBar;
  }

  public static LoaderDialogBinding bind(View paramView) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    return bind(paramView, null);
  }

  /**
   * paramBoolean decides whether the root is added to paramViewGroup.
   */
  public static LoaderDialogBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }

  /**
   * Uses the same constant as the inflate methods, and the cast assumes the library returns a
   * subclass of this type.
   */
  @Deprecated
  public static LoaderDialogBinding bind(View paramView, Object paramObject) {
    return (LoaderDialogBinding)ViewDataBinding.bind(paramObject, paramView, 2131558512);
  }

  @Deprecated
  public static LoaderDialogBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return (LoaderDialogBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558512, paramViewGroup, paramBoolean, paramObject);
  }

  public static LoaderDialogBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, null);
  }

  /**
   * Passes no parent and never attaches.
   */
  @Deprecated
  public static LoaderDialogBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    return (LoaderDialogBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558512, null, false, paramObject);
  }
}
