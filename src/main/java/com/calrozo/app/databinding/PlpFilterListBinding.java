/*
 * Holds typed references to the five views of a filter-list layout: a scrolling filter list, two
 * CTAButton instances, the row that holds them and the outer ConstraintLayout. Static inflate
 * overloads build the layout from scratch and bind overloads wrap a view already inflated from it;
 * each ends in the library's inflateInternal or bind with one shared layout id. Overloads without
 * a component argument look up DataBindingUtil's default component first, so callers normally use
 * the short forms.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.core.ui.part.CTAButton;
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableRecycleView;

public abstract class PlpFilterListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomButtons;

    @NonNull
    public final CTAButton clearAllFilters;

    @NonNull
    public final ExpandableRecycleView filters;

    @NonNull
    public final ConstraintLayout filtersContainer;

    @NonNull
    public final CTAButton viewAllStyles;

    /**
     * The two CTAButton parameters have the same type, so passing clearAllFilters and
     * viewAllStyles in swapped order would still compile but would attach each field to the other
     * button.
     */
    public PlpFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout bottomButtons, CTAButton clearAllFilters, ExpandableRecycleView filters,
                                   ConstraintLayout filtersContainer, CTAButton viewAllStyles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtons = bottomButtons;
        this.clearAllFilters = clearAllFilters;
        this.filters = filters;
        this.filtersContainer = filtersContainer;
        this.viewAllStyles = viewAllStyles;
    }

    @NonNull
    public static PlpFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlpFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here must match the one in the other overloads, or inflate and bind would
        // produce bindings for different layouts.
        return inflateInternal(inflater, 2131558627, root, attachToRoot, component);
    }

    @NonNull
    public static PlpFilterListBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlpFilterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlpFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return inflateInternal(inflater, 2131558627, null, false, component);
    }

    @Deprecated
    public static PlpFilterListBinding bind(@NonNull View root, @Nullable Object component) {
        // Used when the view tree already exists; the library finds or creates the binding for
        // root and the result is cast to this type.
        return (PlpFilterListBinding)bind(component, root, 2131558627);
    }
}
