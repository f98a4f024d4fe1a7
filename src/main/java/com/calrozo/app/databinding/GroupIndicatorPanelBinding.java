/*
 * Abstract data-binding holder for a layout whose FrameLayout and ImageView are kept in public
 * final fields. bind goes through ViewDataBinding.bind for a view that already exists, and inflate
 * goes through ViewDataBinding.inflateInternal. Both use the same integer constant and cast the
 * result to this type. The overloads without a component argument call DataBindingUtil first and
 * then pass a null component to the deprecated overloads.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GroupIndicatorPanelBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final FrameLayout indicator;

  /**
   * Subclasses pass the ImageView before the FrameLayout. The int is handed to ViewDataBinding
   * unchanged.
   */
  public GroupIndicatorPanelBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, FrameLayout paramFrameLayout) {
    super(paramObject, paramView, paramInt);
    this.imageView = paramImageView;
    this.indicator = paramFrameLayout;
  }

  public static GroupIndicatorPanelBinding bind(View paramView) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    return bind(paramView, null);
  }

  /**
   * The new root joins paramViewGroup only when paramBoolean is true.
   */
  public static GroupIndicatorPanelBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }

  /**
   * The cast relies on the library building a subclass of this type for the constant shared with
   * the inflate methods.
   */
  @Deprecated
  public static GroupIndicatorPanelBinding bind(View paramView, Object paramObject) {
    return (GroupIndicatorPanelBinding)ViewDataBinding.bind(paramObject, paramView, 2131558506);
  }

  @Deprecated
  public static GroupIndicatorPanelBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return (GroupIndicatorPanelBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558506, paramViewGroup, paramBoolean, paramObject);
  }

  public static GroupIndicatorPanelBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, null);
  }

  /**
   * Inflates with no parent and no attach, so the root gets no parent layout params.
   */
  @Deprecated
  public static GroupIndicatorPanelBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    return (GroupIndicatorPanelBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558506, null, false, paramObject);
  }
}
