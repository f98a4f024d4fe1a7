package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the notes binding. It exposes the one TextView and leaves flag handling to the
 * subclass.
 */
public abstract class PdpNotesBinding extends ViewDataBinding {
    /** The notes. */
    @NonNull
    public final TextView notes;


    /**
     * The local field count is forwarded unchanged. PdpNotesBindingImpl supplies 0 because no
     * fields are observed.
     */
    public PdpNotesBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, TextView notes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notes = notes;
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @param root  the root
     * @param attachToRoot  the attach to root
     * @return the PdpNotesBinding
     */
    @NonNull
    public static PdpNotesBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Uses a null component, so no DataBindingComponent applies to this binding.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Bind.
     *
     * @param view  the view
     * @return the PdpNotesBinding
     */
    @NonNull
    public static PdpNotesBinding bind(@NonNull View view) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Wraps an existing view instead of inflating a new one. The view should be the root of
        // the notes layout.
        return bind(view, null);
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @return the PdpNotesBinding
     */
    @NonNull
    public static PdpNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Picks the two-argument overload, so the view is inflated with no parent. Its
        // parent-dependent layout parameters are dropped, and nothing is attached.
        return inflate(inflater, null);
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @param component  the component
     * @return the PdpNotesBinding
     */
    @NonNull
    @Deprecated
    public static PdpNotesBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // This id must match the one in the other inflate and bind calls here. Otherwise the
        // factories would produce different bindings.
        return (PdpNotesBinding) ViewDataBinding.inflateInternal(inflater, 2131558612, null, false, component);
    }

    /**
     * All other inflate overloads finish here. With attachToRoot set, root receives the view and
     * the binding still wraps the inflated layout.
     */
    @NonNull
    @Deprecated
    public static PdpNotesBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object component) {
        return (PdpNotesBinding) ViewDataBinding.inflateInternal(inflater, 2131558612, root, attachToRoot, component);
    }

    /**
     * Bind.
     *
     * @param view The view to bind to.
     * @param component The data binding component.
     * @return the PdpNotesBinding
     */
    @Nullable
    @Deprecated
    public static PdpNotesBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        return (PdpNotesBinding) ViewDataBinding.bind(component, view, 2131558612);
    }
}
