/*
 * Holds typed references to the three id-bearing views of the fragment_api_web_view layout: a
 * swipe refresh layout, an ApiWebView and a loader spinner. The inflate overloads create the
 * layout, and bind attaches to a view already inflated from it. All of them delegate to the data
 * binding library, keyed by R.layout.fragment_api_web_view. The fields are final, so a binding
 * always refers to the views it was built with.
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
import com.calrozo.app.core.ui.part.LoaderSpinner;
import com.calrozo.app.core.ui.part.SwipeRefreshLayout;
import com.calrozo.app.core.web.ApiWebView;

public abstract class FragmentApiWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LoaderSpinner loaderSpinner;

  @NonNull
  public final ApiWebView mainWebview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Receives the views already located by a subclass and only stores them; the leading three
   * arguments go to ViewDataBinding.
   */
  public FragmentApiWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoaderSpinner loaderSpinner, ApiWebView mainWebview,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderSpinner = loaderSpinner;
    this.mainWebview = mainWebview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentApiWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApiWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated layout is added to root.
    return ViewDataBinding.<FragmentApiWebViewBinding>inflateInternal(inflater, R.layout.fragment_api_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApiWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApiWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApiWebViewBinding>inflateInternal(inflater, R.layout.fragment_api_web_view, null, false, component);
  }

  public static FragmentApiWebViewBinding bind(@NonNull View view) {
    // bind expects a view inflated from fragment_api_web_view, and the layout id passed below is
    // what selects the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApiWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApiWebViewBinding)bind(component, view, R.layout.fragment_api_web_view);
  }
}
