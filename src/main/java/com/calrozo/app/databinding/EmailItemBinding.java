/*
 * Holds typed references to the address and label text views of R.layout.email_item. The binding
 * is built either by inflating that layout or by attaching to a view already inflated from it, and
 * both paths use the default binding component.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

/**
 * Binding for R.layout.email_item: one contact e-mail address with its label.
 */
public abstract class EmailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView email;

  @NonNull
  public final TextView label;

  public EmailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView email, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.label = label;
  }

  @NonNull
  public static EmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<EmailItemBinding>inflateInternal(inflater, R.layout.email_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmailItemBinding bind(@NonNull View view) {
    // Passes this layout's id to ViewDataBinding.bind and casts the binding it returns to this
    // type.
    return (EmailItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.email_item);
  }
}
