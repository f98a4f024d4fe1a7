/*
 * Holds typed references to the nine views of the pdp_bottom_bar layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * short factories touch DataBindingUtil's default component and then delegate to the deprecated
 * overloads that take a component. Those overloads pass R.layout.pdp_bottom_bar to ViewDataBinding
 * and cast whatever binding the library maps to that id. The fields are final and set once in the
 * constructor, so each view is found at creation rather than on every access.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;
import com.calrozo.app.core.ui.part.CTAButton;
import com.calrozo.app.pdp.ui.part.block.AddToWishlistLargeButton;
import com.calrozo.app.pdp.ui.part.block.AddToWishlistSmallButton;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class PdpBottomBarBinding extends ViewDataBinding {

    @NonNull
    public final CTAButton addToCart;

    @NonNull
    public final AddToWishlistSmallButton addToWishlist;

    @NonNull
    public final AddToWishlistLargeButton addToWishlistLarge;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final CTAButton notifyWhenArrives;

    @NonNull
    public final CTAButton preOrder;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView productNumber;

    @NonNull
    public final SpinKitView spinKit;

    /**
     * _localFieldCount is the number of observable fields the binding watches; subclasses pass the
     * remaining arguments already cast to the view types declared here.
     */
    public PdpBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CTAButton addToCart, AddToWishlistSmallButton addToWishlist, AddToWishlistLargeButton addToWishlistLarge,
            ConstraintLayout mainContainer, CTAButton notifyWhenArrives, CTAButton preOrder, TextView price,
            TextView productNumber, SpinKitView spinKit) {
        // The base class must be initialised before the view fields are stored, because Java
        // requires super to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCart = addToCart;
        this.addToWishlist = addToWishlist;
        this.addToWishlistLarge = addToWishlistLarge;
        this.mainContainer = mainContainer;
        this.notifyWhenArrives = notifyWhenArrives;
        this.preOrder = preOrder;
        this.price = price;
        this.productNumber = productNumber;
        this.spinKit = spinKit;
    }

    /**
     * When attachToParent is true the inflated root is added to container; when false, container
     * still supplies layout parameters but the caller must add the view.
     */
    @NonNull
    public static PdpBottomBarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent) {
        // Reading the mapper initialises DataBindingUtil before inflating.
        DataBindingUtil.getDefaultComponent();
        // A null component makes the library fall back to its default binding component.
        return inflate(inflater, container, attachToParent, null);
    }

    /**
     * With no parent, the root's layout_ attributes from the XML have no parent to resolve against
     * until the view is added somewhere.
     */
    @NonNull
    public static PdpBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Reading the mapper initialises DataBindingUtil before inflating.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The view must be the root of an inflated pdp_bottom_bar layout, because the lookup below is
     * keyed by that layout id.
     */
    @NonNull
    public static PdpBottomBarBinding bind(@NonNull View view) {
        // Reading the mapper initialises DataBindingUtil before binding.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Every public factory in this class ends in one of these three component-taking overloads, so
     * the layout id is named in only three places.
     */
    @Deprecated
    @NonNull
    public static PdpBottomBarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent,
            @Nullable Object component) {
        return (PdpBottomBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pdp_bottom_bar, container, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PdpBottomBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with no parent and no attaching.
        return (PdpBottomBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pdp_bottom_bar, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PdpBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the library returns a binding for a different layout.
        return (PdpBottomBarBinding)ViewDataBinding.bind(component, view, R.layout.pdp_bottom_bar);
    }
}
