/*
 * Abstract data-binding holder that exposes a ProgressBar and the RelativeLayout around it as
 * public final fields. bind wraps a view that already exists via ViewDataBinding.bind, and the
 * inflate overloads build new views via ViewDataBinding.inflateInternal. Each path passes the same
 * integer constant and casts the result to this type. The overloads without a component argument
 * call DataBindingUtil and then forward with a null component.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoaderSpinnerBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RelativeLayout progressBarLayout;

  /**
   * Subclasses pass the ProgressBar before the RelativeLayout. The int goes unchanged to
   * ViewDataBinding.
   */
  public LoaderSpinnerBinding(Object paramObject, View paramView, int paramInt, ProgressBar paramProgressBar, RelativeLayout paramRelativeLayout) {
    super(paramObject, paramView, paramInt);
    this.progressBar = paramProgressBar;
    this.progressBarLayout = paramRelativeLayout;
  }

  public static LoaderSpinnerBinding bind(View paramView) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    return bind(paramView, null);
  }

  /**
   * When paramBoolean is true the new root is added to paramViewGroup. When it is false, the group
   * only supplies layout params.
   */
  public static LoaderSpinnerBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }

  /**
   * The constant must match the one given to inflateInternal, and the cast assumes the library
   * returns a subclass of this type.
   */
  @Deprecated
  public static LoaderSpinnerBinding bind(View paramView, Object paramObject) {
    return (LoaderSpinnerBinding)ViewDataBinding.bind(paramObject, paramView, 2131558513);
  }

  @Deprecated
  public static LoaderSpinnerBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return (LoaderSpinnerBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558513, paramViewGroup, paramBoolean, paramObject);
  }

  public static LoaderSpinnerBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, null);
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no parent layout params.
   */
  @Deprecated
  public static LoaderSpinnerBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    return (LoaderSpinnerBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558513, null, false, paramObject);
  }
}
