/*
 * Holds the error text and full-width button of the pdp_select_size layout; its static factories
 * inflate the layout or attach to an existing view, and the base class returns the concrete
 * binding with both fields set.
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
 * Binding for R.layout.pdp_select_size; the fields are its views with ids.
 */
public abstract class PdpSelectSizeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorText;

  @NonNull
  public final com.calrozo.app.core.ui.part.FullWidthButton selectSize;

  public PdpSelectSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView errorText, com.calrozo.app.core.ui.part.FullWidthButton selectSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.selectSize = selectSize;
  }

  @NonNull
  public static PdpSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil for every instance made here.
    return ViewDataBinding.<PdpSelectSizeBinding>inflateInternal(inflater, R.layout.pdp_select_size, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdpSelectSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the returned root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpSelectSizeBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return (PdpSelectSizeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pdp_select_size);
  }
}
