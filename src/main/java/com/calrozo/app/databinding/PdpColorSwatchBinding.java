/*
 * Holds references to a FlexboxLayout of colour swatches and a TextView for the pdp_color_swatch
 * layout, with static factories that inflate the layout or bind an existing view. The three short
 * factories touch DataBindingUtil's default component and then delegate to the deprecated
 * component-taking overloads. Those overloads pass R.layout.pdp_color_swatch to ViewDataBinding
 * and cast the returned binding to this type.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class PdpColorSwatchBinding extends ViewDataBinding {

    @NonNull
    public final FlexboxLayout colorSwatchCollection;

    @NonNull
    public final TextView moreColors;

    /**
     * The two view fields are final, so subclasses must supply both views here.
     */
    public PdpColorSwatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FlexboxLayout colorSwatchCollection, TextView moreColors) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorSwatchCollection = colorSwatchCollection;
        this.moreColors = moreColors;
    }

    /**
     * attachToParent true adds the new root to container; false only borrows container's layout
     * parameters.
     */
    @NonNull
    public static PdpColorSwatchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent) {
        // Reading the mapper initialises DataBindingUtil before inflating.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToParent, null);
    }

    /**
     * Inflates with no parent and a null component.
     */
    @NonNull
    public static PdpColorSwatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Reading the mapper initialises DataBindingUtil before inflating.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Works only on a view inflated from pdp_color_swatch, since the lookup is keyed by that
     * layout id.
     */
    @NonNull
    public static PdpColorSwatchBinding bind(@NonNull View view) {
        // Reading the mapper initialises DataBindingUtil before binding.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Every shorter factory ends here or in the two overloads below.
     */
    @Deprecated
    @NonNull
    public static PdpColorSwatchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent,
            @Nullable Object component) {
        return (PdpColorSwatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pdp_color_swatch, container, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PdpColorSwatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument overload with no parent and no attaching.
        return (PdpColorSwatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pdp_color_swatch, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PdpColorSwatchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the library returns a binding for another layout.
        return (PdpColorSwatchBinding)ViewDataBinding.bind(component, view, R.layout.pdp_color_swatch);
    }
}
