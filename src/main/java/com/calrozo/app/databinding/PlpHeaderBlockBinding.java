/*
 * Holds typed references to the four views of a header block: an image, a description text, a
 * button and the LinearLayout that contains them. Every static inflate and bind overload ends in
 * the library's inflateInternal or bind with the same layout id, and the resulting binding fills
 * the final fields through the constructor. The short overloads supply DataBindingUtil's default
 * component, while the deprecated ones take an explicit component.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlpHeaderBlockBinding extends ViewDataBinding {

    @NonNull
    public final Button ctaButton;

    @NonNull
    public final TextView headerDescription;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * Receives views the concrete subclass has already found, so building this object does no tree
     * search; each reference is final and stays tied to one inflated layout.
     */
    public PlpHeaderBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button ctaButton, TextView headerDescription, ImageView headerImage, LinearLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaButton = ctaButton;
        this.headerDescription = headerDescription;
        this.headerImage = headerImage;
        this.headerLayout = headerLayout;
    }

    @NonNull
    public static PlpHeaderBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlpHeaderBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id must match the other overloads so that inflate and bind agree on the
        // layout being wrapped.
        return inflateInternal(inflater, 2131558629, root, attachToRoot, component);
    }

    @NonNull
    public static PlpHeaderBlockBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlpHeaderBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlpHeaderBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, leaving attachment to the
        // caller.
        return inflateInternal(inflater, 2131558629, null, false, component);
    }

    @Deprecated
    public static PlpHeaderBlockBinding bind(@NonNull View root, @Nullable Object component) {
        // For a view already inflated from this layout; the library returns its binding, which is
        // cast to this type.
        return (PlpHeaderBlockBinding)bind(component, root, 2131558629);
    }
}
