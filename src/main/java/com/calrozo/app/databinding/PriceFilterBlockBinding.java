/*
 * Holds two price text views and a Material RangeSlider from the price_filter_block layout. All
 * factories route to ViewDataBinding.inflateInternal or bind with that layout id; the overloads
 * without a component argument pass null, and the deprecated ones forward the caller's component.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.slider.RangeSlider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

/**
 * Price range block: the two bound prices and the range slider. All factories use price_filter_block.
 */
public abstract class PriceFilterBlockBinding extends ViewDataBinding {

    @NonNull
    public final TextView leftPrice;
    @NonNull
    public final TextView rightPrice;
    @NonNull
    public final RangeSlider rangeSeekBar;

    /**
     * Fields are final and set once here in parameter order: left, right, then the slider.
     */
    public PriceFilterBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView leftPrice, TextView rightPrice, RangeSlider rangeSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPrice = leftPrice;
        this.rightPrice = rightPrice;
        this.rangeSeekBar = rangeSeekBar;
    }

    @NonNull
    public static PriceFilterBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static PriceFilterBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PriceFilterBlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.price_filter_block, root, attachToRoot, component);
    }

    @NonNull
    public static PriceFilterBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Picks the inflater-and-Object overload with null, which inflates with no parent and no
        // attach.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static PriceFilterBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must add the returned root to a parent itself.
        return (PriceFilterBlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.price_filter_block, null, false, component);
    }

    public static PriceFilterBlockBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static PriceFilterBlockBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing tree of this layout and casts the result to this type.
        return (PriceFilterBlockBinding) ViewDataBinding.bind(component, view, R.layout.price_filter_block);
    }
}
