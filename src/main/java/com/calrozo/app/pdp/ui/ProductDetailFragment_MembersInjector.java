/*
 * Fills the injected fields of a ProductDetailFragment from fifteen providers. The router goes
 * through the base-fragment injector, and the other fourteen are written straight into the
 * fragment's fields by the static inject methods. Each provider is stored at construction and is
 * only asked for its value when injectMembers runs, so every injection takes the values the
 * providers give at that moment. The static setters are public and each writes exactly one field,
 * so a single dependency can be set without building this injector.
 */
package com.calrozo.app.pdp.ui;

import com.calrozo.app.cart.CartManager;
import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.core.util.ApiErrorHandler;
import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.Converter;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.pdp.data.api.PDPApiService;
import com.calrozo.app.resources.ResourceManager;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.router.RedirectHandler;
import com.calrozo.app.router.fragment.BaseRoutableFragment_MembersInjector;
import com.calrozo.app.tracking.TrackingManager;
import com.calrozo.app.wishlist.WishlistManager;
import com.calrozo.app.zendesk.ZendeskManager;

import jb.b_2;
import ub.h_2;

/**
 * The providers are raw types, so each get() yields Object and injectMembers casts every value;
 * the suppression hides the unchecked and raw-type warnings this causes.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProductDetailFragment_MembersInjector implements b_2 {
    // Supplies the CSRouter, which is set through BaseRoutableFragment_MembersInjector and not
    // through a setter in this class.
    private final h_2 routerProvider;

    private final h_2 cartManagerProvider;

    private final h_2 apiManagerProvider;

    private final h_2 trackingManagerProvider;

    private final h_2 pdpApiServiceProvider;

    private final h_2 wishlistManagerProvider;

    private final h_2 resourceManagerProvider;

    private final h_2 errorHandlerProvider;

    private final h_2 customerManagerProvider;

    private final h_2 zendeskManagerProvider;

    private final h_2 apiErrorHandlerProvider;

    private final h_2 redirectHandlerProvider;

    private final h_2 converterProvider;

    private final h_2 contextStorageProvider;

    private final h_2 configProvider;

    // All fifteen parameters share the type h_2, so the compiler cannot catch two swapped
    // providers. The order here has to match the assignments below and the call in create(); a
    // swap shows up only as a ClassCastException during injection.
    public ProductDetailFragment_MembersInjector(h_2 routerProvider,
            h_2 cartManagerProvider, h_2 apiManagerProvider,
            h_2 trackingManagerProvider,
            h_2 pdpApiServiceProvider,
            h_2 wishlistManagerProvider,
            h_2 resourceManagerProvider,
            h_2 errorHandlerProvider,
            h_2 customerManagerProvider,
            h_2 zendeskManagerProvider,
            h_2 apiErrorHandlerProvider,
            h_2 redirectHandlerProvider,
            h_2 converterProvider, h_2 contextStorageProvider,
            h_2 configProvider) {
        this.routerProvider = routerProvider;
        this.cartManagerProvider = cartManagerProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.pdpApiServiceProvider = pdpApiServiceProvider;
        this.wishlistManagerProvider = wishlistManagerProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.customerManagerProvider = customerManagerProvider;
        this.zendeskManagerProvider = zendeskManagerProvider;
        this.apiErrorHandlerProvider = apiErrorHandlerProvider;
        this.redirectHandlerProvider = redirectHandlerProvider;
        this.converterProvider = converterProvider;
        this.contextStorageProvider = contextStorageProvider;
        // Every provider field is final and assigned only here, so an injector keeps the same
        // providers for its whole life.
        this.configProvider = configProvider;
    }

    // Static factory that passes its arguments in the constructor's order and returns the new
    // injector typed as b_2.
    public static b_2 create(
            h_2 routerProvider, h_2 cartManagerProvider,
            h_2 apiManagerProvider,
            h_2 trackingManagerProvider,
            h_2 pdpApiServiceProvider,
            h_2 wishlistManagerProvider,
            h_2 resourceManagerProvider,
            h_2 errorHandlerProvider,
            h_2 customerManagerProvider,
            h_2 zendeskManagerProvider,
            h_2 apiErrorHandlerProvider,
            h_2 redirectHandlerProvider,
            h_2 converterProvider, h_2 contextStorageProvider,
            h_2 configProvider) {
        return new ProductDetailFragment_MembersInjector(routerProvider, cartManagerProvider, apiManagerProvider, trackingManagerProvider, pdpApiServiceProvider, wishlistManagerProvider, resourceManagerProvider, errorHandlerProvider, customerManagerProvider, zendeskManagerProvider, apiErrorHandlerProvider, redirectHandlerProvider, converterProvider, contextStorageProvider, configProvider);
    }

    // Object-typed overload that narrows to the typed version; any argument other than a
    // ProductDetailFragment throws ClassCastException.
    public void injectMembers(Object instance) {
        injectMembers((ProductDetailFragment) instance);
    }

    // Calls get() on each provider in turn, router first, and casts each result to its field type.
    // A provider that returns the wrong type throws ClassCastException partway, leaving earlier
    // fields set and later ones untouched.
    public void injectMembers(ProductDetailFragment instance) {
        BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) routerProvider.get());
        injectCartManager(instance, (CartManager) cartManagerProvider.get());
        injectApiManager(instance, (ApiManager) apiManagerProvider.get());
        injectTrackingManager(instance, (TrackingManager) trackingManagerProvider.get());
        injectPdpApiService(instance, (PDPApiService) pdpApiServiceProvider.get());
        injectWishlistManager(instance, (WishlistManager) wishlistManagerProvider.get());
        injectResourceManager(instance, (ResourceManager) resourceManagerProvider.get());
        // ErrorHandler and ApiErrorHandler come from separate providers into separate fields;
        // mixing up their positions in the constructor would fail these casts.
        injectErrorHandler(instance, (ErrorHandler) errorHandlerProvider.get());
        injectCustomerManager(instance, (CustomerManager) customerManagerProvider.get());
        injectZendeskManager(instance, (ZendeskManager) zendeskManagerProvider.get());
        injectApiErrorHandler(instance, (ApiErrorHandler) apiErrorHandlerProvider.get());
        injectRedirectHandler(instance, (RedirectHandler) redirectHandlerProvider.get());
        injectConverter(instance, (Converter) converterProvider.get());
        injectContextStorage(instance, (ContextStorage) contextStorageProvider.get());
        injectConfig(instance, (AppConfig) configProvider.get());
    }

    // Each static setter writes one field directly with no null check, so passing null leaves that
    // dependency null on the fragment.
    public static void injectApiErrorHandler(ProductDetailFragment instance,
            ApiErrorHandler apiErrorHandler) {
        instance.apiErrorHandler = apiErrorHandler;
    }

    public static void injectApiManager(ProductDetailFragment instance, ApiManager apiManager) {
        instance.apiManager = apiManager;
    }

    public static void injectCartManager(ProductDetailFragment instance, CartManager cartManager) {
        instance.cartManager = cartManager;
    }

    public static void injectConfig(ProductDetailFragment instance, AppConfig config) {
        instance.config = config;
    }

    public static void injectContextStorage(ProductDetailFragment instance,
            ContextStorage contextStorage) {
        instance.contextStorage = contextStorage;
    }

    public static void injectConverter(ProductDetailFragment instance, Converter converter) {
        instance.converter = converter;
    }

    public static void injectCustomerManager(ProductDetailFragment instance,
            CustomerManager customerManager) {
        instance.customerManager = customerManager;
    }

    public static void injectErrorHandler(ProductDetailFragment instance,
            ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectPdpApiService(ProductDetailFragment instance,
            PDPApiService pdpApiService) {
        instance.pdpApiService = pdpApiService;
    }

    public static void injectRedirectHandler(ProductDetailFragment instance,
            RedirectHandler redirectHandler) {
        instance.redirectHandler = redirectHandler;
    }

    public static void injectResourceManager(ProductDetailFragment instance,
            ResourceManager resourceManager) {
        instance.resourceManager = resourceManager;
    }

    public static void injectTrackingManager(ProductDetailFragment instance,
            TrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }

    public static void injectWishlistManager(ProductDetailFragment instance,
            WishlistManager wishlistManager) {
        instance.wishlistManager = wishlistManager;
    }

    public static void injectZendeskManager(ProductDetailFragment instance,
            ZendeskManager zendeskManager) {
        instance.zendeskManager = zendeskManager;
    }
}
