/*
 * Holds the name text and check mark of the plp_sort_item row. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id; the overloads without a component
 * pass null rather than a default component, and the deprecated ones take the component from the
 * caller.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

/**
 * Sort row with the sorter name and its check mark. All factories use plp_sort_item.
 */
public abstract class PlpSortItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemName;
    @NonNull
    public final ImageView checkMark;

    public PlpSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemName, ImageView checkMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemName = itemName;
        this.checkMark = checkMark;
    }

    @NonNull
    public static PlpSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static PlpSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PlpSortItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plp_sort_item, root, attachToRoot, component);
    }

    @NonNull
    public static PlpSortItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload that takes a component, with null; it inflates
        // without parent or attach.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static PlpSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attach false, so the caller must add the row to a parent.
        return (PlpSortItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plp_sort_item, null, false, component);
    }

    public static PlpSortItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static PlpSortItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an inflated tree by layout id; the result is cast to this type.
        return (PlpSortItemBinding) ViewDataBinding.bind(component, view, R.layout.plp_sort_item);
    }
}
