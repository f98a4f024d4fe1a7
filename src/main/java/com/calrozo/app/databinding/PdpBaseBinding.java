/*
 * Holds typed references to the nineteen named views of the pdp_base layout, so callers reach each
 * block without view lookups. These include gallery, mainLayout, price, colorSwatchCollection,
 * selectSizeSection, personalise, deliveryAndReturns, description, relatedProductsPanels, a
 * RecyclerView and plain containers. Static inflate overloads pass R.layout.pdp_base to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view previously inflated from
 * that layout. Forms without a component use DataBindingUtil's default. The concrete subclass
 * locates and casts the views, and this constructor stores them into final fields that do not
 * change afterward.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrozo.app.R;
import com.calrozo.app.pdp.ui.part.block.DeliveryAndReturns;
import com.calrozo.app.pdp.ui.part.block.Description;
import com.calrozo.app.pdp.ui.part.block.Gallery;
import com.calrozo.app.pdp.ui.part.block.HelpWithSizeSection;
import com.calrozo.app.pdp.ui.part.block.MatchingItems;
import com.calrozo.app.pdp.ui.part.block.Notes;
import com.calrozo.app.pdp.ui.part.block.OutfitBlock;
import com.calrozo.app.pdp.ui.part.block.PDPColorSwatch;
import com.calrozo.app.pdp.ui.part.block.PDPPersonaliseBlock;
import com.calrozo.app.pdp.ui.part.block.ProductDetails;
import com.calrozo.app.pdp.ui.part.block.ProductDetailsPrice;
import com.calrozo.app.pdp.ui.part.block.RelatedProductsPanels;
import com.calrozo.app.pdp.ui.part.block.SelectSizeSection;
import com.calrozo.app.pdp.ui.part.block.SimilarProductPanel;

public abstract class PdpBaseBinding extends ViewDataBinding {
  /**
   * badgeSize is a plain TextView, unlike most fields here, which are the app's own block views
   * from the pdp block package.
   */
  @NonNull
  public final TextView badgeSize;

  @NonNull
  public final PDPColorSwatch colorSwatchCollection;

  @NonNull
  public final DeliveryAndReturns deliveryAndReturns;

  @NonNull
  public final Description description;

  @NonNull
  public final Gallery gallery;

  @NonNull
  public final HelpWithSizeSection helpWithSizeSection;

  @NonNull
  public final LinearLayout klarnaContainer;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MatchingItems matchingItems;

  @NonNull
  public final Notes notes;

  @NonNull
  public final OutfitBlock outfit;

  @NonNull
  public final ConstraintLayout payPalWrapper;

  @NonNull
  public final PDPPersonaliseBlock personalise;

  @NonNull
  public final ProductDetailsPrice price;

  /**
   * productDescriptionRv is a RecyclerView. This binding sets no adapter on it, so its rows must
   * be supplied by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView productDescriptionRv;

  @NonNull
  public final ProductDetails productDetails;

  @NonNull
  public final RelatedProductsPanels relatedProductsPanels;

  @NonNull
  public final SelectSizeSection selectSizeSection;

  @NonNull
  public final SimilarProductPanel similarProductPanel;

  /**
   * The nineteen view parameters follow alphabetical field order, and the subclass passes its
   * casts in this same order. Two adjacent LinearLayout parameters share a type, so swapping them
   * would still compile and bind each field to the other's view.
   */
  public PdpBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeSize, PDPColorSwatch colorSwatchCollection, DeliveryAndReturns deliveryAndReturns,
      Description description, Gallery gallery, HelpWithSizeSection helpWithSizeSection,
      LinearLayout klarnaContainer, LinearLayout mainLayout, MatchingItems matchingItems,
      Notes notes, OutfitBlock outfit, ConstraintLayout payPalWrapper,
      PDPPersonaliseBlock personalise, ProductDetailsPrice price, RecyclerView productDescriptionRv,
      ProductDetails productDetails, RelatedProductsPanels relatedProductsPanels,
      SelectSizeSection selectSizeSection, SimilarProductPanel similarProductPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeSize = badgeSize;
    this.colorSwatchCollection = colorSwatchCollection;
    this.deliveryAndReturns = deliveryAndReturns;
    this.description = description;
    this.gallery = gallery;
    this.helpWithSizeSection = helpWithSizeSection;
    this.klarnaContainer = klarnaContainer;
    this.mainLayout = mainLayout;
    this.matchingItems = matchingItems;
    this.notes = notes;
    this.outfit = outfit;
    this.payPalWrapper = payPalWrapper;
    this.personalise = personalise;
    this.price = price;
    this.productDescriptionRv = productDescriptionRv;
    this.productDetails = productDetails;
    this.relatedProductsPanels = relatedProductsPanels;
    this.selectSizeSection = selectSizeSection;
    this.similarProductPanel = similarProductPanel;
  }

  /**
   * Default-component form of the four-argument overload. The root supplies layout parameters, and
   * attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static PdpBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdpBaseBinding>inflateInternal(inflater, R.layout.pdp_base, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters. The caller must add the returned root to
   * a container itself.
   */
  @NonNull
  public static PdpBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdpBaseBinding>inflateInternal(inflater, R.layout.pdp_base, null, false, component);
  }

  /**
   * Use this on a view inflated from pdp_base. The cast in the delegate assumes the layout-id
   * lookup returns this binding type.
   */
  public static PdpBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdpBaseBinding)bind(component, view, R.layout.pdp_base);
  }
}
