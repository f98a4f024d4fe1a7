/*
 * Gives typed, final references to the six views with ids in select_size_item, among them the size
 * title, the stock label, a delivery icon, a SelectSizePrice block, notifyMeTitle and the
 * sizeContainer LinearLayout. Instances come from inflate through inflateInternal or from bind on
 * a view already inflated from this layout. In both cases the concrete subclass supplies the
 * views.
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
 * Binding for R.layout.select_size_item; the fields are its views with ids.
 */
public abstract class SelectSizeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icDelivery;

  @NonNull
  public final android.widget.TextView notifyMeTitle;

  @NonNull
  public final com.calrozo.app.pdp.ui.part.block.SelectSizePrice priceBlock;

  @NonNull
  public final android.widget.LinearLayout sizeContainer;

  @NonNull
  public final android.widget.TextView sizeTitle;

  @NonNull
  public final android.widget.TextView stockLabel;

  /**
   * Alphabetical id order, so SelectSizeItemBindingImpl maps slot 4 to icDelivery and slot 1 to
   * sizeContainer.
   */
  public SelectSizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icDelivery, android.widget.TextView notifyMeTitle, com.calrozo.app.pdp.ui.part.block.SelectSizePrice priceBlock, android.widget.LinearLayout sizeContainer, android.widget.TextView sizeTitle, android.widget.TextView stockLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDelivery = icDelivery;
    this.notifyMeTitle = notifyMeTitle;
    this.priceBlock = priceBlock;
    this.sizeContainer = sizeContainer;
    this.sizeTitle = sizeTitle;
    this.stockLabel = stockLabel;
  }

  @NonNull
  public static SelectSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only borrows root's layout params.
    return ViewDataBinding.<SelectSizeItemBinding>inflateInternal(inflater, R.layout.select_size_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSizeItemBinding bind(@NonNull View view) {
    // Only valid for a view inflated from select_size_item.
    return (SelectSizeItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.select_size_item);
  }
}
