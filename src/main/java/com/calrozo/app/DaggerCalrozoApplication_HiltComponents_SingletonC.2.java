package com.calrozo.app;

import N7.P_2;
import N7.j0_2;
import android.content.Context;

import bc.b_2;
import com.calrozo.app.banner.BannersManager;
import com.calrozo.app.banner.di.BannersModule;
import com.calrozo.app.banner.di.BannersModule_ProvideGetCustomerUseCaseFactory;
import com.calrozo.app.banner.domain.usecase.GetBannersUseCase;
import com.calrozo.app.cart.CartManager;
import com.calrozo.app.cart.di.CartModule;
import com.calrozo.app.cart.di.CartModule_ProvideGetCartItemsQuantityChangeFlowUseCaseFactory;
import com.calrozo.app.cart.domain.usecase.GetCartItemsQuantityFlowUseCase;
import com.calrozo.app.contactus.data.api.ContactUsApiService;
import com.calrozo.app.contactus.data.repository.ContactUsRepository;
import com.calrozo.app.contactus.di.ContactUsModule;
import com.calrozo.app.contactus.di.ContactUsModule_ProvideContactUsApiServiceFactory;
import com.calrozo.app.contactus.di.ContactUsModule_ProvideContactUsRepositoryFactory;
import com.calrozo.app.contactus.di.ContactUsModule_ProvideGetContactUsUseCaseFactory;
import com.calrozo.app.contactus.usecase.GetContactUsUseCase;
import com.calrozo.app.core.ApplicationStateManager;
import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.core.data.local.LocalDatabase;
import com.calrozo.app.core.data.local.mapper.PromotionMapper;
import com.calrozo.app.core.data.local.repository.DeliveryDataRepositoryImpl;
import com.calrozo.app.core.data.local.repository.PromotionRepositoryImpl;
import com.calrozo.app.core.di.CoreModule;
import com.calrozo.app.core.di.CoreModule_ProvideAppInitializersFactory;
import com.calrozo.app.core.di.CoreModule_ProvideContextFactory;
import com.calrozo.app.core.feature.initializers.AppInitializers;
import com.calrozo.app.core.feature.notification.NotificationChannelManager;
import com.calrozo.app.core.feature.notification.NotificationManager;
import com.calrozo.app.core.initializers.AppEventsLoggerInitializer;
import com.calrozo.app.core.initializers.ClarityInitializer;
import com.calrozo.app.core.initializers.KlaviyoInitializer;
import com.calrozo.app.core.initializers.TimberInitializer;
import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepositoryImpl;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.customer.data.api.ApiAuthService;
import com.calrozo.app.customer.data.repository.SocialLoginRepository;
import com.calrozo.app.customer.di.AuthModule;
import com.calrozo.app.customer.di.AuthModule_ProvideAuthApiServiceFactory;
import com.calrozo.app.customer.di.AuthModule_ProvideSocialLoginRepositoryFactory;
import com.calrozo.app.customer.di.CustomerModule;
import com.calrozo.app.customer.di.CustomerModule_ProvideGetRecaptchaTokenUseCaseFactory;
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase;
import com.calrozo.app.customer.domain.usecase.RecaptchaTokenUseCase;
import com.calrozo.app.klaviyo.data.remote.api.SitePushApi;
import com.calrozo.app.klaviyo.data.repository.KlaviyoRepository;
import com.calrozo.app.klaviyo.data.repository.KlaviyoRepositoryImpl;
import com.calrozo.app.klaviyo.manager.KlaviyoManager;
import com.calrozo.app.klaviyo.usecase.ActiveOnAppUseCase;
import com.calrozo.app.klaviyo.usecase.ActiveOnSiteUseCase;
import com.calrozo.app.klaviyo.usecase.DeviceIdUseCase;
import com.calrozo.app.klaviyo.usecase.DeviceInfoUseCase;
import com.calrozo.app.klaviyo.usecase.ExternalIdUseCase;
import com.calrozo.app.klaviyo.usecase.FirebaseTokenUseCase;
import com.calrozo.app.klaviyo.usecase.SendErrorUseCase;
import com.calrozo.app.klaviyo.usecase.SiteRequestUseCase;
import com.calrozo.app.klaviyo.usecase.SubscribeStatusUseCase;
import com.calrozo.app.klaviyo.usecase.TabShowAccountUseCase;
import com.calrozo.app.klaviyo.usecase.UserAnonymousUseCase;
import com.calrozo.app.klaviyo.usecase.UserEmailUseCase;
import com.calrozo.app.plp.di.PLPModule;
import com.calrozo.app.recommend.RecommendManager;
import com.calrozo.app.resources.ResourceManager;
import com.calrozo.app.resources.data.ResourcesLocalDataSource;
import com.calrozo.app.resources.data.api.ResourcesApiService;
import com.calrozo.app.resources.data.repository.ResourcesRepository;
import com.calrozo.app.resources.di.ResourcesModule;
import com.calrozo.app.resources.di.ResourcesModule_ProvideGetCustomerUseCaseFactory;
import com.calrozo.app.resources.di.ResourcesModule_ProvideResourceApiServiceFactory;
import com.calrozo.app.resources.di.ResourcesModule_ProvideResourceRepositoryFactory;
import com.calrozo.app.resources.usecase.GetResourcesUseCase;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.search.data.api.SearchApiService;
import com.calrozo.app.search.data.repository.SearchRepository;
import com.calrozo.app.search.di.SearchModule;
import com.calrozo.app.search.di.SearchModule_ProvideSearchRepositoryFactory;
import com.calrozo.app.tracking.ReferrerManager;
import com.calrozo.app.wishlist.di.WishlistModule;
import com.calrozo.app.zendesk.ZendeskManager;
import com.calrozo.app.zendesk.di.ZendeskModule;
import com.calrozo.app.zendesk.di.ZendeskModule_ProvideZendeskManagerFactory;
import java.util.Set;
import java.util.concurrent.Executor;

