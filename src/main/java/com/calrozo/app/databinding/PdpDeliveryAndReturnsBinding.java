/*
 * Holds references to the seven views of the pdp_delivery_and_returns layout: three LinearLayouts,
 * two ImageViews and two TextViews. Static factories inflate that layout or bind an existing view;
 * the short ones touch DataBindingUtil's default component and delegate to deprecated
 * component-taking overloads. Those pass R.layout.pdp_delivery_and_returns to ViewDataBinding and
 * cast the returned binding to this type. All view fields are final and assigned once in the
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class PdpDeliveryAndReturnsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout deliveryAndReturnsContainer;

    @NonNull
    public final LinearLayout deliveryContainer;

    @NonNull
    public final TextView deliveryEstimate;

    @NonNull
    public final ImageView deliveryImage;

    @NonNull
    public final TextView returnEstimate;

    @NonNull
    public final LinearLayout returnsContainer;

    @NonNull
    public final ImageView returnsImage;

    /**
     * Parameter order matters: subclasses must pass the views in exactly this sequence, which
     * differs from their slot order in the layout mapping.
     */
    public PdpDeliveryAndReturnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout deliveryAndReturnsContainer, LinearLayout deliveryContainer,
            TextView deliveryEstimate, ImageView deliveryImage, TextView returnEstimate,
            LinearLayout returnsContainer, ImageView returnsImage) {
        // Java requires the base class to be set up before the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryAndReturnsContainer = deliveryAndReturnsContainer;
        this.deliveryContainer = deliveryContainer;
        this.deliveryEstimate = deliveryEstimate;
        this.deliveryImage = deliveryImage;
        this.returnEstimate = returnEstimate;
        this.returnsContainer = returnsContainer;
        this.returnsImage = returnsImage;
    }

    /**
     * attachToParent true adds the inflated root to container; false only uses container for
     * layout parameters.
     */
    @NonNull
    public static PdpDeliveryAndReturnsBinding inflate(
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
    public static PdpDeliveryAndReturnsBinding inflate(@NonNull LayoutInflater inflater) {
        // Reading the mapper initialises DataBindingUtil before inflating.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Only a view inflated from pdp_delivery_and_returns can be bound, since the lookup uses that
     * layout id.
     */
    @NonNull
    public static PdpDeliveryAndReturnsBinding bind(@NonNull View view) {
        // Reading the mapper initialises DataBindingUtil before binding.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * All shorter factories end in this overload or the two below it.
     */
    @Deprecated
    @NonNull
    public static PdpDeliveryAndReturnsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent,
            @Nullable Object component) {
        return (PdpDeliveryAndReturnsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pdp_delivery_and_returns, container, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PdpDeliveryAndReturnsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with no parent and no attaching.
        return (PdpDeliveryAndReturnsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pdp_delivery_and_returns, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PdpDeliveryAndReturnsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast fails if the library returns a binding for another layout.
        return (PdpDeliveryAndReturnsBinding)ViewDataBinding.bind(component, view, R.layout.pdp_delivery_and_returns);
    }
}
