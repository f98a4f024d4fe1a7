/*
 * Exposes the title text and the recycler of the pdp_similar_product_panel layout; the static
 * factories inflate that layout or bind an existing tree, each with the default component from
 * DataBindingUtil.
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
 * Binding for R.layout.pdp_similar_product_panel; the fields are its views with ids.
 */
public abstract class PdpSimilarProductPanelBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView similarPanelRecycler;

  @NonNull
  public final android.widget.TextView similarPanelTitle;

  /**
   * The subclass calls this with views found by mapBindings and a local field count of 0.
   */
  public PdpSimilarProductPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView similarPanelRecycler, android.widget.TextView similarPanelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.similarPanelRecycler = similarPanelRecycler;
    this.similarPanelTitle = similarPanelTitle;
  }

  @NonNull
  public static PdpSimilarProductPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PdpSimilarProductPanelBinding>inflateInternal(inflater, R.layout.pdp_similar_product_panel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdpSimilarProductPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpSimilarProductPanelBinding bind(@NonNull View view) {
    // Looks up the binding by the pdp_similar_product_panel layout id and binds the given existing
    // view.
    return (PdpSimilarProductPanelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pdp_similar_product_panel);
  }
}
