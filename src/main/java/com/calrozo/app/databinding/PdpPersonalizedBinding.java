package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the personalized binding. It exposes the ComposeView that hosts the main content.
 */
public abstract class PdpPersonalizedBinding extends ViewDataBinding {
    /** The main view. */
    @NonNull
    public final ComposeView mainView;


    /**
     * The local field count is forwarded as given. PdpPersonalizedBindingImpl passes 0 because it
     * observes nothing.
     */
    public PdpPersonalizedBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, ComposeView mainView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainView = mainView;
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @param root  the root
     * @param attachToRoot  the attach to root
     * @return the PdpPersonalizedBinding
     */
    @NonNull
    public static PdpPersonalizedBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so no DataBindingComponent is used.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Bind.
     *
     * @param view  the view
     * @return the PdpPersonalizedBinding
     */
    @NonNull
    public static PdpPersonalizedBinding bind(@NonNull View view) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Binds an existing view instead of inflating. The view should be the root of the
        // personalized layout.
        return bind(view, null);
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @return the PdpPersonalizedBinding
     */
    @NonNull
    public static PdpPersonalizedBinding inflate(@NonNull LayoutInflater inflater) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Goes to the two-argument overload, so the view is inflated without a parent and is not
        // attached. Parent-dependent layout parameters are lost.
        return inflate(inflater, null);
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @param component  the component
     * @return the PdpPersonalizedBinding
     */
    @NonNull
    @Deprecated
    public static PdpPersonalizedBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // The same id is used by every inflate and bind call in this class. Change all of them
        // together or none.
        return (PdpPersonalizedBinding) ViewDataBinding.inflateInternal(inflater, 2131558614, null, false, component);
    }

    /**
     * All other inflate overloads end here. With attachToRoot true the view is added to root, and
     * the binding still wraps the inflated layout.
     */
    @NonNull
    @Deprecated
    public static PdpPersonalizedBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object component) {
        return (PdpPersonalizedBinding) ViewDataBinding.inflateInternal(inflater, 2131558614, root, attachToRoot, component);
    }

    /**
     * Bind.
     *
     * @param view The view to bind to.
     * @param component The data binding component.
     * @return the PdpPersonalizedBinding
     */
    @Nullable
    @Deprecated
    public static PdpPersonalizedBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        return (PdpPersonalizedBinding) ViewDataBinding.bind(component, view, 2131558614);
    }
}
