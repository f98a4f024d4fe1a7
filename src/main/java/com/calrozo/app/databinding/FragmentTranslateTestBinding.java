/*
 * Exposes the three buttons of the fragment_translate_test layout as typed fields and provides
 * static methods that inflate or bind that layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_translate_test. Each bind overload
 * reaches ViewDataBinding.bind with the same id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() down to the deprecated overload that takes one. The
 * concrete subclass assigns the fields once, in its constructor.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class FragmentTranslateTestBinding extends ViewDataBinding {

    @NonNull
    public final Button openDeprecationPopupForce;

    @NonNull
    public final Button openDeprecationPopupHide;

    @NonNull
    public final Button showSomethingWentWrongToast;

    /**
     * The three Button parameters arrive in the order of the fields above, and
     * FragmentTranslateTestBindingImpl passes them from slots 1, 2 and 3 in that same order.
     */
    public FragmentTranslateTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button openDeprecationPopupForce
        , Button openDeprecationPopupHide
        , Button showSomethingWentWrongToast
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openDeprecationPopupForce = openDeprecationPopupForce;
        this.openDeprecationPopupHide = openDeprecationPopupHide;
        this.showSomethingWentWrongToast = showSomethingWentWrongToast;
    }

    @NonNull
    public static FragmentTranslateTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root and attach flag are passed through unchanged; only the component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTranslateTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTranslateTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes the parent to null and attachToRoot to false, so the caller must place the
        // returned root in a container.
        return (FragmentTranslateTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_translate_test, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTranslateTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTranslateTestBinding) ViewDataBinding.<FragmentTranslateTestBinding>inflateInternal(inflater, R.layout.fragment_translate_test, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTranslateTestBinding bind(@NonNull View view) {
        // Works on a view that is already inflated; no new view is created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTranslateTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding registered for R.layout.fragment_translate_test being of
        // this type.
        return (FragmentTranslateTestBinding)bind(component, view, R.layout.fragment_translate_test);
    }
}
