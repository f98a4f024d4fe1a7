/*
 * Exposes typed references to the six views of the outfit_routable_fragment layout, along with the
 * static entry points that create or wrap that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view that was
 * already inflated from the layout. The forms without a component argument fill in
 * DataBindingUtil's default component. The concrete subclass locates the views and passes them to
 * the constructor, which only stores them, so each field is set once and stays fixed for the
 * binding's lifetime.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrozo.app.R;
import com.calrozo.app.core.ui.part.BottomPopup;
import com.calrozo.app.core.ui.part.LoaderSpinner;
import com.calrozo.app.core.ui.util.CustomNestedScrollView;
import com.calrozo.app.pdp.ui.part.block.OutfitBlock;

public abstract class OutfitRoutableFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BottomPopup bottomPopup;

  @NonNull
  public final CustomNestedScrollView content;

  @NonNull
  public final LoaderSpinner loaderSpinner;

  @NonNull
  public final OutfitBlock outfitBlock;

  @NonNull
  public final ConstraintLayout outfitContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Takes views already located and cast by the subclass. The subclass must pass its arguments in
   * this parameter order, because each one is stored straight into the field of the same name.
   */
  public OutfitRoutableFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomPopup bottomPopup, CustomNestedScrollView content, LoaderSpinner loaderSpinner,
      OutfitBlock outfitBlock, ConstraintLayout outfitContent, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPopup = bottomPopup;
    this.content = content;
    this.loaderSpinner = loaderSpinner;
    this.outfitBlock = outfitBlock;
    this.outfitContent = outfitContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters, and the caller adds
   * the returned root view itself.
   */
  @NonNull
  public static OutfitRoutableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitRoutableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutfitRoutableFragmentBinding>inflateInternal(inflater, R.layout.outfit_routable_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OutfitRoutableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitRoutableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OutfitRoutableFragmentBinding>inflateInternal(inflater, R.layout.outfit_routable_fragment, null, false, component);
  }

  /**
   * Expects the root view of an outfit_routable_fragment inflation. The cast in the delegate
   * assumes that the lookup by layout id yields this binding type.
   */
  public static OutfitRoutableFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutfitRoutableFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OutfitRoutableFragmentBinding)bind(component, view, R.layout.outfit_routable_fragment);
  }
}
