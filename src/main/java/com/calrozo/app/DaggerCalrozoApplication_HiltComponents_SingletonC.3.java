package com.calrozo.app;
import android.content.Context;

import bc.b_2;
import com.calrozo.app.banner.BannersManager;
import com.calrozo.app.banner.data.BannersLocalDataSource;
import com.calrozo.app.banner.data.api.BannersApiService;
import com.calrozo.app.banner.data.repository.BannersRepository;
import com.calrozo.app.banner.di.BannersModule;
import com.calrozo.app.banner.di.BannersModule_ProvideBannersApiServiceFactory;
import com.calrozo.app.banner.di.BannersModule_ProvideBannersRepositoryFactory;
import com.calrozo.app.cart.CartManager;
import com.calrozo.app.cart.data.api.CartApiService;
import com.calrozo.app.cart.data.repository.CartRepository;
import com.calrozo.app.cart.di.CartModule;
import com.calrozo.app.cart.di.CartModule_ProvideCartApiServiceFactory;
import com.calrozo.app.cart.di.CartModule_ProvideCartRepositoryFactory;
import com.calrozo.app.core.ApplicationStateManager;
import com.calrozo.app.core.data.ApplicationStateLocalDataSource;
import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.core.data.repository.ApplicationStateRepository;
import com.calrozo.app.core.di.CoreModule;
import com.calrozo.app.core.di.CoreModule_ProvideApplicationStateLocalDataSourceFactory;
import com.calrozo.app.core.di.CoreModule_ProvideApplicationStateRepositoryFactory;
import com.calrozo.app.core.di.CoreModule_ProvideDataStoreManagerFactory;
import com.calrozo.app.core.di.CoreModule_ProvideDatabaseFactory;
import com.calrozo.app.core.di.CoreModule_ProvideDeliveryDataRepositoryFactory;
import com.calrozo.app.core.di.CoreModule_ProvidePreferenceRepositoryFactory;
import com.calrozo.app.core.di.CoreModule_ProvidePromotionRepositoryFactory;
import com.calrozo.app.core.di.CoreModule_ProvideWebViewExecutorFactory;
import com.calrozo.app.core.util.ApiErrorHandler;
import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ConnectionManager;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.customer.AuthManager;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.customer.data.api.CustomerApiService;
import com.calrozo.app.customer.data.repository.CustomerRepository;
import com.calrozo.app.customer.data.repository.SocialLoginRepository;
import com.calrozo.app.customer.di.CustomerModule;
import com.calrozo.app.customer.di.CustomerModule_ProvideCustomerApiServiceFactory;
import com.calrozo.app.customer.di.CustomerModule_ProvideCustomerRepositoryFactory;
import com.calrozo.app.customer.di.CustomerModule_ProvideGetCustomerFlowUseCaseFactory;
import com.calrozo.app.customer.di.CustomerModule_ProvideGetCustomerUseCaseFactory;
import com.calrozo.app.customer.di.CustomerModule_ProvideGetEnvironmentFlowUseCaseFactory;
import com.calrozo.app.customer.di.CustomerModule_ProvideGetSessionFlowUseCaseFactory;
import com.calrozo.app.customer.di.CustomerModule_ProvideRecaptchaManagerFactory;
import com.calrozo.app.customer.di.CustomerModule_ProvideSwitchEnvironmentUseCaseFactory;
import com.calrozo.app.customer.domain.usecase.GetCustomerFlowUseCase;
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase;
import com.calrozo.app.customer.domain.usecase.GetEnvironmentFlowUseCase;
import com.calrozo.app.customer.domain.usecase.GetSessionFlowUseCase;
import com.calrozo.app.customer.domain.usecase.RecaptchaTokenUseCase;
import com.calrozo.app.facebook.FacebookManager;
import com.calrozo.app.klaviyo.di.KlaviyoModule;
import com.calrozo.app.klaviyo.di.KlaviyoModule_ProvideKlaviyoRepositoryFactory;
import com.calrozo.app.klaviyo.di.KlaviyoModule_ProvidePushApiFactory;
import com.calrozo.app.klaviyo.manager.KlaviyoManager;
import com.calrozo.app.klaviyo.usecase.TabShowAccountUseCase;
import com.calrozo.app.klaviyo.usecase.UserAnonymousUseCase;
import com.calrozo.app.menu.data.api.MenuApiService;
import com.calrozo.app.menu.data.repository.MenuRepository;
import com.calrozo.app.menu.di.MenuModule;
import com.calrozo.app.menu.di.MenuModule_ProvideGetMenuUseCaseFactory;
import com.calrozo.app.menu.di.MenuModule_ProvideMenuApiServiceFactory;
import com.calrozo.app.menu.di.MenuModule_ProvideMenuRepositoryFactory;
import com.calrozo.app.outfit.di.OutfitModule;
import com.calrozo.app.outfit.di.OutfitModule_ProvideOutfitApiServiceFactory;
import com.calrozo.app.pdp.data.source.SizeCodeLocalDataSource;
import com.calrozo.app.pdp.di.PDPModule;
import com.calrozo.app.pdp.di.PDPModule_ProvidePDPApiServiceFactory;
import com.calrozo.app.pdp.di.PDPModule_ProvideSizeCodeRepositoryFactory;
import com.calrozo.app.pdp.di.PDPModule_ProvideSizeLocalDataSourceFactory;
import com.calrozo.app.plp.RecommendFiltersManager;
import com.calrozo.app.plp.data.repository.RecommendFiltersRepository;
import com.calrozo.app.plp.data.source.RecommendFiltersLocalDataSource;
import com.calrozo.app.plp.di.PLPModule;
import com.calrozo.app.plp.di.PLPModule_ProvidePLPApiServiceFactory;
import com.calrozo.app.plp.di.PLPModule_ProvideRecommendFiltersLocalDataSourceFactory;
import com.calrozo.app.plp.di.PLPModule_ProvideRecommendFiltersRepositoryFactory;
import com.calrozo.app.recommend.RecommendManager;
import com.calrozo.app.resources.ResourceManager;
import com.calrozo.app.resources.data.ResourcesLocalDataSource;
import com.calrozo.app.resources.data.repository.ResourcesRepository;
import com.calrozo.app.resources.usecase.GetResourcesUseCase;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.router.RedirectHandler;
import com.calrozo.app.router.URLChecker;
import com.calrozo.app.search.di.SearchModule;
import com.calrozo.app.search.di.SearchModule_ProvideSearchApiServiceFactory;
import com.calrozo.app.tracking.ReferrerManager;
import com.calrozo.app.tracking.TrackingManager;
import com.calrozo.app.wishlist.WishlistManager;
import com.calrozo.app.wishlist.data.api.WishlistApiService;
import com.calrozo.app.wishlist.data.repository.WishlistRepository;
import com.calrozo.app.wishlist.di.WishlistModule;
import com.calrozo.app.wishlist.di.WishlistModule_ProvideGetWishlistUseCaseFactory;
import com.calrozo.app.wishlist.di.WishlistModule_ProvideWishlistApiServiceFactory;
import com.calrozo.app.wishlist.di.WishlistModule_ProvideWishlistRepositoryFactory;

