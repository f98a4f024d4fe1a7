/*
 * Exposes the single FullWidthButton of the pdp_help_with_size layout and offers static factories
 * to inflate that layout or bind an existing view. The short factories touch DataBindingUtil's
 * default component, then call deprecated overloads that pass R.layout.pdp_help_with_size to
 * ViewDataBinding and cast the returned binding to this type.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;
import com.calrozo.app.core.ui.part.FullWidthButton;

public abstract class PdpHelpWithSizeBinding extends ViewDataBinding {

    /**
     * Final, so it refers to the same button for the life of the binding.
     */
    @NonNull
    public final FullWidthButton helpWithSize;

    /**
     * Subclasses must supply the button here, since the field cannot be set later.
     */
    public PdpHelpWithSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FullWidthButton helpWithSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpWithSize = helpWithSize;
    }

    /**
     * attachToParent true adds the inflated root to container; false only uses container for
     * layout parameters.
     */
    @NonNull
    public static PdpHelpWithSizeBinding inflate(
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
    public static PdpHelpWithSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Reading the mapper initialises DataBindingUtil before inflating.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The view must come from pdp_help_with_size, because the lookup is keyed by that layout id.
     */
    @NonNull
    public static PdpHelpWithSizeBinding bind(@NonNull View view) {
        // Reading the mapper initialises DataBindingUtil before binding.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Every shorter factory ends in this overload or one of the two below.
     */
    @Deprecated
    @NonNull
    public static PdpHelpWithSizeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent,
            @Nullable Object component) {
        return (PdpHelpWithSizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pdp_help_with_size, container, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PdpHelpWithSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with no parent and no attaching.
        return (PdpHelpWithSizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pdp_help_with_size, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PdpHelpWithSizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the library returns a binding for another layout.
        return (PdpHelpWithSizeBinding)ViewDataBinding.bind(component, view, R.layout.pdp_help_with_size);
    }
}
