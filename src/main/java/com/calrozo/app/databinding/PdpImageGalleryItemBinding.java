package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the gallery item binding. It exposes the single ImageView and leaves flag handling to
 * the subclass.
 */
public abstract class PdpImageGalleryItemBinding extends ViewDataBinding {
    /** The image. */
    @NonNull
    public final ImageView image;


    /**
     * The local field count is passed straight through. PdpImageGalleryItemBindingImpl passes 0
     * because it observes no fields.
     */
    public PdpImageGalleryItemBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @param root  the root
     * @param attachToRoot  the attach to root
     * @return the PdpImageGalleryItemBinding
     */
    @NonNull
    public static PdpImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so no DataBindingComponent is applied to the new
        // binding.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Bind.
     *
     * @param view  the view
     * @return the PdpImageGalleryItemBinding
     */
    @NonNull
    public static PdpImageGalleryItemBinding bind(@NonNull View view) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Binds a view that has already been inflated rather than inflating a new one. The view is
        // expected to be the root of this item's layout.
        return bind(view, null);
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @return the PdpImageGalleryItemBinding
     */
    @NonNull
    public static PdpImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload, so the view is inflated with no parent and is not
        // attached. Layout parameters that depend on a parent are therefore not applied.
        return inflate(inflater, null);
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @param component  the component
     * @return the PdpImageGalleryItemBinding
     */
    @NonNull
    @Deprecated
    public static PdpImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // The same id is used in every inflate and bind call in this class. Keep them identical so
        // each factory produces this binding type.
        return (PdpImageGalleryItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558611, null, false, component);
    }

    /**
     * Every other inflate overload ends here. When attachToRoot is true the view is added to root,
     * and the returned binding still wraps the inflated layout.
     */
    @NonNull
    @Deprecated
    public static PdpImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object component) {
        return (PdpImageGalleryItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558611, root, attachToRoot, component);
    }

    /**
     * Bind.
     *
     * @param view The view to bind to.
     * @param component The data binding component.
     * @return the PdpImageGalleryItemBinding
     */
    @Nullable
    @Deprecated
    public static PdpImageGalleryItemBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        return (PdpImageGalleryItemBinding) ViewDataBinding.bind(component, view, 2131558611);
    }
}
