/*
 * Gives the restricted-country product page typed, final references to its views. These mix the
 * app's product page block views and a RecyclerView with the restricted title and description text
 * views. The binding is built either by inflating R.layout.pdp_restricted_country or by attaching
 * to a view already inflated from it, and both paths use the default binding component.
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
 * Binding for R.layout.pdp_restricted_country; the fields are its views with ids.
 */
public abstract class PdpRestrictedCountryBinding extends ViewDataBinding {
  /**
   * The block view types come from the app's pdp UI package. Each field holds whichever instance
   * the constructor receives.
   */
  @NonNull
  public final com.calrozo.app.pdp.ui.part.block.PDPColorSwatch colorSwatchCollection;

  @NonNull
  public final com.calrozo.app.pdp.ui.part.block.Description description;

  @NonNull
  public final com.calrozo.app.pdp.ui.part.block.Gallery gallery;

  @NonNull
  public final android.widget.LinearLayout mainLayout;

  @NonNull
  public final com.calrozo.app.pdp.ui.part.block.MatchingItems matchingItems;

  @NonNull
  public final com.calrozo.app.pdp.ui.part.block.ProductDetailsPrice price;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productDescriptionRv;

  @NonNull
  public final com.calrozo.app.pdp.ui.part.block.ProductDetails productDetails;

  @NonNull
  public final android.widget.TextView restrictedDescription;

  @NonNull
  public final android.widget.TextView restrictedTitle;

  /**
   * All ten views arrive in field-name order and are stored unchanged. A caller passing views by
   * layout position would put them in the wrong fields.
   */
  public PdpRestrictedCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.calrozo.app.pdp.ui.part.block.PDPColorSwatch colorSwatchCollection, com.calrozo.app.pdp.ui.part.block.Description description, com.calrozo.app.pdp.ui.part.block.Gallery gallery, android.widget.LinearLayout mainLayout, com.calrozo.app.pdp.ui.part.block.MatchingItems matchingItems, com.calrozo.app.pdp.ui.part.block.ProductDetailsPrice price, androidx.recyclerview.widget.RecyclerView productDescriptionRv, com.calrozo.app.pdp.ui.part.block.ProductDetails productDetails, android.widget.TextView restrictedDescription, android.widget.TextView restrictedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorSwatchCollection = colorSwatchCollection;
    this.description = description;
    this.gallery = gallery;
    this.mainLayout = mainLayout;
    this.matchingItems = matchingItems;
    this.price = price;
    this.productDescriptionRv = productDescriptionRv;
    this.productDetails = productDetails;
    this.restrictedDescription = restrictedDescription;
    this.restrictedTitle = restrictedTitle;
  }

  @NonNull
  public static PdpRestrictedCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root. When it is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<PdpRestrictedCountryBinding>inflateInternal(inflater, R.layout.pdp_restricted_country, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdpRestrictedCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpRestrictedCountryBinding bind(@NonNull View view) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the binding it returns to
    // this type.
    return (PdpRestrictedCountryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pdp_restricted_country);
  }
}
