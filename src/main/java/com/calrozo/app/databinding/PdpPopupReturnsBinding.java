/*
 * Exposes the returns popup's close button and its three text views as final fields. The binding
 * is built either by inflating R.layout.pdp_popup_returns or by attaching to a view already
 * inflated from it. Both paths use the default binding component, and the one-argument inflate
 * calls the three-argument form with no parent.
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
 * Binding for R.layout.pdp_popup_returns; the fields are its views with ids.
 */
public abstract class PdpPopupReturnsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final android.widget.TextView readTermsAndConditions;

  @NonNull
  public final android.widget.TextView returnExtraNotes;

  @NonNull
  public final android.widget.TextView returnNotes;

  /**
   * The fields are taken in name order, so the subclass must pass the slots in that order, not in
   * the order of its id table.
   */
  public PdpPopupReturnsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton closeButton, android.widget.TextView readTermsAndConditions, android.widget.TextView returnExtraNotes, android.widget.TextView returnNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.readTermsAndConditions = readTermsAndConditions;
    this.returnExtraNotes = returnExtraNotes;
    this.returnNotes = returnNotes;
  }

  @NonNull
  public static PdpPopupReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PdpPopupReturnsBinding>inflateInternal(inflater, R.layout.pdp_popup_returns, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdpPopupReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpPopupReturnsBinding bind(@NonNull View view) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (PdpPopupReturnsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pdp_popup_returns);
  }
}
