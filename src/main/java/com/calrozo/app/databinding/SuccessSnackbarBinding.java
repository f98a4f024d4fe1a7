/*
 * Holds typed references to the checkMark ImageView and the textMark TextView of success_snackbar.
 * Instances come from inflating that layout through inflateInternal or from bind on a view already
 * inflated from it. The concrete subclass supplies both views to the protected constructor.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calrozo.app.R;

/**
 * Typed view references of the success_snackbar layout.
 */
public abstract class SuccessSnackbarBinding extends ViewDataBinding {
  public final ImageView checkMark;

  public final TextView textMark;

  /**
   * Protected: outside this package only subclasses can call it, and both fields are fixed here.
   */
  protected SuccessSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkMark, TextView textMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMark = checkMark;
    this.textMark = textMark;
  }

  @NonNull
  public static SuccessSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SuccessSnackbarBinding>inflateInternal(inflater, R.layout.success_snackbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuccessSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToRoot false, so the tree
    // starts detached.
    return ViewDataBinding.<SuccessSnackbarBinding>inflateInternal(inflater, R.layout.success_snackbar, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SuccessSnackbarBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from success_snackbar.
    return (SuccessSnackbarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.success_snackbar);
  }
}
