/*
 * Exposes the guest stock-subscription popup's close button, e-mail entry field, invalid-address
 * message and subscribe button as final fields. The binding is built either by inflating
 * R.layout.pdp_popup_stock_guest_subscribe or by attaching to a view already inflated from it.
 * Both paths use the default binding component.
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
 * Binding for R.layout.pdp_popup_stock_guest_subscribe; the fields are its views with ids.
 */
public abstract class PdpPopupStockGuestSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final android.widget.EditText editEmailAddress;

  @NonNull
  public final android.widget.TextView notValidEmail;

  /**
   * The type is the app's own CTAButton view. The cast to it happens in the subclass constructor
   * when slot 4 is unpacked.
   */
  @NonNull
  public final com.calrozo.app.core.ui.part.CTAButton subscribe;

  /**
   * The parameter order here must match the argument order in the subclass constructor. Each value
   * is stored unchanged in its final field.
   */
  public PdpPopupStockGuestSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton closeButton, android.widget.EditText editEmailAddress, android.widget.TextView notValidEmail, com.calrozo.app.core.ui.part.CTAButton subscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.editEmailAddress = editEmailAddress;
    this.notValidEmail = notValidEmail;
    this.subscribe = subscribe;
  }

  @NonNull
  public static PdpPopupStockGuestSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PdpPopupStockGuestSubscribeBinding>inflateInternal(inflater, R.layout.pdp_popup_stock_guest_subscribe, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdpPopupStockGuestSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the root is returned detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpPopupStockGuestSubscribeBinding bind(@NonNull View view) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (PdpPopupStockGuestSubscribeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pdp_popup_stock_guest_subscribe);
  }
}
