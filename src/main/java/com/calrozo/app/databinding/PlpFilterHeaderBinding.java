/*
 * Holds typed references to the four views of one filter-header layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with the same layout id, and the binding
 * that comes back fills the four final fields through the constructor below. Overloads without a
 * component argument first fetch DataBindingUtil's default component and pass it on.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlpFilterHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView buttonClear;

    @NonNull
    public final ImageView circle;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView namePanel;

    /**
     * Takes the views already located by the concrete subclass, so callers never search the tree
     * themselves; the fields are final, so this set of views is fixed for the life of the binding.
     */
    public PlpFilterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView buttonClear, ImageView circle, ConstraintLayout container, TextView namePanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClear = buttonClear;
        this.circle = circle;
        this.container = container;
        this.namePanel = namePanel;
    }

    @NonNull
    public static PlpFilterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlpFilterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the same layout id as the other inflate and bind overloads, so every path yields a
        // binding for one layout.
        return inflateInternal(inflater, 2131558626, root, attachToRoot, component);
    }

    @NonNull
    public static PlpFilterHeaderBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlpFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlpFilterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view starts detached and
        // the caller must add it to a hierarchy.
        return inflateInternal(inflater, 2131558626, null, false, component);
    }

    @Deprecated
    public static PlpFilterHeaderBinding bind(@NonNull View root, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the
        // library result is cast to this type.
        return (PlpFilterHeaderBinding)bind(component, root, 2131558626);
    }
}
