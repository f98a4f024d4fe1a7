/*
 * Fills the injected fields of a ProductListingFragment from fifteen providers. The constructor,
 * or create, stores the providers. injectMembers then calls get() once on each provider, in a
 * fixed order, and assigns each result through a static setter per field. The router comes first
 * and is set through BaseRoutableFragment_MembersInjector. The static setters can also be called
 * on their own to set a single field directly on a fragment.
 */
package com.calrozo.app.plp.ui;

import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.core.data.cache.DataStoreManager;
import com.calrozo.app.core.data.local.mapper.PromotionMapper;
import com.calrozo.app.core.data.local.repository.PromotionRepository;
import com.calrozo.app.core.util.ApiErrorHandler;
import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.plp.RecommendFiltersManager;
import com.calrozo.app.plp.data.api.PLPApiService;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.router.RedirectHandler;
import com.calrozo.app.router.fragment.BaseRoutableFragment_MembersInjector;
import com.calrozo.app.tracking.TrackingManager;
import com.calrozo.app.wishlist.WishlistManager;

import members.MembersInjector;

import inject.Provider;

public final class ProductListingFragment_MembersInjector implements MembersInjector {
  /**
   * Field order matches the parameter order of the constructor and create; providers passed
   * positionally in another order are stored under the wrong names and fail only at the casts in
   * injectMembers.
   */
  private final Provider routerProvider;

  private final Provider dataStoreManagerProvider;

  private final Provider customerManagerProvider;

  private final Provider wishlistManagerProvider;

  private final Provider errorHandlerProvider;

  private final Provider apiErrorHandlerProvider;

  private final Provider redirectHandlerProvider;

  private final Provider plpApiServiceProvider;

  private final Provider apiManagerProvider;

  private final Provider trackingManagerProvider;

  private final Provider contextStorageProvider;

  /**
   * Yields the RecommendFiltersManager, a type that RecommendFiltersManager_Factory can build from
   * a repository.
   */
  private final Provider recommendFiltersManagerProvider;

  /**
   * Feeds the fragment field named config, which holds an AppConfig.
   */
  private final Provider configProvider;

  private final Provider promotionMapperProvider;

  private final Provider promotionRepositoryProvider;