import ub.h_2;

/**
 * Outer holder for SingletonCImpl; it declares no members of its own.
 */
public final class DaggerCalrozoApplication_HiltComponents_SingletonC {

  /**
   * Singleton-scoped component. Its h_2 fields are read by SwitchingProvider.get(), where each
   * case builds one binding from them. Changing a dependency means updating both the field set and
   * the case that reads it.
   */
  public static final class SingletonCImpl extends CalrozoApplication_HiltComponents.SingletonC {
    /**
     * Every field below is read through singletonCImpl inside SwitchingProvider.get(). A field
     * that is still null when a case reads it makes that case throw NullPointerException, so all
     * fields a case touches must be assigned before that case's get() runs.
     */
    h_2 apiManagerProvider;

    h_2 appConfigProvider;

    h_2 applicationStateManagerProvider;

    h_2 bannersLocalDataSourceProvider;

    h_2 cSRouterProvider;

    h_2 connectionManagerProvider;

    h_2 contextStorageProvider;

    h_2 customerManagerProvider;

    h_2 errorHandlerProvider;

    h_2 provideApplicationStateLocalDataSourceProvider;

    h_2 provideApplicationStateRepositoryProvider;

    h_2 provideBannersApiServiceProvider;

    h_2 provideBannersRepositoryProvider;

