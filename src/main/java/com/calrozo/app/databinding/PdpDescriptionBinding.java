/*
 * Holds a TextView and an ExpandableBlock from the pdp_description layout and provides static
 * factories that inflate the layout or bind an existing view. The short factories touch
 * DataBindingUtil's default component and then call deprecated component-taking overloads. Those
 * overloads pass R.layout.pdp_description to ViewDataBinding and cast the returned binding to this
 * type.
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
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableBlock;

public abstract class PdpDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;

    @NonNull
    public final ExpandableBlock expandableDescription;

    /**
     * Both view fields are final, so subclasses supply description and expandableDescription in
     * this order.
     */
    public PdpDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView description, ExpandableBlock expandableDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.expandableDescription = expandableDescription;
    }

    /**
     * attachToParent true adds the inflated root to container; false lets the caller add it.
     */
    @NonNull
    public static PdpDescriptionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent) {
        // Reading the mapper initialises DataBindingUtil before inflating.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToParent, null);
    }

    /**
     * Uses no parent and a null component.
     */
    @NonNull
    public static PdpDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Reading the mapper initialises DataBindingUtil before inflating.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The view must have been inflated from pdp_description, because the lookup uses that layout
     * id.
     */
    @NonNull
    public static PdpDescriptionBinding bind(@NonNull View view) {
        // Reading the mapper initialises DataBindingUtil before binding.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The shorter factories all end here or in the two overloads below.
     */
    @Deprecated
    @NonNull
    public static PdpDescriptionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent,
            @Nullable Object component) {
        return (PdpDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pdp_description, container, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PdpDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Matches the four-argument form with no parent and no attaching.
        return (PdpDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pdp_description, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PdpDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view belongs to a different layout.
        return (PdpDescriptionBinding)ViewDataBinding.bind(component, view, R.layout.pdp_description);
    }
}
