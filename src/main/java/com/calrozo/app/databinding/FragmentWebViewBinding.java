/*
 * Holds the six typed view references of the fragment_web_view layout and provides the static
 * methods that inflate that layout or bind an existing view of it. Each inflate overload goes
 * through ViewDataBinding.inflateInternal with R.layout.fragment_web_view. Each bind overload goes
 * through ViewDataBinding.bind with the same id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills all six final fields in one
 * constructor call, in parameter order.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;
import com.calrozo.app.core.ui.part.LoaderSpinner;
import com.calrozo.app.core.ui.part.SwipeRefreshLayout;
import com.calrozo.app.core.web.WebView;

public abstract class FragmentWebViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bgLoad;

    @NonNull
    public final LoaderSpinner loaderSpinner;

    @NonNull
    public final WebView mainWebview;

    @NonNull
    public final ProgressBar progressBarReload;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final FrameLayout webviewContainer;

    /**
     * Parameters follow the field order above, and FragmentWebViewBindingImpl's casts must follow
     * that same order; _localFieldCount is 0 there, so no observable fields are tracked.
     */
    public FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bgLoad
        , LoaderSpinner loaderSpinner
        , WebView mainWebview
        , ProgressBar progressBarReload
        , SwipeRefreshLayout swipeRefreshLayout
        , FrameLayout webviewContainer
    ) {
        // The superclass is set up before the fields are assigned, so its state exists when the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLoad = bgLoad;
        this.loaderSpinner = loaderSpinner;
        this.mainWebview = mainWebview;
        this.progressBarReload = progressBarReload;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webviewContainer = webviewContainer;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component; the parent and attach flag pass through as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both inflate paths end in inflateInternal with the same layout id, differing only in
        // parent and attach arguments.
        return (FragmentWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWebViewBinding) ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view inflated elsewhere rather than creating views.
        return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
    }
}