    h_2 provideCartApiServiceProvider;

    h_2 provideCartRepositoryProvider;

    h_2 provideCustomerApiServiceProvider;

    h_2 provideCustomerRepositoryProvider;

    h_2 provideGetCustomerFlowUseCaseProvider;

    h_2 provideGetCustomerUseCaseProvider;

    h_2 provideGetEnvironmentFlowUseCaseProvider;

    h_2 provideGetSessionFlowUseCaseProvider;

    h_2 provideMenuApiServiceProvider;

    h_2 provideMenuRepositoryProvider;

    h_2 providePreferenceRepositoryProvider;

    h_2 provideRecommendFiltersLocalDataSourceProvider;

    h_2 provideRecommendFiltersRepositoryProvider;

    h_2 provideSizeLocalDataSourceProvider;

    h_2 provideWishlistApiServiceProvider;

    h_2 provideWishlistRepositoryProvider;

    h_2 redirectHandlerProvider;

    h_2 resourceManagerProvider;

    h_2 trackingManagerProvider;

    h_2 uRLCheckerProvider;

    h_2 wishlistManagerProvider;

    /**
     * Points at this instance. SwitchingProvider receives the same object through its constructor
     * and reaches every field through it.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Creates the binding selected by its index.
     */
    public static final class SwitchingProvider<T> implements h_2 {
      /**
       * The class is static nested, so the component has to be passed in explicitly. The
       * constructor does not check it for null, and a null component fails at the first field read
       * in get().
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed for the life of the instance and used only to pick a case in get(). Valid ids are 0
       * through 58. Any other id throws AssertionError on every get() call, with the id as the
       * message; for example, id 59 gives the message "59".
       */
      private final int id;

