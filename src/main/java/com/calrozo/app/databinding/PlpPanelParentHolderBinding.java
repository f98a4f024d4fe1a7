/*
 * Declares the binding for the panel parent holder layout, exposing a LinearLayout container, an
 * ImageView groupIndicator and a TextView namePanel as public final fields. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind for an already inflated view; results are cast to this type. The overloads
 * taking a component object are deprecated, and the others pass null for it.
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
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class PlpPanelParentHolderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView groupIndicator;
    @NonNull
    public final TextView namePanel;

    /**
     * Receives the three views resolved by a concrete binding; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    public PlpPanelParentHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView groupIndicator, TextView namePanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.groupIndicator = groupIndicator;
        this.namePanel = namePanel;
    }

    @NonNull
    public static PlpPanelParentHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static PlpPanelParentHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, which must then be non-null.
        return (PlpPanelParentHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plp_panel_parent_holder, root, attachToRoot, component);
    }

    @NonNull
    public static PlpPanelParentHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null component and no parent, so the view is returned without being attached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static PlpPanelParentHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PlpPanelParentHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plp_panel_parent_holder, null, false, component);
    }

    public static PlpPanelParentHolderBinding bind(@NonNull View view) {
        // The view must be the root of the parent holder layout for the cast to succeed.
        return bind(view, null);
    }

    @Deprecated
    public static PlpPanelParentHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (PlpPanelParentHolderBinding) ViewDataBinding.bind(component, view, R.layout.plp_panel_parent_holder);
    }
}
