/*
 * Declares the binding for the listing block footer layout, exposing its back-to-top Button and
 * load-more CTAButton as public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the footer layout id, and both bind overloads end in
 * ViewDataBinding.bind for an already inflated view; each result is cast to this type. Overloads
 * taking a component object are deprecated, and the others pass null for it.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;
import com.calrozo.app.core.ui.part.CTAButton;

public abstract class PlpListingBlockFooterBinding extends ViewDataBinding {

    @NonNull
    public final Button backToTopButton;
    @NonNull
    public final CTAButton loadMoreButton;

    /**
     * Called by the concrete binding with views already resolved from the layout; _localFieldCount
     * is passed to ViewDataBinding unchanged.
     */
    public PlpListingBlockFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backToTopButton, CTAButton loadMoreButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backToTopButton = backToTopButton;
        this.loadMoreButton = loadMoreButton;
    }

    @NonNull
    public static PlpListingBlockFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static PlpListingBlockFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated view is added to root, which must then be
        // non-null.
        return (PlpListingBlockFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plp_listing_block_footer, root, attachToRoot, component);
    }

    @NonNull
    public static PlpListingBlockFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null component and no parent, so the view is returned unattached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static PlpListingBlockFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PlpListingBlockFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plp_listing_block_footer, null, false, component);
    }

    public static PlpListingBlockFooterBinding bind(@NonNull View view) {
        // The view must be the root of this footer layout for the cast to succeed.
        return bind(view, null);
    }

    @Deprecated
    public static PlpListingBlockFooterBinding bind(@NonNull View view, @Nullable Object component) {
        return (PlpListingBlockFooterBinding) ViewDataBinding.bind(component, view, R.layout.plp_listing_block_footer);
    }
}