      /**
       * Package-private, so only code in com.calrozo.app can create one. The caller is
       * responsible for pairing the id with the type parameter it expects.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The (T) casts are unchecked because of erasure, so a wrong id/type pairing does not fail
       * inside get(). For example, a SwitchingProvider<ApiManager> built with id 4 returns a
       * ContextStorage, and the ClassCastException appears only where the caller uses the result
       * as an ApiManager.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Nothing is cached here: each get() call runs its case again. Cases that use new build a
        // fresh object on every call, and cases that delegate to a module factory return whatever
        // that factory returns.
        switch (this.id) {
          case 0:
            // Depends on customerManagerProvider, so this case cannot be served before that field
            // is assigned. Cases 25, 55, 56 and 58 share the same requirement.
            return (T) CustomerModule_ProvideGetCustomerUseCaseFactory.provideGetCustomerUseCase(SingletonCImpl.accessCustomerModule(singletonCImpl),
                (CustomerManager) singletonCImpl.customerManagerProvider.get());
          case 1: {
            // Dependencies are fetched into locals in the constructor's parameter order before
            // construction. This fetch order is also the order in which these providers are first
            // asked for a value.
            CustomerRepository repository = (CustomerRepository) singletonCImpl.provideCustomerRepositoryProvider.get();
            ApiManager apiManager = (ApiManager) singletonCImpl.apiManagerProvider.get();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            ContextStorage storage = (ContextStorage) singletonCImpl.contextStorageProvider.get();
            // userAnonymousUseCase() and klaviyoManager() are component methods, not provider
            // fields, so they run again on every get() of this case.
            UserAnonymousUseCase userAnonymousUseCase = singletonCImpl.userAnonymousUseCase();
            KlaviyoManager klaviyoManager = singletonCImpl.klaviyoManager();
            return (T) new CustomerManager(repository, apiManager, handler, storage, userAnonymousUseCase, klaviyoManager);
          }
          case 2:
            return (T) CustomerModule_ProvideCustomerRepositoryFactory.provideCustomerRepository(SingletonCImpl.accessCustomerModule(singletonCImpl),
                (ApiManager) singletonCImpl.apiManagerProvider.get(),
                (CustomerApiService) singletonCImpl.provideCustomerApiServiceProvider.get(),
                (PreferenceRepository) singletonCImpl.providePreferenceRepositoryProvider.get());
          // ApiManager takes storage, connection manager and error handler, in that order. Each is
          // read from its own provider field.
          case 3: {
            ContextStorage storage = (ContextStorage) singletonCImpl.contextStorageProvider.get();
            ConnectionManager connectionManager = (ConnectionManager) singletonCImpl.connectionManagerProvider.get();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            return (T) new ApiManager(storage, connectionManager, handler);
          }
          case 4:
            // Has no dependencies, so it can be served before any other field is assigned. Case 6
            // is the same.
            return (T) new ContextStorage();
          case 5: {
            // Reads the application context from the module's field a and passes it to b_2.r
            // before use. The same lookup and call precede every case below that passes
            // appContext.
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            return (T) new ConnectionManager(appContext);
          }
          case 6:
            return (T) new ErrorHandler();
          case 7: {
            CustomerModule module = SingletonCImpl.accessCustomerModule(singletonCImpl);
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            return (T) CustomerModule_ProvideCustomerApiServiceFactory.provideCustomerApiService(module,
                appContext, (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          case 8: {
            // Uses singletonCImpl.context() instead of the module field, with no b_2.r call. Cases
            // 12, 23 and 24 follow the same pattern.
            Context context = singletonCImpl.context();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            return (T) new AppConfig(context, handler);
          }
          case 9:
            // The module factory receives the result of a component method, which runs on every
            // get() of this case. Cases 10, 44 and 51 work the same way.
            return (T) CoreModule_ProvidePreferenceRepositoryFactory.providePreferenceRepository(SingletonCImpl.accessCoreModule(singletonCImpl),
                singletonCImpl.preferenceRepositoryImpl());
          case 10:
            return (T) KlaviyoModule_ProvideKlaviyoRepositoryFactory.provideKlaviyoRepository(SingletonCImpl.accessKlaviyoModule(singletonCImpl),
                singletonCImpl.klaviyoRepositoryImpl());
          case 11: {
            KlaviyoModule module = SingletonCImpl.accessKlaviyoModule(singletonCImpl);
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            return (T) KlaviyoModule_ProvidePushApiFactory.providePushApi(module, appContext,
                (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          case 12:
            return (T) CoreModule_ProvideDatabaseFactory.provideDatabase(SingletonCImpl.accessCoreModule(singletonCImpl),
                singletonCImpl.context());
          case 13: {
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            ResourceManager resourceManager = (ResourceManager) singletonCImpl.resourceManagerProvider.get();
            CustomerManager customerManager = (CustomerManager) singletonCImpl.customerManagerProvider.get();
            ConnectionManager connectionManager = (ConnectionManager) singletonCImpl.connectionManagerProvider.get();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            AppConfig config = (AppConfig) singletonCImpl.appConfigProvider.get();
            // appConfigProvider.get() is called a second time here. Both results go to CSRouter in
            // adjacent AppConfig positions.
            AppConfig secondConfig = (AppConfig) singletonCImpl.appConfigProvider.get();
            ApiManager apiManager = (ApiManager) singletonCImpl.apiManagerProvider.get();
            ContextStorage storage = (ContextStorage) singletonCImpl.contextStorageProvider.get();
            // RedirectHandler's case also reads uRLCheckerProvider, and both read
            // appConfigProvider. Those fields must therefore be assigned before this case runs.
            RedirectHandler redirectHandler = (RedirectHandler) singletonCImpl.redirectHandlerProvider.get();
            URLChecker checker = (URLChecker) singletonCImpl.uRLCheckerProvider.get();
            TabShowAccountUseCase tabShowAccountUseCase = singletonCImpl.tabShowAccountUseCase();
            // Twelve arguments, several of which share a type: config and secondConfig are both
            // AppConfig. The compiler cannot catch a swap between same-typed arguments, so
            // positions must match the CSRouter constructor exactly.
            return (T) new CSRouter(appContext, resourceManager, customerManager, connectionManager, handler, config, secondConfig, apiManager,
                storage, redirectHandler, checker, tabShowAccountUseCase);
          }
          case 14: {
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            ResourcesRepository repository = singletonCImpl.resourcesRepository();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            return (T) new ResourceManager(appContext, repository, handler);
          }
          case 15: {
            Object companion = ResourcesLocalDataSource.Companion;
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            return (T) new ResourcesLocalDataSource(appContext);
          }
          case 16: {
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            AppConfig config = (AppConfig) singletonCImpl.appConfigProvider.get();
            URLChecker checker = (URLChecker) singletonCImpl.uRLCheckerProvider.get();
            return (T) new RedirectHandler(appContext, config, checker);
          }
          // URLChecker needs only AppConfig. Cases 13 and 16 both read it through
          // uRLCheckerProvider.
          case 17: {
            AppConfig config = (AppConfig) singletonCImpl.appConfigProvider.get();
            return (T) new URLChecker(config);
          }
          case 18: {
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            // RecommendManager reads both applicationStateManagerProvider and
            // customerManagerProvider. A failure in either chain surfaces here.
            ApplicationStateManager stateManager = (ApplicationStateManager) singletonCImpl.applicationStateManagerProvider.get();
            CustomerManager customerManager = (CustomerManager) singletonCImpl.customerManagerProvider.get();
            return (T) new RecommendManager(appContext, stateManager, customerManager);
          }
          case 19: {
            // ApplicationStateManager takes only the repository. The repository, in case 20, takes
            // only the local data source from provideApplicationStateLocalDataSourceProvider.
            ApplicationStateRepository repository = (ApplicationStateRepository) singletonCImpl.provideApplicationStateRepositoryProvider.get();
            return (T) new ApplicationStateManager(repository);
          }
          case 20:
            return (T) CoreModule_ProvideApplicationStateRepositoryFactory.provideApplicationStateRepository(SingletonCImpl.accessCoreModule(singletonCImpl),
                (ApplicationStateLocalDataSource) singletonCImpl.provideApplicationStateLocalDataSourceProvider.get());
          case 21: {
            CoreModule module = SingletonCImpl.accessCoreModule(singletonCImpl);
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            return (T) CoreModule_ProvideApplicationStateLocalDataSourceFactory.provideApplicationStateLocalDataSource(module,
                appContext);
          }
          case 22:
            // Takes the core module alone, with no other dependencies.
            return (T) CoreModule_ProvideWebViewExecutorFactory.provideWebViewExecutor(SingletonCImpl.accessCoreModule(singletonCImpl));
          case 23: {
            Context context = singletonCImpl.context();
            TrackingManager trackingManager = (TrackingManager) singletonCImpl.trackingManagerProvider.get();
            PreferenceRepository repository = (PreferenceRepository) singletonCImpl.providePreferenceRepositoryProvider.get();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            return (T) new ReferrerManager(context, trackingManager, repository, handler);
          }
          case 24: {
            Context context = singletonCImpl.context();
            // TrackingManager receives both the flow and the plain customer use case. These come
            // from two separate provider fields, and both need customerManagerProvider behind
            // them.
            GetCustomerFlowUseCase getCustomerFlowUseCase = (GetCustomerFlowUseCase) singletonCImpl.provideGetCustomerFlowUseCaseProvider.get();
            GetCustomerUseCase getCustomerUseCase = (GetCustomerUseCase) singletonCImpl.provideGetCustomerUseCaseProvider.get();
            GetResourcesUseCase resourcesUseCase = singletonCImpl.getResourcesUseCase();
            UserAnonymousUseCase userAnonymousUseCase = singletonCImpl.userAnonymousUseCase();
            KlaviyoManager klaviyoManager = singletonCImpl.klaviyoManager();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            // Argument order follows the locals above. The flow use case comes before the plain
            // one, and the two have different types.
            return (T) new TrackingManager(context, getCustomerFlowUseCase, getCustomerUseCase, resourcesUseCase, userAnonymousUseCase, klaviyoManager,
                handler);
          }
          case 25:
            return (T) CustomerModule_ProvideGetCustomerFlowUseCaseFactory.provideGetCustomerFlowUseCase(SingletonCImpl.accessCustomerModule(singletonCImpl),
                (CustomerManager) singletonCImpl.customerManagerProvider.get());
          case 26: {
            // CartManager reads trackingManagerProvider, so the tracking chain is requested
            // whenever a CartManager is built. WishlistManager in case 29 does the same.
            CartRepository repository = (CartRepository) singletonCImpl.provideCartRepositoryProvider.get();
            GetCustomerFlowUseCase getCustomerFlowUseCase = (GetCustomerFlowUseCase) singletonCImpl.provideGetCustomerFlowUseCaseProvider.get();
            TrackingManager trackingManager = (TrackingManager) singletonCImpl.trackingManagerProvider.get();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            return (T) new CartManager(repository, getCustomerFlowUseCase, trackingManager, handler);
          }
          case 27:
            // Cart repository takes the API manager first, then the cart API service. Wishlist
            // (30) and banners (46) follow the same leading pair.
            return (T) CartModule_ProvideCartRepositoryFactory.provideCartRepository(SingletonCImpl.accessCartModule(singletonCImpl),
                (ApiManager) singletonCImpl.apiManagerProvider.get(),
                (CartApiService) singletonCImpl.provideCartApiServiceProvider.get());
          case 28: {
            CartModule module = SingletonCImpl.accessCartModule(singletonCImpl);
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            return (T) CartModule_ProvideCartApiServiceFactory.provideCartApiService(module, appContext,
                (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          case 29: {
            WishlistRepository repository = (WishlistRepository) singletonCImpl.provideWishlistRepositoryProvider.get();
            CustomerManager customerManager = (CustomerManager) singletonCImpl.customerManagerProvider.get();
            TrackingManager trackingManager = (TrackingManager) singletonCImpl.trackingManagerProvider.get();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            return (T) new WishlistManager(repository, customerManager, trackingManager, handler);
          }
          case 30:
            return (T) WishlistModule_ProvideWishlistRepositoryFactory.provideWishlistRepository(SingletonCImpl.accessWishlistModule(singletonCImpl),
                (ApiManager) singletonCImpl.apiManagerProvider.get(),
                (WishlistApiService) singletonCImpl.provideWishlistApiServiceProvider.get());
          case 31: {
            WishlistModule module = SingletonCImpl.accessWishlistModule(singletonCImpl);
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            return (T) WishlistModule_ProvideWishlistApiServiceFactory.provideWishlistApiService(module,
                appContext, (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          case 32: {
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            return (T) new FacebookManager(appContext);
          }
          case 33: {
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            SocialLoginRepository repository = singletonCImpl.socialLoginRepository();
            AppConfig config = (AppConfig) singletonCImpl.appConfigProvider.get();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            // AuthManager reads cSRouterProvider and customerManagerProvider, which puts both of
            // those chains under every AuthManager.
            CSRouter router = (CSRouter) singletonCImpl.cSRouterProvider.get();
            CustomerManager customerManager = (CustomerManager) singletonCImpl.customerManagerProvider.get();
            ConnectionManager connectionManager = (ConnectionManager) singletonCImpl.connectionManagerProvider.get();
            // recaptchaTokenUseCase() and tabShowAccountUseCase() are component methods that run
            // on each get() of this case.
            RecaptchaTokenUseCase recaptchaTokenUseCase = singletonCImpl.recaptchaTokenUseCase();
            TabShowAccountUseCase tabShowAccountUseCase = singletonCImpl.tabShowAccountUseCase();
            return (T) new AuthManager(appContext, repository, config, handler, router, customerManager, connectionManager, recaptchaTokenUseCase,
                tabShowAccountUseCase);
          }
          case 34: {
            CustomerModule module = SingletonCImpl.accessCustomerModule(singletonCImpl);
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            return (T) CustomerModule_ProvideRecaptchaManagerFactory.provideRecaptchaManager(module, appContext);
          }
          case 35: {
            RecommendFiltersRepository repository = (RecommendFiltersRepository) singletonCImpl.provideRecommendFiltersRepositoryProvider.get();
            return (T) new RecommendFiltersManager(repository);
          }
          case 36:
            return (T) PLPModule_ProvideRecommendFiltersRepositoryFactory.provideRecommendFiltersRepository(SingletonCImpl.accessPLPModule(singletonCImpl),
                (RecommendFiltersLocalDataSource) singletonCImpl.provideRecommendFiltersLocalDataSourceProvider.get());
          case 37: {
            PLPModule module = SingletonCImpl.accessPLPModule(singletonCImpl);
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            return (T) PLPModule_ProvideRecommendFiltersLocalDataSourceFactory.provideRecommendFiltersLocalDataSource(module,
                appContext);
          }
          case 38:
            return (T) PDPModule_ProvideSizeCodeRepositoryFactory.provideSizeCodeRepository(SingletonCImpl.accessPDPModule(singletonCImpl),
                (SizeCodeLocalDataSource) singletonCImpl.provideSizeLocalDataSourceProvider.get());
          case 39: {
            PDPModule module = SingletonCImpl.accessPDPModule(singletonCImpl);
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            return (T) PDPModule_ProvideSizeLocalDataSourceFactory.provideSizeLocalDataSource(module,
                appContext);
          }
          case 40: {
            PDPModule module = SingletonCImpl.accessPDPModule(singletonCImpl);
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            return (T) PDPModule_ProvidePDPApiServiceFactory.providePDPApiService(module, appContext,
                (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          case 41: {
            // ApiErrorHandler is a separate type from ErrorHandler in case 6. It depends on the
            // router and resources, while ErrorHandler has none.
            CSRouter router = (CSRouter) singletonCImpl.cSRouterProvider.get();
            GetResourcesUseCase resourcesUseCase = singletonCImpl.getResourcesUseCase();
            ResourceManager resourceManager = (ResourceManager) singletonCImpl.resourceManagerProvider.get();
            TabShowAccountUseCase tabShowAccountUseCase = singletonCImpl.tabShowAccountUseCase();
            return (T) new ApiErrorHandler(router, resourcesUseCase, resourceManager, tabShowAccountUseCase);
          }
          case 42: {
            CoreModule module = SingletonCImpl.accessCoreModule(singletonCImpl);
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            return (T) CoreModule_ProvideDataStoreManagerFactory.provideDataStoreManager(module, appContext);
          }
          case 43: {
            PLPModule module = SingletonCImpl.accessPLPModule(singletonCImpl);
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            return (T) PLPModule_ProvidePLPApiServiceFactory.providePLPApiService(module, appContext,
                (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          case 44:
            return (T) CoreModule_ProvidePromotionRepositoryFactory.providePromotionRepository(SingletonCImpl.accessCoreModule(singletonCImpl),
                singletonCImpl.promotionRepositoryImpl());
          case 45: {
            GetCustomerUseCase getCustomerUseCase = (GetCustomerUseCase) singletonCImpl.provideGetCustomerUseCaseProvider.get();
            BannersRepository repository = (BannersRepository) singletonCImpl.provideBannersRepositoryProvider.get();
            return (T) new BannersManager(getCustomerUseCase, repository);
          }
          case 46:
            // Banner repository takes API manager, API service and local data source, in that
            // order. Each comes from its own provider field.
            return (T) BannersModule_ProvideBannersRepositoryFactory.provideBannersRepository(SingletonCImpl.accessBannersModule(singletonCImpl),
                (ApiManager) singletonCImpl.apiManagerProvider.get(),
                (BannersApiService) singletonCImpl.provideBannersApiServiceProvider.get(),
                (BannersLocalDataSource) singletonCImpl.bannersLocalDataSourceProvider.get());
          case 47: {
            BannersModule module = SingletonCImpl.accessBannersModule(singletonCImpl);
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            return (T) BannersModule_ProvideBannersApiServiceFactory.provideBannersApiService(module,
                appContext, (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          case 48: {
            Object companion = BannersLocalDataSource.Companion;
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            return (T) new BannersLocalDataSource(appContext);
          }
          case 49: {
            OutfitModule module = SingletonCImpl.accessOutfitModule(singletonCImpl);
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            return (T) OutfitModule_ProvideOutfitApiServiceFactory.provideOutfitApiService(module, appContext,
                (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          case 50:
            return (T) WishlistModule_ProvideGetWishlistUseCaseFactory.provideGetWishlistUseCase(SingletonCImpl.accessWishlistModule(singletonCImpl),
                (WishlistManager) singletonCImpl.wishlistManagerProvider.get());
          case 51:
            return (T) CoreModule_ProvideDeliveryDataRepositoryFactory.provideDeliveryDataRepository(SingletonCImpl.accessCoreModule(singletonCImpl),
                singletonCImpl.deliveryDataRepositoryImpl());
          case 52:
            return (T) MenuModule_ProvideGetMenuUseCaseFactory.provideGetMenuUseCase(SingletonCImpl.accessMenuModule(singletonCImpl),
                (MenuRepository) singletonCImpl.provideMenuRepositoryProvider.get());
          case 53:
            // Menu repository reads the session and environment flow use cases. Both of these
            // depend on customerManagerProvider.
            return (T) MenuModule_ProvideMenuRepositoryFactory.provideMenuRepository(SingletonCImpl.accessMenuModule(singletonCImpl),
                (ApiManager) singletonCImpl.apiManagerProvider.get(),
                (MenuApiService) singletonCImpl.provideMenuApiServiceProvider.get(),
                (GetSessionFlowUseCase) singletonCImpl.provideGetSessionFlowUseCaseProvider.get(),
                (GetEnvironmentFlowUseCase) singletonCImpl.provideGetEnvironmentFlowUseCaseProvider.get());
          case 54: {
            MenuModule module = SingletonCImpl.accessMenuModule(singletonCImpl);
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            return (T) MenuModule_ProvideMenuApiServiceFactory.provideMenuApiService(module, appContext,
                (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          case 55:
            return (T) CustomerModule_ProvideGetSessionFlowUseCaseFactory.provideGetSessionFlowUseCase(SingletonCImpl.accessCustomerModule(singletonCImpl),
                (CustomerManager) singletonCImpl.customerManagerProvider.get());
          case 56:
            return (T) CustomerModule_ProvideGetEnvironmentFlowUseCaseFactory.provideGetEnvironmentFlowUseCase(SingletonCImpl.accessCustomerModule(singletonCImpl),
                (CustomerManager) singletonCImpl.customerManagerProvider.get());
          case 57: {
            SearchModule module = SingletonCImpl.accessSearchModule(singletonCImpl);
            Context appContext = SingletonCImpl.accessApplicationContextModule(singletonCImpl).a;
            b_2.r(appContext);
            return (T) SearchModule_ProvideSearchApiServiceFactory.provideSearchApiService(module, appContext,
                (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          case 58:
            // The highest id. It needs both customerManagerProvider and cSRouterProvider.
            return (T) CustomerModule_ProvideSwitchEnvironmentUseCaseFactory.provideSwitchEnvironmentUseCase(SingletonCImpl.accessCustomerModule(singletonCImpl),
                (CustomerManager) singletonCImpl.customerManagerProvider.get(),
                (CSRouter) singletonCImpl.cSRouterProvider.get());
          default:
            // Reached only for an id outside 0..58. The error is thrown on each call, and no
            // object is built.
            throw new AssertionError(this.id);
        }
      }
    }
  }
}
