package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.core.ui.part.CTAButton;
import com.calrozo.app.pdp.ui.part.block.SelectSizeSection;
import com.calrozo.app.plp.ui.part.PLPItem;

/**
 * Base for the outfit cell binding. It exposes a product item, a size section and two CTAButtons.
 */
public abstract class PdpOutfitCellBinding extends ViewDataBinding {
    /** The add to bag. */
    @NonNull
    public final CTAButton addToBag;
    /** The notify when arrives. */
    @NonNull
    public final CTAButton notifyWhenArrives;
    /** The plp item. */
    @NonNull
    public final PLPItem plpItem;
    /** The select size. */
    @NonNull
    public final SelectSizeSection selectSize;


    /**
     * Fields are assigned in parameter order. addToBag and notifyWhenArrives share the CTAButton
     * type, so swapping them in a call still compiles but wires each button to the other field.
     */
    public PdpOutfitCellBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, CTAButton addToBag, CTAButton notifyWhenArrives, PLPItem plpItem, SelectSizeSection selectSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToBag = addToBag;
        this.notifyWhenArrives = notifyWhenArrives;
        this.plpItem = plpItem;
        this.selectSize = selectSize;
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @param root  the root
     * @param attachToRoot  the attach to root
     * @return the PdpOutfitCellBinding
     */
    @NonNull
    public static PdpOutfitCellBinding inflate(@NonNull LayoutInflater inflater,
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
     * @param view  the view
     * @return the PdpOutfitCellBinding
     */
    @NonNull
    public static PdpOutfitCellBinding bind(@NonNull View view) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Binds an existing view rather than inflating one. The view should be the root of the
        // outfit cell layout.
        return bind(view, null);
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @return the PdpOutfitCellBinding
     */
    @NonNull
    public static PdpOutfitCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload, so the view is inflated with no parent and is not
        // attached. Layout parameters that need a parent are not applied.
        return inflate(inflater, null);
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @param component  the component
     * @return the PdpOutfitCellBinding
     */
    @NonNull
    @Deprecated
    public static PdpOutfitCellBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // The same id appears in every inflate and bind call here. It must stay identical across
        // them.
        return (PdpOutfitCellBinding) ViewDataBinding.inflateInternal(inflater, 2131558613, null, false, component);
    }

    /**
     * The other inflate overloads funnel into this one. When attachToRoot is true the cell is
     * added to root, and the binding still wraps the inflated layout.
     */
    @NonNull
    @Deprecated
    public static PdpOutfitCellBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object component) {
        return (PdpOutfitCellBinding) ViewDataBinding.inflateInternal(inflater, 2131558613, root, attachToRoot, component);
    }

    /**
     * Bind.
     *
     * @param view The view to bind to.
     * @param component The data binding component.
     * @return the PdpOutfitCellBinding
     */
    @Nullable
    @Deprecated
    public static PdpOutfitCellBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        return (PdpOutfitCellBinding) ViewDataBinding.bind(component, view, 2131558613);
    }
}
