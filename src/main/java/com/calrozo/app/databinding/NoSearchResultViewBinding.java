/*
 * Exposes three views of the no_search_result_view layout, a CTAButton and two TextViews, plus
 * inflate and bind entry points that all resolve through R.layout.no_search_result_view. The
 * concrete subclass builds the instance from its tree walk and passes the three views to the
 * constructor, and they are final afterwards. The root container is not among the exposed fields.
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
import com.calrozo.app.core.ui.part.CTAButton;

/**
 * Abstract type that callers use to reach goBack, subTitle and title without casting views
 * themselves.
 */
public abstract class NoSearchResultViewBinding extends ViewDataBinding {
  @NonNull
  public final CTAButton goBack;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Stores the views in the order given; the subclass supplies them from slots 3, 2 and 1
   * respectively.
   */
  public NoSearchResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTAButton goBack, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBack = goBack;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static NoSearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoSearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new root is not added to root, which then only shapes its
    // layout params.
    return ViewDataBinding.<NoSearchResultViewBinding>inflateInternal(inflater, R.layout.no_search_result_view, root, attachToRoot, component);
  }

  @NonNull
  public static NoSearchResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoSearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached root with no parent layout params.
    return ViewDataBinding.<NoSearchResultViewBinding>inflateInternal(inflater, R.layout.no_search_result_view, null, false, component);
  }

  public static NoSearchResultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoSearchResultViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only when view roots a no_search_result_view tree; otherwise the cast fails.
    return (NoSearchResultViewBinding)bind(component, view, R.layout.no_search_result_view);
  }
}
