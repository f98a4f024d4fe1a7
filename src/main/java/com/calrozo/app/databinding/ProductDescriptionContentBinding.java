/*
 * Wraps a product_description_content tree as a plain view binding: bind looks up four views by id
 * below the given root, and the private constructor stores them with that root, which getRoot
 * returns.
 */
package com.calrozo.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.calrozo.app.R;

/**
 * View binding for R.layout.product_description_content (included by product_description_item).
 */
public final class ProductDescriptionContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind.
   */
  private final LinearLayout rootView;

  public final TextView description;

  public final LinearLayout descriptionLinear;

  public final TextView productInfoTextView;

  public final TextView productNumberTextView;

  private ProductDescriptionContentBinding(LinearLayout rootView, TextView description, LinearLayout descriptionLinear,
      TextView productInfoTextView, TextView productNumberTextView) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionLinear = descriptionLinear;
    this.productInfoTextView = productInfoTextView;
    this.productNumberTextView = productNumberTextView;
  }

  /**
   * The view must be a LinearLayout or the cast throws; an id not found leaves its field null.
   */
  public static ProductDescriptionContentBinding bind(View view) {
    return new ProductDescriptionContentBinding((LinearLayout) view, view.findViewById(R.id.description),
        view.findViewById(R.id.descriptionLinear), view.findViewById(R.id.productInfoTextView),
        view.findViewById(R.id.productNumberTextView));
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
