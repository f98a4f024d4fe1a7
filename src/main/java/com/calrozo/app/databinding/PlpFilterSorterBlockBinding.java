/*
 * Holds typed references to the fifteen views of a filter and sorter block: toggle buttons with
 * their icons and labels, a title row with a close icon, the filter list and the sorters block.
 * Static inflate overloads build the layout and bind overloads wrap a view already inflated from
 * it; each ends in the library's inflateInternal or bind with the same layout id. The root
 * ConstraintLayout is not exposed here; the concrete subclass keeps it privately. Overloads
 * without a component argument fetch DataBindingUtil's default component before delegating.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.plp.ui.part.block.PLPFilterList;
import com.calrozo.app.plp.ui.part.block.listing.PLPSortersBlock;

public abstract class PlpFilterSorterBlockBinding extends ViewDataBinding {

    @NonNull
    public final GridLayout buttonsLayout;

    @NonNull
    public final PLPFilterList filterList;

    @NonNull
    public final TextView filterSorterType;

    @NonNull
    public final LinearLayout filterText;

    @NonNull
    public final FrameLayout filtersButton;

    @NonNull
    public final ImageView filtersButtonIcon;

    @NonNull
    public final TextView filtersButtonText;

    @NonNull
    public final ImageView imClose;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final LinearLayout sortText;

    @NonNull
    public final PLPSortersBlock sorters;

    @NonNull
    public final FrameLayout sortersButton;

    @NonNull
    public final ImageView sortersButtonIcon;

    @NonNull
    public final TextView sortersButtonText;

    @NonNull
    public final FrameLayout titleContainer;

    /**
     * Parameters follow the order of the fields, and several share a type: three LinearLayouts,
     * three FrameLayouts, three ImageViews and three TextViews. A swapped pair within one type
     * compiles silently and wires the wrong view, so the subclass's argument list must keep this
     * exact order.
     */
    public PlpFilterSorterBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          GridLayout buttonsLayout, PLPFilterList filterList, TextView filterSorterType, LinearLayout filterText,
                                          FrameLayout filtersButton, ImageView filtersButtonIcon, TextView filtersButtonText, ImageView imClose,
                                          LinearLayout mainContainer, LinearLayout sortText, PLPSortersBlock sorters, FrameLayout sortersButton,
                                          ImageView sortersButtonIcon, TextView sortersButtonText, FrameLayout titleContainer) {
        // The parent constructor runs before any field is assigned, so none of these views may be
        // read from inside it.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsLayout = buttonsLayout;
        this.filterList = filterList;
        this.filterSorterType = filterSorterType;
        this.filterText = filterText;
        this.filtersButton = filtersButton;
        this.filtersButtonIcon = filtersButtonIcon;
        this.filtersButtonText = filtersButtonText;
        this.imClose = imClose;
        this.mainContainer = mainContainer;
        this.sortText = sortText;
        this.sorters = sorters;
        this.sortersButton = sortersButton;
        this.sortersButtonIcon = sortersButtonIcon;
        this.sortersButtonText = sortersButtonText;
        this.titleContainer = titleContainer;
    }

    @NonNull
    public static PlpFilterSorterBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlpFilterSorterBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All six factory overloads share this layout id; if one changed alone, inflate and bind
        // would yield bindings for different layouts.
        return inflateInternal(inflater, 2131558628, root, attachToRoot, component);
    }

    @NonNull
    public static PlpFilterSorterBlockBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlpFilterSorterBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlpFilterSorterBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is detached until the caller adds
        // it.
        return inflateInternal(inflater, 2131558628, null, false, component);
    }

    @Deprecated
    public static PlpFilterSorterBlockBinding bind(@NonNull View root, @Nullable Object component) {
        // Wraps an already inflated view; the library locates or creates its binding, which is
        // then cast to this type.
        return (PlpFilterSorterBlockBinding)bind(component, root, 2131558628);
    }
}
