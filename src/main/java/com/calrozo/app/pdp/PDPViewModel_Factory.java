/*
 * Builds PDPViewModel instances from sixteen h_2 dependency sources held in fields. get() calls
 * get() on each source, casts each result to its dependency type and hands them to newInstance,
 * which calls the PDPViewModel constructor in a fixed parameter order. create is a static shortcut
 * for the constructor, and newInstance can be called directly when the dependencies are already at
 * hand. Each get() call asks every source again and constructs a new PDPViewModel, so whether
 * dependencies are shared between view models is decided by the sources, not by this class.
 */
package com.calrozo.app.pdp;

import com.calrozo.app.cart.CartManager;
import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.core.data.local.mapper.PromotionMapper;
import com.calrozo.app.core.data.local.repository.DeliveryDataRepository;
import com.calrozo.app.core.data.local.repository.PromotionRepository;
import com.calrozo.app.core.util.ApiErrorHandler;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.klaviyo.usecase.TabShowAccountUseCase;
import com.calrozo.app.pdp.data.api.PDPApiService;
import com.calrozo.app.plp.RecommendFiltersManager;
import com.calrozo.app.recommend.RecommendManager;
import com.calrozo.app.tracking.TrackingManager;
import com.calrozo.app.wishlist.WishlistManager;

import ub.h_2;

public final class PDPViewModel_Factory implements h_2 {

    /**
     * Field declaration order does not follow the constructor order. Only the order in get() and
     * in the constructor decides the wiring.
     */
    private final h_2 apiManagerProvider;

    private final h_2 pdpApiServiceProvider;

    private final h_2 customerManagerProvider;

    private final h_2 recommendManagerProvider;

    private final h_2 cartManagerProvider;

    private final h_2 trackingManagerProvider;

    private final h_2 errorHandlerProvider;

    private final h_2 apiErrorHandlerProvider;

    private final h_2 contextStorageProvider;

    private final h_2 recommendFiltersManagerProvider;

    private final h_2 sizeCodeManagerProvider;

    private final h_2 deliveryDataRepositoryProvider;

    private final h_2 promotionRepositoryProvider;

    private final h_2 promotionMapperProvider;

    private final h_2 tabShowAccountUseCaseProvider;

    /**
     * Although declared last, its value is passed second to newInstance, right after the
     * ApiManager, which matches the constructor's order.
     */
    private final h_2 wishlistManagerProvider;

    @Override
    public PDPViewModel get() {
        return newInstance((ApiManager) this.apiManagerProvider.get(), (WishlistManager) this.wishlistManagerProvider.get(), (PDPApiService) this.pdpApiServiceProvider.get(), (CustomerManager) this.customerManagerProvider.get(), (RecommendManager) this.recommendManagerProvider.get(), (CartManager) this.cartManagerProvider.get(), (TrackingManager) this.trackingManagerProvider.get(), (ErrorHandler) this.errorHandlerProvider.get(), (ApiErrorHandler) this.apiErrorHandlerProvider.get(), (ContextStorage) this.contextStorageProvider.get(), (RecommendFiltersManager) this.recommendFiltersManagerProvider.get(), (SizeCodeManager) this.sizeCodeManagerProvider.get(), (DeliveryDataRepository) this.deliveryDataRepositoryProvider.get(), (PromotionRepository) this.promotionRepositoryProvider.get(), (PromotionMapper) this.promotionMapperProvider.get(), (TabShowAccountUseCase) this.tabShowAccountUseCaseProvider.get());
    }

