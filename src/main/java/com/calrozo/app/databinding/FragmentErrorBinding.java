/*
 * Declares the typed view references for the fragment_error layout and the static methods that
 * create a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_error, and each bind overload ends in ViewDataBinding.bind with the same
 * layout id. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * The concrete subclass sets the three final fields once, in its constructor.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;
import com.calrozo.app.core.ui.part.SwipeRefreshLayout;

public abstract class FragmentErrorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView loader;

    @NonNull
    public final LinearLayout noConnectionText;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * _localFieldCount is the number of observed fields the superclass tracks;
     * FragmentErrorBindingImpl passes 0.
     */
    public FragmentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView loader
        , LinearLayout noConnectionText
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
        this.noConnectionText = noConnectionText;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view with no parent by routing through the overload that passes a null root
        // and attachToRoot false, so the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Differs from the four-argument overload only in fixing the parent to null and
        // attachToRoot to false.
        return (FragmentErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_error, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentErrorBinding) ViewDataBinding.<FragmentErrorBinding>inflateInternal(inflater, R.layout.fragment_error, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentErrorBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.fragment_error being a
        // FragmentErrorBinding.
        return (FragmentErrorBinding)bind(component, view, R.layout.fragment_error);
    }
}
