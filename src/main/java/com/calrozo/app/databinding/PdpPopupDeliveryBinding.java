/*
 * Gives the delivery popup typed, final references to its id'd views. The binding is built either
 * by inflating R.layout.pdp_popup_delivery or by attaching to a view already inflated from it.
 * Both factories go through the default binding component, and the two-argument inflate form
 * reuses the three-argument one.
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
 * Binding for R.layout.pdp_popup_delivery; the fields are its views with ids.
 */
public abstract class PdpPopupDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final android.widget.TextView country;

  @NonNull
  public final android.widget.TextView readTermsAndConditions;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.LinearLayout table;

  /**
   * Parameters come in field-name order, which differs from the slot order of the subclass's id
   * table. Callers must therefore pass the views by name, not by layout position.
   */
  public PdpPopupDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton closeButton, android.widget.TextView country, android.widget.TextView readTermsAndConditions, androidx.core.widget.NestedScrollView scrollView, android.widget.LinearLayout table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.country = country;
    this.readTermsAndConditions = readTermsAndConditions;
    this.scrollView = scrollView;
    this.table = table;
  }

  @NonNull
  public static PdpPopupDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PdpPopupDeliveryBinding>inflateInternal(inflater, R.layout.pdp_popup_delivery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdpPopupDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the root comes back detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpPopupDeliveryBinding bind(@NonNull View view) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the binding it returns to
    // this type.
    return (PdpPopupDeliveryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pdp_popup_delivery);
  }
}
