/*
 * Gives typed, final references to the four views with ids in select_size: the swipe-refresh
 * wrapper, the size RecyclerView, the shopMoreSizes TextView and the loader. Both inflate
 * overloads go through inflateInternal with this layout and the default component, and bind wraps
 * a view already inflated from it. The concrete subclass finds the views and passes them to the
 * constructor.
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
 * Binding for R.layout.select_size; the fields are its views with ids.
 */
public abstract class SelectSizeBinding extends ViewDataBinding {
  @NonNull
  public final com.calrozo.app.core.ui.part.LoaderSpinner loaderSpinner;

  @NonNull
  public final android.widget.TextView shopMoreSizes;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sizeList;

  @NonNull
  public final com.calrozo.app.core.ui.part.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Alphabetical id order, so SelectSizeBindingImpl casts slot 4 to loaderSpinner and slot 1 to
   * swipeRefreshLayout.
   */
  public SelectSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.calrozo.app.core.ui.part.LoaderSpinner loaderSpinner, android.widget.TextView shopMoreSizes, androidx.recyclerview.widget.RecyclerView sizeList, com.calrozo.app.core.ui.part.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderSpinner = loaderSpinner;
    this.shopMoreSizes = shopMoreSizes;
    this.sizeList = sizeList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static SelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SelectSizeBinding>inflateInternal(inflater, R.layout.select_size, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSizeBinding bind(@NonNull View view) {
    // The view must have been inflated from select_size.
    return (SelectSizeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.select_size);
  }
}
