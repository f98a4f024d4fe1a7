/*
 * Holds typed references to the ten views of one product list item, such as brand and name labels,
 * badges, an image, a price block and a wishlist button, plus the ViewProduct the item shows.
 * Static inflate overloads build the layout and bind overloads wrap a view already inflated from
 * it; each ends in the library's inflateInternal or bind with one shared layout id. The item
 * itself goes through an abstract setter that a concrete subclass supplies, and the getter reads
 * the protected field.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.pdp.ui.model.ViewProduct;
import com.calrozo.app.pdp.ui.part.block.AddToWishlistPLPItem;
import com.calrozo.app.plp.ui.part.PLPProductPrice;

public abstract class PlpItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView badge;

    @NonNull
    public final TextView brand;

    @NonNull
    public final LinearLayout imageProductContainer;

    @NonNull
    public final ImageView imageViewProduct;

    @NonNull
    public final CardView labelDelivery;

    @NonNull
    public final TextView labelSaleTextView;

    @NonNull
    public final TextView labelTextView;

    @NonNull
    public final PLPProductPrice priceBlock;

    @NonNull
    public final TextView productName;

    @NonNull
    public final AddToWishlistPLPItem wishlistButton;

    /**
     * The product last assigned to this item binding; it stays null until something assigns it.
     */
    @Nullable
    protected ViewProduct mPlpItem;

    /**
     * Receives the ten views already located by the concrete subclass. Four parameters are
     * TextViews (badge, brand, labelSaleTextView, labelTextView, plus productName as a fifth), so
     * a swapped pair among them compiles and wires the wrong label; the order here must match the
     * subclass's call.
     */
    public PlpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView badge, TextView brand, LinearLayout imageProductContainer, ImageView imageViewProduct,
                                  CardView labelDelivery, TextView labelSaleTextView, TextView labelTextView, PLPProductPrice priceBlock,
                                  TextView productName, AddToWishlistPLPItem wishlistButton) {
        // The parent constructor runs before any of the fields below are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.brand = brand;
        this.imageProductContainer = imageProductContainer;
        this.imageViewProduct = imageViewProduct;
        this.labelDelivery = labelDelivery;
        this.labelSaleTextView = labelSaleTextView;
        this.labelTextView = labelTextView;
        this.priceBlock = priceBlock;
        this.productName = productName;
        this.wishlistButton = wishlistButton;
    }

    @NonNull
    public static PlpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id shared by all six factory overloads; keeping it identical makes inflate
        // and bind produce bindings for the same layout.
        return inflateInternal(inflater, 2131558630, root, attachToRoot, component);
    }

    @NonNull
    public static PlpItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attachToRoot false, so the item view starts detached, as a list
        // adapter creating its own rows would need.
        return inflateInternal(inflater, 2131558630, null, false, component);
    }

    @Deprecated
    public static PlpItemBinding bind(@NonNull View root, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from this layout and casts it
        // to this type.
        return (PlpItemBinding)bind(component, root, 2131558630);
    }

    /**
     * Returns mPlpItem unchanged, which is null if no item has been assigned.
     */
    @Nullable
    public ViewProduct getPlpItem() {
        return this.mPlpItem;
    }

    /**
     * Abstract so the concrete subclass decides how a new item is stored and applied to the views;
     * null is permitted by the annotation.
     */
    public abstract void setPlpItem(@Nullable ViewProduct plpItem);
}
