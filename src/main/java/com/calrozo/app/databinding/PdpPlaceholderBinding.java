package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the placeholder binding. It exposes four plain View fields and no other widgets.
 */
public abstract class PdpPlaceholderBinding extends ViewDataBinding {
    /**
     * The view.
     */
    @NonNull
    public final View view;
    /**
     * The view 2.
     */
    @NonNull
    public final View view2;
    /**
     * The view 3.
     */
    @NonNull
    public final View view3;
    /**
     * The view 4.
     */
    @NonNull
    public final View view4;


    /**
     * All four parameters share the View type, so passing them out of order still compiles. Each
     * field would then silently get the wrong view.
     */
    public PdpPlaceholderBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, View view, View view2, View view3, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Inflate.
     *
     * @param inflater     the inflater
     * @param root         the root
     * @param attachToRoot the attach to root
     * @return the PdpPlaceholderBinding
     */
    @NonNull
    public static PdpPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so no DataBindingComponent is applied.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Bind.
     *
     * @param view the view
     * @return the PdpPlaceholderBinding
     */
    @NonNull
    public static PdpPlaceholderBinding bind(@NonNull View view) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Wraps an existing view rather than inflating. The view should be the root of the
        // placeholder layout.
        return bind(view, null);
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the PdpPlaceholderBinding
     */
    @NonNull
    public static PdpPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload, so nothing is attached and no parent is used.
        // Layout parameters that need a parent are not applied.
        return inflate(inflater, null);
    }

    /**
     * Inflate.
     *
     * @param inflater     the inflater
     * @param component    the component
     * @return the PdpPlaceholderBinding
     */
    @NonNull
    @Deprecated
    public static PdpPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // This id must be the same in every inflate and bind call in this class.
        return (PdpPlaceholderBinding) ViewDataBinding.inflateInternal(inflater, 2131558615, null, false, component);
    }

    /**
     * Every other inflate overload finishes here. When attachToRoot is true the placeholder is
     * added to root, and the binding still wraps the inflated layout.
     */
    @NonNull
    @Deprecated
    public static PdpPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object component) {
        return (PdpPlaceholderBinding) ViewDataBinding.inflateInternal(inflater, 2131558615, root, attachToRoot, component);
    }

    /**
     * Bind.
     *
     * @param view      The view to bind to.
     * @param component The data binding component.
     * @return the PdpPlaceholderBinding
     */
    @Nullable
    @Deprecated
    public static PdpPlaceholderBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        return (PdpPlaceholderBinding) ViewDataBinding.bind(component, view, 2131558615);
    }
}
