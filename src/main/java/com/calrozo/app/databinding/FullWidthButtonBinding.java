/*
 * Abstract data-binding holder that exposes two ImageViews, a ConstraintLayout and a TextView as
 * public final fields, each set once by its constructor. The static factories take one of two
 * paths: bind wraps a view that already exists through ViewDataBinding.bind, and inflate builds
 * the views through ViewDataBinding.inflateInternal. Both paths pass the same integer constant to
 * the library and cast the result to this type. The overloads without a component argument touch
 * DataBindingUtil first and then forward with a null component.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FullWidthButtonBinding extends ViewDataBinding {
  public final ImageView arrow;

  public final ImageView icDelivery;

  public final ConstraintLayout layout;

  public final TextView text;

  /**
   * Subclasses must pass the views in this fixed order. The int goes unchanged to ViewDataBinding
   * along with the root view and the component.
   */
  public FullWidthButtonBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, ImageView paramImageView2, ConstraintLayout paramConstraintLayout, TextView paramTextView) {
    super(paramObject, paramView, paramInt);
    this.arrow = paramImageView1;
    this.icDelivery = paramImageView2;
    this.layout = paramConstraintLayout;
    this.text = paramTextView;
  }

  public static FullWidthButtonBinding bind(View paramView) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    return bind(paramView, null);
  }

  /**
   * When paramBoolean is true, the inflated root is added to paramViewGroup. Otherwise the group
   * only supplies layout params.
   */
  public static FullWidthButtonBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }

  /**
   * The cast assumes the library builds a subclass of this type for the constant, which must match
   * the one used in both inflateInternal calls.
   */
  @Deprecated
  public static FullWidthButtonBinding bind(View paramView, Object paramObject) {
    return (FullWidthButtonBinding)ViewDataBinding.bind(paramObject, paramView, 2131558504);
  }

  @Deprecated
  public static FullWidthButtonBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return (FullWidthButtonBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558504, paramViewGroup, paramBoolean, paramObject);
  }

  public static FullWidthButtonBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, null);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @Deprecated
  public static FullWidthButtonBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    return (FullWidthButtonBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558504, null, false, paramObject);
  }
}
