/*
 * Declares the binding for the listing block header layout, exposing its stylesCount TextView as a
 * public final field. All inflate overloads route to ViewDataBinding.inflateInternal with the
 * header layout id, and both bind overloads route to ViewDataBinding.bind; each result is cast to
 * this type. The overloads that accept a component object are deprecated, while the others supply
 * null for it.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class PlpListingBlockHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView stylesCount;

    /**
     * The concrete binding supplies the TextView resolved from the layout; _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    public PlpListingBlockHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView stylesCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stylesCount = stylesCount;
    }

    @NonNull
    public static PlpListingBlockHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static PlpListingBlockHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root, so root must then be non-null.
        return (PlpListingBlockHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plp_listing_block_header, root, attachToRoot, component);
    }

    @NonNull
    public static PlpListingBlockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and a null component, returning an unattached view.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static PlpListingBlockHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PlpListingBlockHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plp_listing_block_header, null, false, component);
    }

    public static PlpListingBlockHeaderBinding bind(@NonNull View view) {
        // The view must be the root of the header layout for the cast to hold.
        return bind(view, null);
    }

    @Deprecated
    public static PlpListingBlockHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (PlpListingBlockHeaderBinding) ViewDataBinding.bind(component, view, R.layout.plp_listing_block_header);
    }
}