  public ProductListingFragment_MembersInjector(Provider routerProvider,
      Provider dataStoreManagerProvider,
      Provider customerManagerProvider,
      Provider wishlistManagerProvider,
      Provider errorHandlerProvider,
      Provider apiErrorHandlerProvider,
      Provider redirectHandlerProvider,
      Provider plpApiServiceProvider, Provider apiManagerProvider,
      Provider trackingManagerProvider,
      Provider contextStorageProvider,
      Provider recommendFiltersManagerProvider,
      Provider configProvider, Provider promotionMapperProvider,
      Provider promotionRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.customerManagerProvider = customerManagerProvider;
    this.wishlistManagerProvider = wishlistManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.redirectHandlerProvider = redirectHandlerProvider;
    this.plpApiServiceProvider = plpApiServiceProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.contextStorageProvider = contextStorageProvider;
    this.recommendFiltersManagerProvider = recommendFiltersManagerProvider;
    this.configProvider = configProvider;
    this.promotionMapperProvider = promotionMapperProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  /**
   * Returns the injector as the raw MembersInjector type; callers reach the typed overload through
   * the Object entry point below.
   */
  public static MembersInjector create(Provider routerProvider,
      Provider dataStoreManagerProvider,
      Provider customerManagerProvider,
      Provider wishlistManagerProvider,
      Provider errorHandlerProvider,
      Provider apiErrorHandlerProvider,
      Provider redirectHandlerProvider,
      Provider plpApiServiceProvider, Provider apiManagerProvider,
      Provider trackingManagerProvider,
      Provider contextStorageProvider,
      Provider recommendFiltersManagerProvider,
      Provider configProvider, Provider promotionMapperProvider,
      Provider promotionRepositoryProvider) {
    return new ProductListingFragment_MembersInjector(routerProvider, dataStoreManagerProvider, customerManagerProvider, wishlistManagerProvider, errorHandlerProvider, apiErrorHandlerProvider, redirectHandlerProvider, plpApiServiceProvider, apiManagerProvider, trackingManagerProvider, contextStorageProvider, recommendFiltersManagerProvider, configProvider, promotionMapperProvider, promotionRepositoryProvider);
  }

  /**
   * Untyped entry point; an instance that is not a ProductListingFragment throws
   * ClassCastException before any field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((ProductListingFragment) instance);
  }

  /**
   * Every provider is queried once per call, so injecting the same fragment twice refetches and
   * reassigns all fifteen fields; Hilt_ProductListingFragment.inject reaches its component at most
   * once per fragment because of its injected flag.
   */
  public void injectMembers(ProductListingFragment instance) {
    // The router is set through the base-class injector before any of the fragment's own fields.
    BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) routerProvider.get());
    injectDataStoreManager(instance, (DataStoreManager) dataStoreManagerProvider.get());
    injectCustomerManager(instance, (CustomerManager) customerManagerProvider.get());
    injectWishlistManager(instance, (WishlistManager) wishlistManagerProvider.get());
    injectErrorHandler(instance, (ErrorHandler) errorHandlerProvider.get());
    injectApiErrorHandler(instance, (ApiErrorHandler) apiErrorHandlerProvider.get());
    injectRedirectHandler(instance, (RedirectHandler) redirectHandlerProvider.get());
    // The service comes from whichever provider was passed in, for example one built on
    // PLPModule_ProvidePLPApiServiceFactory.
    injectPlpApiService(instance, (PLPApiService) plpApiServiceProvider.get());
    injectApiManager(instance, (ApiManager) apiManagerProvider.get());
    injectTrackingManager(instance, (TrackingManager) trackingManagerProvider.get());
    injectContextStorage(instance, (ContextStorage) contextStorageProvider.get());
    // The manager comes from whichever provider was passed in, for example
    // RecommendFiltersManager_Factory.
    injectRecommendFiltersManager(instance, (RecommendFiltersManager) recommendFiltersManagerProvider.get());
    injectConfig(instance, (AppConfig) configProvider.get());
    injectPromotionMapper(instance, (PromotionMapper) promotionMapperProvider.get());
    // If any get() throws, the fields assigned earlier in this call stay set and the later ones
    // stay unassigned.
    injectPromotionRepository(instance, (PromotionRepository) promotionRepositoryProvider.get());
  }

  /**
   * Each static setter writes straight into the fragment field with no null check, so a null
   * argument leaves the field null; the fields must be visible from this package for the
   * assignment to compile.
   */
  public static void injectApiErrorHandler(ProductListingFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectApiManager(ProductListingFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  /**
   * The field is named config rather than appConfig, matching configProvider.
   */
  public static void injectConfig(ProductListingFragment instance, AppConfig config) {
    instance.config = config;
  }

  public static void injectContextStorage(ProductListingFragment instance,
      ContextStorage contextStorage) {
    instance.contextStorage = contextStorage;
  }

  public static void injectCustomerManager(ProductListingFragment instance,
      CustomerManager customerManager) {
    instance.customerManager = customerManager;
  }

  public static void injectDataStoreManager(ProductListingFragment instance,
      DataStoreManager dataStoreManager) {
    instance.dataStoreManager = dataStoreManager;
  }

  public static void injectErrorHandler(ProductListingFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Takes an already built service, so a caller can set this one field without constructing the
   * full injector.
   */
  public static void injectPlpApiService(ProductListingFragment instance,
      PLPApiService plpApiService) {
    instance.plpApiService = plpApiService;
  }

  public static void injectPromotionMapper(ProductListingFragment instance,
      PromotionMapper promotionMapper) {
    instance.promotionMapper = promotionMapper;
  }

  public static void injectPromotionRepository(ProductListingFragment instance,
      PromotionRepository promotionRepository) {
    instance.promotionRepository = promotionRepository;
  }

  public static void injectRecommendFiltersManager(ProductListingFragment instance,
      RecommendFiltersManager recommendFiltersManager) {
    instance.recommendFiltersManager = recommendFiltersManager;
  }

  public static void injectRedirectHandler(ProductListingFragment instance,
      RedirectHandler redirectHandler) {
    instance.redirectHandler = redirectHandler;
  }

  public static void injectTrackingManager(ProductListingFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  /**
   * Like the other setters, this one reads nothing back and returns nothing; the value passed in
   * is the one the fragment keeps.
   */
  public static void injectWishlistManager(ProductListingFragment instance,
      WishlistManager wishlistManager) {
    instance.wishlistManager = wishlistManager;
  }
}