    /**
     * Stores the sixteen sources without calling them, so no dependency is created until get()
     * runs. All parameters share the type h_2, so the compiler cannot catch two swapped arguments.
     * Such a swap shows up only as a ClassCastException, or as a wrong dependency if both happen
     * to yield the same class, when get() runs.
     */
    public PDPViewModel_Factory(h_2 apiManagerProvider, h_2 wishlistManagerProvider, h_2 pdpApiServiceProvider, h_2 customerManagerProvider, h_2 recommendManagerProvider, h_2 cartManagerProvider, h_2 trackingManagerProvider, h_2 errorHandlerProvider, h_2 apiErrorHandlerProvider, h_2 contextStorageProvider, h_2 recommendFiltersManagerProvider, h_2 sizeCodeManagerProvider, h_2 deliveryDataRepositoryProvider, h_2 promotionRepositoryProvider, h_2 promotionMapperProvider, h_2 tabShowAccountUseCaseProvider) {
        this.apiManagerProvider = apiManagerProvider;
        this.wishlistManagerProvider = wishlistManagerProvider;
        this.pdpApiServiceProvider = pdpApiServiceProvider;
        this.customerManagerProvider = customerManagerProvider;
        this.recommendManagerProvider = recommendManagerProvider;
        this.cartManagerProvider = cartManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.apiErrorHandlerProvider = apiErrorHandlerProvider;
        this.contextStorageProvider = contextStorageProvider;
        this.recommendFiltersManagerProvider = recommendFiltersManagerProvider;
        this.sizeCodeManagerProvider = sizeCodeManagerProvider;
        this.deliveryDataRepositoryProvider = deliveryDataRepositoryProvider;
        this.promotionRepositoryProvider = promotionRepositoryProvider;
        this.promotionMapperProvider = promotionMapperProvider;
        this.tabShowAccountUseCaseProvider = tabShowAccountUseCaseProvider;
    }

    /**
     * Forwards its arguments in the same positional order as the constructor and does no caching,
     * so each call returns a new factory.
     */
    public static PDPViewModel_Factory create(h_2 apiManagerProvider, h_2 wishlistManagerProvider, h_2 pdpApiServiceProvider, h_2 customerManagerProvider, h_2 recommendManagerProvider, h_2 cartManagerProvider, h_2 trackingManagerProvider, h_2 errorHandlerProvider, h_2 apiErrorHandlerProvider, h_2 contextStorageProvider, h_2 recommendFiltersManagerProvider, h_2 sizeCodeManagerProvider, h_2 deliveryDataRepositoryProvider, h_2 promotionRepositoryProvider, h_2 promotionMapperProvider, h_2 tabShowAccountUseCaseProvider) {
        return new PDPViewModel_Factory(apiManagerProvider, wishlistManagerProvider, pdpApiServiceProvider, customerManagerProvider, recommendManagerProvider, cartManagerProvider, trackingManagerProvider, errorHandlerProvider, apiErrorHandlerProvider, contextStorageProvider, recommendFiltersManagerProvider, sizeCodeManagerProvider, deliveryDataRepositoryProvider, promotionRepositoryProvider, promotionMapperProvider, tabShowAccountUseCaseProvider);
    }

    /**
     * Used by get(), and also callable directly. It keeps no state, so each call yields a new
     * PDPViewModel built from exactly the arguments given.
     */
    public static PDPViewModel newInstance(ApiManager apiManager, WishlistManager wishlistManager, PDPApiService pdpApiService, CustomerManager customerManager, RecommendManager recommendManager, CartManager cartManager, TrackingManager trackingManager, ErrorHandler errorHandler, ApiErrorHandler apiErrorHandler, ContextStorage contextStorage, RecommendFiltersManager recommendFiltersManager, SizeCodeManager sizeCodeManager, DeliveryDataRepository deliveryDataRepository, PromotionRepository promotionRepository, PromotionMapper promotionMapper, TabShowAccountUseCase tabShowAccountUseCase) {
        return new PDPViewModel(apiManager, wishlistManager, pdpApiService, customerManager, recommendManager, cartManager, trackingManager, errorHandler, apiErrorHandler, contextStorage, recommendFiltersManager, sizeCodeManager, deliveryDataRepository, promotionRepository, promotionMapper, tabShowAccountUseCase);
    }
}
