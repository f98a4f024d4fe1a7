/*
 * Declares the binding for the panel child holder layout, exposing a TabLayout named galleryDots
 * and a ViewPager2 named plpItems as public final fields. Each inflate overload leads to
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload leads to
 * ViewDataBinding.bind for an existing view; the result is cast to this type. Overloads with a
 * component argument are deprecated, while the others pass null.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrozo.app.R;
import com.google.android.material.tabs.TabLayout;

public abstract class PlpPanelChildHolderBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout galleryDots;
    @NonNull
    public final ViewPager2 plpItems;

    /**
     * The concrete binding passes in the two views it resolved; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public PlpPanelChildHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout galleryDots, ViewPager2 plpItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryDots = galleryDots;
        this.plpItems = plpItems;
    }

    @NonNull
    public static PlpPanelChildHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static PlpPanelChildHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the view is added to root, so root must then be non-null.
        return (PlpPanelChildHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plp_panel_child_holder, root, attachToRoot, component);
    }

    @NonNull
    public static PlpPanelChildHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and a null component: the returned view is unattached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static PlpPanelChildHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PlpPanelChildHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plp_panel_child_holder, null, false, component);
    }

    public static PlpPanelChildHolderBinding bind(@NonNull View view) {
        // The view must be the root of this layout, or the cast fails.
        return bind(view, null);
    }

    @Deprecated
    public static PlpPanelChildHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (PlpPanelChildHolderBinding) ViewDataBinding.bind(component, view, R.layout.plp_panel_child_holder);
    }
}
