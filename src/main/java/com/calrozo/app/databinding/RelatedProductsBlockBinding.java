/*
 * Exposes the expandableRecyclerView of the related_products_block layout as a final field. Static
 * inflate and bind overloads reach ViewDataBinding with R.layout.related_products_block, and a
 * concrete subclass passes the RecyclerView in through the constructor.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrozo.app.R;

public abstract class RelatedProductsBlockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView expandableRecyclerView;

  /**
   * Stores the RecyclerView and passes _localFieldCount to the base class.
   */
  public RelatedProductsBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView expandableRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableRecyclerView = expandableRecyclerView;
  }

  @NonNull
  public static RelatedProductsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses a null component, which selects the default.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RelatedProductsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to (inflater, Object): root null, attachToRoot false, so the view is returned
    // detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RelatedProductsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes both the inflated XML and the binding class the mapper returns.
    return ViewDataBinding.<RelatedProductsBlockBinding>inflateInternal(inflater, R.layout.related_products_block, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RelatedProductsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RelatedProductsBlockBinding>inflateInternal(inflater, R.layout.related_products_block, null, false, component);
  }

  public static RelatedProductsBlockBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static RelatedProductsBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Only holds for views inflated from related_products_block; the base bind resolves the
    // binding by that layout id.
    return (RelatedProductsBlockBinding)bind(component, view, R.layout.related_products_block);
  }
}