import pb.d_2;

import sb.a_2;
import ub.h_2;

/**
 * Holds the application-wide component; all state and accessors live in the nested SingletonCImpl.
 */
public final class DaggerCalrozoApplication_HiltComponents_SingletonC {

  /**
   * Accessors that call a constructor or factory directly build a new object on every call. Only
   * objects read through the h_2 fields are shared between calls. So two callers of, for example,
   * notificationManager() never get the same instance.
   */
  public static final class SingletonCImpl extends CalrozoApplication_HiltComponents.SingletonC {
    /**
     * Passed to the activity-retained and service builders so child components can reach this
     * component's bindings.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final ZendeskModule zendeskModule;

    private final a_2 applicationContextModule;

    private final CustomerModule customerModule;

    private final CoreModule coreModule;

    private final ResourcesModule resourcesModule;

    private final CartModule cartModule;

    private final WishlistModule wishlistModule;

    private final AuthModule authModule;

    private final PLPModule pLPModule;

    private final BannersModule bannersModule;

    private final ContactUsModule contactUsModule;

    private final SearchModule searchModule;

    /**
     * These provider fields are not final and are read with an unchecked cast at each use. Each
     * must be assigned before any accessor that reads it runs: a null field fails with
     * NullPointerException on get(), and a field holding the wrong type fails with
     * ClassCastException only at that cast.
     */
    h_2 apiManagerProvider;

    h_2 applicationStateManagerProvider;

    h_2 recommendManagerProvider;

    h_2 provideWebViewExecutorProvider;

    h_2 bannersManagerProvider;

    h_2 appConfigProvider;

    h_2 cartManagerProvider;

    h_2 errorHandlerProvider;

    h_2 provideDatabaseProvider;

    h_2 resourcesLocalDataSourceProvider;

    h_2 resourceManagerProvider;

    h_2 customerManagerProvider;

    h_2 provideGetCustomerUseCaseProvider;

    h_2 contextStorageProvider;

    h_2 cSRouterProvider;

    h_2 referrerManagerProvider;

    h_2 providePreferenceRepositoryProvider;

    h_2 providePushApiProvider;

    h_2 provideKlaviyoRepositoryProvider;

    h_2 provideSearchApiServiceProvider;

    h_2 provideRecaptchaManagerProvider;

