/*
 * Wraps a product_description_item tree: bind finds the content and header roots by id and binds
 * each with its own binding class, and it also finds the expandable block; inflate creates the
 * tree and then calls bind.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.calrozo.app.R;
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableBlock;

/**
 * View binding for R.layout.product_description_item; header and content are its included layouts.
 */
public final class ProductDescriptionItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProductDescriptionContentBinding content;

  public final ExpandableBlock expandable;

  public final HeaderViewBinding header;

  private ProductDescriptionItemBinding(LinearLayout rootView, ProductDescriptionContentBinding content,
      ExpandableBlock expandable, HeaderViewBinding header) {
    this.rootView = rootView;
    this.content = content;
    this.expandable = expandable;
    this.header = header;
  }

  public static ProductDescriptionItemBinding bind(View view) {
    // If no view has id content, ProductDescriptionContentBinding.bind gets null and its
    // findViewById call throws.
    return new ProductDescriptionItemBinding((LinearLayout) view,
        ProductDescriptionContentBinding.bind(view.findViewById(R.id.content)),
        view.findViewById(R.id.expandable), HeaderViewBinding.bind(view.findViewById(R.id.header)));
  }

  public static ProductDescriptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent still supplies layout params; attaching is done by hand
    // below.
    View view = inflater.inflate(R.layout.product_description_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
