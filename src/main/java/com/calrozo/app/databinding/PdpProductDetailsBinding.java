/*
 * Exposes the product details block's brand, name, number and two label text views as final
 * fields. The binding is built either by inflating R.layout.pdp_product_details or by attaching to
 * a view already inflated from it. Both paths use the default binding component, and the
 * one-argument inflate calls the three-argument form with no parent.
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

/**
 * Binding for R.layout.pdp_product_details; the fields are its views with ids.
 */
public abstract class PdpProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView brandName;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.widget.TextView labelTextView;

  @NonNull
  public final android.widget.TextView productName;

  @NonNull
  public final android.widget.TextView productNumber;

  /**
   * Parameters are in field-name order. The subclass must therefore reorder its slots, for
   * instance passing slot 4, the label, as the second argument.
   */
  public PdpProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView brandName, android.widget.TextView label, android.widget.TextView labelTextView, android.widget.TextView productName, android.widget.TextView productNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.label = label;
    this.labelTextView = labelTextView;
    this.productName = productName;
    this.productNumber = productNumber;
  }

  @NonNull
  public static PdpProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PdpProductDetailsBinding>inflateInternal(inflater, R.layout.pdp_product_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdpProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached and has no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpProductDetailsBinding bind(@NonNull View view) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (PdpProductDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pdp_product_details);
  }
}