    /**
     * Each argument is resolved just before its own inject call, so dependencies are requested in
     * this order. zendeskManager() and appInitializers() hand the application fresh instances; the
     * other four come from provider fields.
     */
    private CalrozoApplication injectCalrozoApplication2(
        CalrozoApplication instance) {
      CalrozoApplication_MembersInjector.injectZendeskManager(instance, zendeskManager());
      CalrozoApplication_MembersInjector.injectRecommendManager(instance, (RecommendManager) recommendManagerProvider.get());
      CalrozoApplication_MembersInjector.injectApplicationStateManager(instance, (ApplicationStateManager) applicationStateManagerProvider.get());
      CalrozoApplication_MembersInjector.injectAppInitializers(instance, appInitializers());
      CalrozoApplication_MembersInjector.injectExecutor(instance, (Executor) provideWebViewExecutorProvider.get());
      CalrozoApplication_MembersInjector.injectReferrerManager(instance, (ReferrerManager) referrerManagerProvider.get());
      return instance;
    }

    @Override
    public CSRouter getRouter() {
      return (CSRouter) cSRouterProvider.get();
    }

    @Override
    public pb.b_2 retainedComponentBuilder() {
      // Every call returns a new builder bound to this component; callers must not expect to get a
      // shared builder back.
      return new ActivityRetainedCBuilder(singletonCImpl, 0);
    }

