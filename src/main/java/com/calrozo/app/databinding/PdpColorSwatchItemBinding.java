/*
 * Wraps the single FrameLayout of the pdp_color_swatch_item layout and provides static factories
 * to inflate it or bind an existing view. The short factories touch DataBindingUtil's default
 * component, then delegate to deprecated overloads that pass R.layout.pdp_color_swatch_item to
 * ViewDataBinding and cast the returned binding to this type.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class PdpColorSwatchItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout itemContainer;

    /**
     * The one view, itemContainer, is final and must be supplied by the subclass.
     */
    public PdpColorSwatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout itemContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
    }

    /**
     * attachToParent true adds the inflated item to container; false leaves adding it to the
     * caller.
     */
    @NonNull
    public static PdpColorSwatchItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent) {
        // Reading the mapper initialises DataBindingUtil before inflating.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToParent, null);
    }

    /**
     * No parent and a null component are used.
     */
    @NonNull
    public static PdpColorSwatchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Reading the mapper initialises DataBindingUtil before inflating.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The view must come from pdp_color_swatch_item, because the lookup below uses that layout id.
     */
    @NonNull
    public static PdpColorSwatchItemBinding bind(@NonNull View view) {
        // Reading the mapper initialises DataBindingUtil before binding.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static PdpColorSwatchItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent,
            @Nullable Object component) {
        // One of three places that name the layout id; all the shorter factories end in these.
        return (PdpColorSwatchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pdp_color_swatch_item, container, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PdpColorSwatchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching.
        return (PdpColorSwatchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pdp_color_swatch_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PdpColorSwatchItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast fails if the view belongs to a different layout.
        return (PdpColorSwatchItemBinding)ViewDataBinding.bind(component, view, R.layout.pdp_color_swatch_item);
    }
}
