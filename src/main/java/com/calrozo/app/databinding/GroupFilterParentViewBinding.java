/*
 * Abstract data-binding holder for a layout with an ImageView and a TextView, each kept in a
 * public final field. bind wraps a view that is already inflated through ViewDataBinding.bind, and
 * the inflate overloads build the views through ViewDataBinding.inflateInternal. All four entry
 * points pass the same integer constant and cast the result to this type. The overloads without a
 * component argument call DataBindingUtil first and then forward with a null component.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GroupFilterParentViewBinding extends ViewDataBinding {
  public final ImageView circle;

  public final TextView title;

  /**
   * Subclasses pass the ImageView first and the TextView second. The int goes unchanged to
   * ViewDataBinding.
   */
  public GroupFilterParentViewBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, TextView paramTextView) {
    super(paramObject, paramView, paramInt);
    this.circle = paramImageView;
    this.title = paramTextView;
  }

  public static GroupFilterParentViewBinding bind(View paramView) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    return bind(paramView, null);
  }

  /**
   * With paramBoolean true the root is added to paramViewGroup. With false, the group only
   * supplies layout params.
   */
  public static GroupFilterParentViewBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }

  /**
   * This constant has to match the one passed to inflateInternal, or the bound and inflated forms
   * would differ.
   */
  @Deprecated
  public static GroupFilterParentViewBinding bind(View paramView, Object paramObject) {
    return (GroupFilterParentViewBinding)ViewDataBinding.bind(paramObject, paramView, 2131558505);
  }

  @Deprecated
  public static GroupFilterParentViewBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return (GroupFilterParentViewBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558505, paramViewGroup, paramBoolean, paramObject);
  }

  public static GroupFilterParentViewBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, null);
  }

  /**
   * Uses no parent and never attaches, so the root gets no parent layout params.
   */
  @Deprecated
  public static GroupFilterParentViewBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    return (GroupFilterParentViewBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558505, null, false, paramObject);
  }
}
