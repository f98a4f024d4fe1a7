/*
 * Holds the single typed view reference for the fragment_product_block layout, a GridLayout, and
 * provides the static ways to obtain a binding for that layout. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.fragment_product_block. Binding an existing view
 * goes through ViewDataBinding.bind with the same id. Each overload without a component fills it
 * in from DataBindingUtil.getDefaultComponent().
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class FragmentProductBlockBinding extends ViewDataBinding {

    @NonNull
    public final GridLayout productBlock;

    /**
     * Receives the GridLayout that the subclass cast from slot 1 of the mapped views.
     */
    public FragmentProductBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridLayout productBlock
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productBlock = productBlock;
    }

    @NonNull
    public static FragmentProductBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached to any
        // ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both inflate paths meet in inflateInternal; only the parent and attach arguments differ
        // between them.
        return (FragmentProductBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_block, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentProductBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentProductBlockBinding) ViewDataBinding.<FragmentProductBlockBinding>inflateInternal(inflater, R.layout.fragment_product_block, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProductBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductBlockBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an already inflated view rather than creating a new one.
        return (FragmentProductBlockBinding)bind(component, view, R.layout.fragment_product_block);
    }
}
