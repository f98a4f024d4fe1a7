/*
 * Exposes the two id-bearing views of the failed_snackbar layout, an image and a text view, as
 * final typed fields. A caller either inflates the layout with one of the inflate overloads or
 * binds an existing view with bind. Each path is resolved by the data binding library against
 * R.layout.failed_snackbar.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class FailedSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView textMark;

  /**
   * Only stores the views that the subclass has already located; the first three arguments go to
   * ViewDataBinding unchanged.
   */
  public FailedSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkMark, TextView textMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMark = checkMark;
    this.textMark = textMark;
  }

  @NonNull
  public static FailedSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FailedSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FailedSnackbarBinding>inflateInternal(inflater, R.layout.failed_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static FailedSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FailedSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FailedSnackbarBinding>inflateInternal(inflater, R.layout.failed_snackbar, null, false, component);
  }

  public static FailedSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FailedSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view, and the result
    // is cast back to this type.
    return (FailedSnackbarBinding)bind(component, view, R.layout.failed_snackbar);
  }
}