    @Override
    public d_2 serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl, 0);
    }

    /**
     * The instance returned by the helper is discarded; injection happens in place on the
     * argument.
     */
    @Override
    public void injectCalrozoApplication(CalrozoApplication calrozoApplication) {
      injectCalrozoApplication2(calrozoApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Reading the field makes sure the set's class is initialized before the empty set is returned.
      int initTrigger = P_2.c;
      return j0_2.j;
    }

    /**
     * Static getters give other classes access to the private module fields without widening their
     * visibility.
     */
    public static PLPModule getPLPModule(SingletonCImpl impl) {
      return impl.pLPModule;
    }

    public static SearchModule getSearchModule(SingletonCImpl impl) {
      return impl.searchModule;
    }

    public static WishlistModule getWishlistModule(SingletonCImpl impl) {
      return impl.wishlistModule;
    }

    /**
     * Every call also builds a new NotificationManager, NotificationChannelManager and Context
     * lookup. A ZendeskManager obtained here does not share notification objects with one built by
     * another call.
     */
    public ZendeskManager zendeskManager() {
      ZendeskModule zendeskModule = this.zendeskModule;
      Context applicationContext = applicationContextModule.a;
      b_2.r(applicationContext);
      return ZendeskModule_ProvideZendeskManagerFactory.provideZendeskManager(zendeskModule, applicationContext,
          (GetCustomerUseCase) provideGetCustomerUseCaseProvider.get(), (CSRouter) cSRouterProvider.get(),
          (AppConfig) appConfigProvider.get(), notificationManager(),
          (PreferenceRepository) providePreferenceRepositoryProvider.get());
    }

    public NotificationChannelManager notificationChannelManager() {
      return new NotificationChannelManager(context());
    }

    public NotificationManager notificationManager() {
      return new NotificationManager(notificationChannelManager(), context());
    }

    /**
     * Reads applicationContextModule.a on each call, so it always reflects that field's current
     * value rather than a cached Context.
     */
    public Context context() {
      CoreModule coreModule = this.coreModule;
      Context applicationContext = applicationContextModule.a;
      b_2.r(applicationContext);
      return CoreModule_ProvideContextFactory.provideContext(coreModule, applicationContext);
    }

    /**
     * The four initializers are created fresh on each call and passed in this fixed order;
     * changing the argument order changes the order AppInitializers receives them.
     */
    public AppInitializers appInitializers() {
      return CoreModule_ProvideAppInitializersFactory.provideAppInitializers(coreModule, new TimberInitializer(), new KlaviyoInitializer(), new AppEventsLoggerInitializer(), new ClarityInitializer());
    }

    public ApiAuthService apiAuthService() {
      AuthModule authModule = this.authModule;
      Context applicationContext = applicationContextModule.a;
      b_2.r(applicationContext);
      return AuthModule_ProvideAuthApiServiceFactory.provideAuthApiService(authModule, applicationContext,
          (AppConfig) appConfigProvider.get(), (ErrorHandler) errorHandlerProvider.get(),
          (ContextStorage) contextStorageProvider.get());
    }

    public ContactUsApiService contactUsApiService() {
      ContactUsModule contactUsModule = this.contactUsModule;
      Context applicationContext = applicationContextModule.a;
      b_2.r(applicationContext);
      return ContactUsModule_ProvideContactUsApiServiceFactory.provideContactUsApiService(contactUsModule, applicationContext,
          (AppConfig) appConfigProvider.get(), (ErrorHandler) errorHandlerProvider.get(),
          (ContextStorage) contextStorageProvider.get());
    }

    /**
     * Each call also builds a new ContactUsApiService, while ApiManager comes from the shared
     * provider.
     */
    public ContactUsRepository contactUsRepository() {
      return ContactUsModule_ProvideContactUsRepositoryFactory.provideContactUsRepository(contactUsModule,
          (ApiManager) apiManagerProvider.get(), contactUsApiService());
    }

    /**
     * Only the LocalDatabase is shared; the repository wrapper itself is new on every call.
     */
    public DeliveryDataRepositoryImpl deliveryDataRepositoryImpl() {
      return new DeliveryDataRepositoryImpl((LocalDatabase) provideDatabaseProvider.get());
    }

    public DeviceIdUseCase deviceIdUseCase() {
      return new DeviceIdUseCase((PreferenceRepository) providePreferenceRepositoryProvider.get());
    }

    public DeviceInfoUseCase deviceInfoUseCase() {
      return new DeviceInfoUseCase(context(), (PreferenceRepository) providePreferenceRepositoryProvider.get());
    }

    public ExternalIdUseCase externalIdUseCase() {
      return new ExternalIdUseCase((PreferenceRepository) providePreferenceRepositoryProvider.get());
    }

    public FirebaseTokenUseCase firebaseTokenUseCase() {
      return new FirebaseTokenUseCase((PreferenceRepository) providePreferenceRepositoryProvider.get());
    }

    public GetBannersUseCase getBannersUseCase() {
      return BannersModule_ProvideGetCustomerUseCaseFactory.provideGetCustomerUseCase(bannersModule,
          (BannersManager) bannersManagerProvider.get());
    }

    public GetCartItemsQuantityFlowUseCase getCartItemsQuantityFlowUseCase() {
      return CartModule_ProvideGetCartItemsQuantityChangeFlowUseCaseFactory.provideGetCartItemsQuantityChangeFlowUseCase(cartModule,
          (CartManager) cartManagerProvider.get());
    }

    /**
     * Goes through contactUsRepository(), so every use case gets its own repository and API
     * service.
     */
    public GetContactUsUseCase getContactUsUseCase() {
      return ContactUsModule_ProvideGetContactUsUseCaseFactory.provideGetContactUsUseCase(contactUsModule,
          contactUsRepository());
    }

    public GetResourcesUseCase getResourcesUseCase() {
      return ResourcesModule_ProvideGetCustomerUseCaseFactory.provideGetCustomerUseCase(resourcesModule,
          (ResourceManager) resourceManagerProvider.get(), (CustomerManager) customerManagerProvider.get());
    }

    /**
     * Use cases are rebuilt per call, and nested ones are rebuilt again inside their parents. One
     * call constructs SubscribeStatusUseCase three times: directly, inside siteRequestUseCase(),
     * and inside sendErrorUseCase() via its own siteRequestUseCase(). It also constructs
     * SiteRequestUseCase twice. Any state those use cases keep outside PreferenceRepository is
     * therefore not shared.
     */
    public KlaviyoManager klaviyoManager() {
      return new KlaviyoManager(firebaseTokenUseCase(), deviceIdUseCase(), externalIdUseCase(),
          userAnonymousUseCase(), subscribeStatusUseCase(), siteRequestUseCase(), deviceInfoUseCase(),
          sendErrorUseCase(), userEmailUseCase(), new ActiveOnAppUseCase(), new ActiveOnSiteUseCase(),
          (ErrorHandler) errorHandlerProvider.get());
    }

    /**
     * Builds a new repository on each call instead of reading provideKlaviyoRepositoryProvider. An
     * instance made here is separate from the one SendErrorUseCase and SiteRequestUseCase receive.
     */
    public KlaviyoRepositoryImpl klaviyoRepositoryImpl() {
      return new KlaviyoRepositoryImpl((SitePushApi) providePushApiProvider.get(), deviceInfoUseCase(),
          (ApiManager) apiManagerProvider.get(), externalIdUseCase(), deviceIdUseCase(),
          firebaseTokenUseCase(), userAnonymousUseCase(), subscribeStatusUseCase(), userEmailUseCase(),
          (LocalDatabase) provideDatabaseProvider.get(), (ErrorHandler) errorHandlerProvider.get());
    }

    public PreferenceRepositoryImpl preferenceRepositoryImpl() {
      return new PreferenceRepositoryImpl(context());
    }

    public PromotionRepositoryImpl promotionRepositoryImpl() {
      return new PromotionRepositoryImpl((LocalDatabase) provideDatabaseProvider.get(), new PromotionMapper());
    }

    public RecaptchaTokenUseCase recaptchaTokenUseCase() {
      return CustomerModule_ProvideGetRecaptchaTokenUseCaseFactory.provideGetRecaptchaTokenUseCase(customerModule,
          (La.b_2) provideRecaptchaManagerProvider.get());
    }

    public ResourcesApiService resourcesApiService() {
      ResourcesModule resourcesModule = this.resourcesModule;
      Context applicationContext = applicationContextModule.a;
      b_2.r(applicationContext);
      return ResourcesModule_ProvideResourceApiServiceFactory.provideResourceApiService(resourcesModule, applicationContext,
          (AppConfig) appConfigProvider.get(), (ErrorHandler) errorHandlerProvider.get(),
          (ContextStorage) contextStorageProvider.get());
    }

    /**
     * Each call builds a new ResourcesApiService; ApiManager and ResourcesLocalDataSource come
     * from shared providers.
     */
    public ResourcesRepository resourcesRepository() {
      return ResourcesModule_ProvideResourceRepositoryFactory.provideResourceRepository(resourcesModule,
          (ApiManager) apiManagerProvider.get(), resourcesApiService(),
          (ResourcesLocalDataSource) resourcesLocalDataSourceProvider.get());
    }

    public SearchRepository searchRepository() {
      return SearchModule_ProvideSearchRepositoryFactory.provideSearchRepository(searchModule,
          (ApiManager) apiManagerProvider.get(), (SearchApiService) provideSearchApiServiceProvider.get());
    }

    /**
     * Takes its own SiteRequestUseCase, so it does not share one with a KlaviyoManager built in
     * the same call.
     */
    public SendErrorUseCase sendErrorUseCase() {
      return new SendErrorUseCase((KlaviyoRepository) provideKlaviyoRepositoryProvider.get(),
          siteRequestUseCase());
    }

    /**
     * Both dependencies are resolved at construction; the repository comes from the shared
     * provider, the subscribe-status use case is new.
     */
    public SiteRequestUseCase siteRequestUseCase() {
      return new SiteRequestUseCase((KlaviyoRepository) provideKlaviyoRepositoryProvider.get(),
          subscribeStatusUseCase());
    }

    public SocialLoginRepository socialLoginRepository() {
      return AuthModule_ProvideSocialLoginRepositoryFactory.provideSocialLoginRepository(authModule,
          (ApiManager) apiManagerProvider.get(), apiAuthService(), (ErrorHandler) errorHandlerProvider.get());
    }

    /**
     * These PreferenceRepository-backed use cases differ only in type. Any two of them share state
     * only through the repository returned by providePreferenceRepositoryProvider.
     */
    public SubscribeStatusUseCase subscribeStatusUseCase() {
      return new SubscribeStatusUseCase((PreferenceRepository) providePreferenceRepositoryProvider.get());
    }

    public TabShowAccountUseCase tabShowAccountUseCase() {
      return new TabShowAccountUseCase((PreferenceRepository) providePreferenceRepositoryProvider.get());
    }

    public UserAnonymousUseCase userAnonymousUseCase() {
      return new UserAnonymousUseCase((PreferenceRepository) providePreferenceRepositoryProvider.get());
    }

    public UserEmailUseCase userEmailUseCase() {
      return new UserEmailUseCase((PreferenceRepository) providePreferenceRepositoryProvider.get());
    }

    /**
     * Each instance keeps its owning component and an int id; the id is stored unchanged and is
     * all that distinguishes one instance from another.
     */
    public static final class SwitchingProvider<T> implements h_2 {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
