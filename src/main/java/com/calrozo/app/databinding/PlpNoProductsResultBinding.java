/*
 * Declares the binding for the empty-result layout, exposing its clear-all-filters CTAButton,
 * clear-all-filters TextView and title TextView as public final fields. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind for a view that is already inflated; each result is cast to this type.
 * Overloads taking a component object are deprecated; the remaining ones pass null instead.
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
import com.calrozo.app.core.ui.part.CTAButton;

public abstract class PlpNoProductsResultBinding extends ViewDataBinding {

    @NonNull
    public final CTAButton clearAllFiltersButton;
    @NonNull
    public final TextView clearAllFiltersText;
    @NonNull
    public final TextView title;

    /**
     * Receives the three views already resolved by the concrete binding; _localFieldCount is
     * forwarded to ViewDataBinding as is.
     */
    public PlpNoProductsResultBinding(Object _bindingComponent, View _root, int _localFieldCount, CTAButton clearAllFiltersButton, TextView clearAllFiltersText, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearAllFiltersButton = clearAllFiltersButton;
        this.clearAllFiltersText = clearAllFiltersText;
        this.title = title;
    }

    @NonNull
    public static PlpNoProductsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static PlpNoProductsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view joins root, which must then be non-null.
        return (PlpNoProductsResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plp_no_products_result, root, attachToRoot, component);
    }

    @NonNull
    public static PlpNoProductsResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and with a null component, so the view comes back unattached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static PlpNoProductsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PlpNoProductsResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plp_no_products_result, null, false, component);
    }

    public static PlpNoProductsResultBinding bind(@NonNull View view) {
        // The view must be the root of this layout, or the cast fails.
        return bind(view, null);
    }

    @Deprecated
    public static PlpNoProductsResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (PlpNoProductsResultBinding) ViewDataBinding.bind(component, view, R.layout.plp_no_products_result);
    }
}
