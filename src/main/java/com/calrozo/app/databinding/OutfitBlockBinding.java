/*
 * Holds typed handles to seventeen views of the outfit_block layout, plus inflate and bind entry
 * points that all resolve through R.layout.outfit_block. The concrete subclass locates the views
 * and passes them to the constructor, and they are final afterwards. Several views come in pairs
 * of the same type, such as addOutfitToBag and addOutfitToBag2, total and total2, and the two
 * ConstraintLayouts content and placeholder. Each member of a pair is a distinct view, so code
 * must address the one it means. Unlike some other layouts here, the root, mainLayout, is exposed
 * as a field.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrozo.app.R;
import com.calrozo.app.core.ui.part.CTAButton;
import com.calrozo.app.pdp.ui.part.block.Gallery;

/**
 * Abstract so the view lookup and binding cycle live in a subclass, while callers use only these
 * final fields.
 */
public abstract class OutfitBlockBinding extends ViewDataBinding {
  @NonNull
  public final CTAButton addOutfitToBag;

  @NonNull
  public final CTAButton addOutfitToBag2;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View completeTheHolder;

  @NonNull
  public final TextView completeTheLook;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Typed as the app's own Gallery class, so the subclass's cast requires that exact view type in
   * the layout.
   */
  @NonNull
  public final Gallery gallery;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageViewEmpty;

  /**
   * The root of the layout; the subclass takes it from slot 0.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView outfitNumber;

  @NonNull
  public final ConstraintLayout placeholder;

  /**
   * Exposed as a RecyclerView, so callers attach an adapter and layout manager directly to this
   * field.
   */
  @NonNull
  public final RecyclerView productsTable;

  @NonNull
  public final TextView textViewText;

  /**
   * Also a plain View, like completeTheHolder.
   */
  @NonNull
  public final View titleHolder;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView total2;

  /**
   * Stores the views in parameter order; _localFieldCount goes to ViewDataBinding, and the
   * subclass passes 0.
   */
  public OutfitBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTAButton addOutfitToBag, CTAButton addOutfitToBag2, View completeTheHolder,
      TextView completeTheLook, ConstraintLayout content, LinearLayout emptyLayout, Gallery gallery,
      ImageView image, ImageView imageViewEmpty, LinearLayout mainLayout, TextView outfitNumber,
      ConstraintLayout placeholder, RecyclerView productsTable, TextView textViewText,
      View titleHolder, TextView total, TextView total2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOutfitToBag = addOutfitToBag;
    this.addOutfitToBag2 = addOutfitToBag2;
    this.completeTheHolder = completeTheHolder;
    this.completeTheLook = completeTheLook;
    this.content = content;
    this.emptyLayout = emptyLayout;
    this.gallery = gallery;
    this.image = image;
    this.imageViewEmpty = imageViewEmpty;
    this.mainLayout = mainLayout;
    this.outfitNumber = outfitNumber;
    this.placeholder = placeholder;
    this.productsTable = productsTable;
    this.textViewText = textViewText;
    this.titleHolder = titleHolder;
    this.total = total;
    this.total2 = total2;
  }

  @NonNull
  public static OutfitBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutfitBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the returned root stays
    // detached.
    return ViewDataBinding.<OutfitBlockBinding>inflateInternal(inflater, R.layout.outfit_block, root, attachToRoot, component);
  }

  @NonNull
  public static OutfitBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutfitBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent drops the root's layout params, because no parent is there to
    // interpret them.
    return ViewDataBinding.<OutfitBlockBinding>inflateInternal(inflater, R.layout.outfit_block, null, false, component);
  }

  public static OutfitBlockBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutfitBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of an outfit_block tree.
    return (OutfitBlockBinding)bind(component, view, R.layout.outfit_block);
  }
}
