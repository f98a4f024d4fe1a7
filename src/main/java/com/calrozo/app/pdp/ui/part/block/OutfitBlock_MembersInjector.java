/*
 * Supplies an OutfitBlock with eleven dependencies: customer, cart and API managers, outfit and
 * product-page API services, wishlist manager, two error handlers, tracking manager, router and
 * converter. The constructor, or create which calls it, stores one provider per dependency.
 * injectMembers then calls get on each provider in a fixed order and hands the value to a matching
 * static setter, which writes the block's field directly. The setters keep no state and can also
 * be called on their own to set a single field.
 */
package com.calrozo.app.pdp.ui.part.block;

import com.calrozo.app.cart.CartManager;
import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.core.util.ApiErrorHandler;
import com.calrozo.app.core.util.Converter;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.outfit.data.api.OutfitApiService;
import com.calrozo.app.pdp.data.api.PDPApiService;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.tracking.TrackingManager;
import com.calrozo.app.wishlist.WishlistManager;

import jb.MembersInjector;

public final class OutfitBlock_MembersInjector implements jb.MembersInjector<OutfitBlock> {

    /**
     * Every provider field is final and set only in the constructor. None is checked for null, so
     * a null provider fails with NullPointerException only when injectMembers calls get on it.
     */
    private final ub.Provider<CustomerManager> customerManagerProvider;

    private final ub.Provider<CartManager> cartManagerProvider;

    private final ub.Provider<ApiManager> apiManagerProvider;

    private final ub.Provider<OutfitApiService> outfitApiServiceProvider;

    private final ub.Provider<PDPApiService> pdpApiServiceProvider;

    private final ub.Provider<WishlistManager> wishlistManagerProvider;

    private final ub.Provider<ErrorHandler> errorHandlerProvider;

    private final ub.Provider<ApiErrorHandler> apiErrorHandlerProvider;

    private final ub.Provider<TrackingManager> trackingManagerProvider;

    private final ub.Provider<CSRouter> routerProvider;

    private final ub.Provider<Converter> converterProvider;

    /**
     * Parameters come in the same order that create takes them and that injectMembers fills the
     * fields, starting with the customer manager and ending with the converter.
     */
    public OutfitBlock_MembersInjector(ub.Provider<CustomerManager> customerManagerProvider,
                                       ub.Provider<CartManager> cartManagerProvider,
                                       ub.Provider<ApiManager> apiManagerProvider,
                                       ub.Provider<OutfitApiService> outfitApiServiceProvider,
                                       ub.Provider<PDPApiService> pdpApiServiceProvider,
                                       ub.Provider<WishlistManager> wishlistManagerProvider,
                                       ub.Provider<ErrorHandler> errorHandlerProvider,
                                       ub.Provider<ApiErrorHandler> apiErrorHandlerProvider,
                                       ub.Provider<TrackingManager> trackingManagerProvider,
                                       ub.Provider<CSRouter> routerProvider,
                                       ub.Provider<Converter> converterProvider) {
        this.customerManagerProvider = customerManagerProvider;
        this.cartManagerProvider = cartManagerProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.outfitApiServiceProvider = outfitApiServiceProvider;
        this.pdpApiServiceProvider = pdpApiServiceProvider;
        this.wishlistManagerProvider = wishlistManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.apiErrorHandlerProvider = apiErrorHandlerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.routerProvider = routerProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public void injectMembers(OutfitBlock instance) {
        // Fields are written one at a time, with one provider lookup each. If a provider throws,
        // the fields written before it stay set and the rest keep their old values. Calling
        // injectMembers again asks every provider again and overwrites all eleven fields.
        injectCustomerManager(instance, customerManagerProvider.get());
        injectCartManager(instance, cartManagerProvider.get());
        injectApiManager(instance, apiManagerProvider.get());
        injectOutfitApiService(instance, outfitApiServiceProvider.get());
        injectPdpApiService(instance, pdpApiServiceProvider.get());
        injectWishlistManager(instance, wishlistManagerProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
        injectTrackingManager(instance, trackingManagerProvider.get());
        injectRouter(instance, routerProvider.get());
        // The converter is written last; a provider that returns null leaves the field null
        // without any error here.
        injectConverter(instance, converterProvider.get());
    }

    /**
     * Static factory that only calls the constructor with the same eleven providers in the same
     * order and returns the result under the MembersInjector interface type.
     */
    public static MembersInjector<OutfitBlock> create(ub.Provider<CustomerManager> customerManagerProvider,
                                                      ub.Provider<CartManager> cartManagerProvider,
                                                      ub.Provider<ApiManager> apiManagerProvider,
                                                      ub.Provider<OutfitApiService> outfitApiServiceProvider,
                                                      ub.Provider<PDPApiService> pdpApiServiceProvider,
                                                      ub.Provider<WishlistManager> wishlistManagerProvider,
                                                      ub.Provider<ErrorHandler> errorHandlerProvider,
                                                      ub.Provider<ApiErrorHandler> apiErrorHandlerProvider,
                                                      ub.Provider<TrackingManager> trackingManagerProvider,
                                                      ub.Provider<CSRouter> routerProvider,
                                                      ub.Provider<Converter> converterProvider) {
        return new OutfitBlock_MembersInjector(customerManagerProvider, cartManagerProvider, apiManagerProvider, outfitApiServiceProvider, pdpApiServiceProvider, wishlistManagerProvider, errorHandlerProvider, apiErrorHandlerProvider, trackingManagerProvider, routerProvider, converterProvider);
    }

    /**
     * The static setters appear in alphabetical order, not in injection order. Each one assigns a
     * single field of the instance and checks nothing, so the fields must be reachable from this
     * package.
     */
    public static void injectApiErrorHandler(OutfitBlock instance, ApiErrorHandler apiErrorHandler) {
        instance.apiErrorHandler = apiErrorHandler;
    }

    public static void injectApiManager(OutfitBlock instance, ApiManager apiManager) {
        instance.apiManager = apiManager;
    }

    public static void injectCartManager(OutfitBlock instance, CartManager cartManager) {
        instance.cartManager = cartManager;
    }

    public static void injectConverter(OutfitBlock instance, Converter converter) {
        instance.converter = converter;
    }

    /**
     * The customer manager is the first field written by injectMembers, so it is set even when a
     * later provider throws.
     */
    public static void injectCustomerManager(OutfitBlock instance, CustomerManager customerManager) {
        instance.customerManager = customerManager;
    }

    public static void injectErrorHandler(OutfitBlock instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * The outfit API service is written fourth, directly before the product-page API service.
     */
    public static void injectOutfitApiService(OutfitBlock instance, OutfitApiService outfitApiService) {
        instance.outfitApiService = outfitApiService;
    }

    public static void injectPdpApiService(OutfitBlock instance, PDPApiService pdpApiService) {
        instance.pdpApiService = pdpApiService;
    }

    /**
     * The router is written tenth, after the tracking manager and before the converter.
     */
    public static void injectRouter(OutfitBlock instance, CSRouter router) {
        instance.router = router;
    }

    public static void injectTrackingManager(OutfitBlock instance, TrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }

    /**
     * The wishlist manager is written sixth; a provider that fails earlier leaves this field
     * untouched.
     */
    public static void injectWishlistManager(OutfitBlock instance, WishlistManager wishlistManager) {
        instance.wishlistManager = wishlistManager;
    }
}
