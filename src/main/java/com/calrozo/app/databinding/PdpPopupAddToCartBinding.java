package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the add-to-cart popup binding. It exposes six views: close button, popup container,
 * image, list, title and cart button.
 */
public abstract class PdpPopupAddToCartBinding extends ViewDataBinding {
    /** The close button. */
    @NonNull
    public final LinearLayout closeButton;
    /** The constraint layout popup. */
    @NonNull
    public final ConstraintLayout constraintLayoutPopup;
    /** The image view. */
    @NonNull
    public final ImageView imageView;
    /** The recycler view. */
    @NonNull
    public final RecyclerView recyclerView;
    /** The title. */
    @NonNull
    public final TextView title;
    /** The view cart. */
    @NonNull
    public final ImageButton viewCart;


    /**
     * Parameters are stored in the order received. ImageButton is also an ImageView, so viewCart
     * passed in the imageView position would still compile.
     */
    public PdpPopupAddToCartBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, LinearLayout closeButton, ConstraintLayout constraintLayoutPopup, ImageView imageView, RecyclerView recyclerView, TextView title, ImageButton viewCart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.constraintLayoutPopup = constraintLayoutPopup;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.title = title;
        this.viewCart = viewCart;
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @param root  the root
     * @param attachToRoot  the attach to root
     * @return the PdpPopupAddToCartBinding
     */
    @NonNull
    public static PdpPopupAddToCartBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so no DataBindingComponent is applied to the popup
        // binding.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Bind.
     *
     * @param view  the view
     * @return the PdpPopupAddToCartBinding
     */
    @NonNull
    public static PdpPopupAddToCartBinding bind(@NonNull View view) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Binds a view that already exists instead of inflating one. The view should be the root
        // of the popup layout.
        return bind(view, null);
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @return the PdpPopupAddToCartBinding
     */
    @NonNull
    public static PdpPopupAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload. The popup is inflated with no parent, is not
        // attached, and its parent-dependent layout parameters are not applied.
        return inflate(inflater, null);
    }

    /**
     * Inflate.
     *
     * @param inflater  the inflater
     * @param component  the component
     * @return the PdpPopupAddToCartBinding
     */
    @NonNull
    @Deprecated
    public static PdpPopupAddToCartBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // The same id is shared by every inflate and bind call here. Changing one without the
        // others would make the factories disagree.
        return (PdpPopupAddToCartBinding) ViewDataBinding.inflateInternal(inflater, 2131558616, null, false, component);
    }

    /**
     * The other inflate overloads end in this one. When attachToRoot is true the popup is added to
     * root, and the returned binding still wraps the inflated layout.
     */
    @NonNull
    @Deprecated
    public static PdpPopupAddToCartBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object component) {
        return (PdpPopupAddToCartBinding) ViewDataBinding.inflateInternal(inflater, 2131558616, root, attachToRoot, component);
    }

    /**
     * Bind.
     *
     * @param view The view to bind to.
     * @param component The data binding component.
     * @return the PdpPopupAddToCartBinding
     */
    @Nullable
    @Deprecated
    public static PdpPopupAddToCartBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // Binding with a component uses the same id as inflation, so a view from any other layout
        // does not produce this binding type.
        return (PdpPopupAddToCartBinding) ViewDataBinding.bind(component, view, 2131558616);
    }
}
