package com.calrozo.app;

import N7.i0_2;
import N7.s_2;

import android.app.Activity;
import android.app.Service;
import androidx.lifecycle.SavedStateHandle;

import com.calrozo.app.banner.ui.BannerViewModel;
import com.calrozo.app.banner.ui.BannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.calrozo.app.cart.CartManager;
import com.calrozo.app.contactus.ui.ContactUsViewModel;
import com.calrozo.app.contactus.ui.ContactUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.calrozo.app.core.FirebaseMessagingService;
import com.calrozo.app.core.FirebaseMessagingService_MembersInjector;
import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.core.data.local.mapper.PromotionMapper;
import com.calrozo.app.core.data.local.repository.DeliveryDataRepository;
import com.calrozo.app.core.data.local.repository.PromotionRepository;
import com.calrozo.app.core.ui.BaseActivity;
import com.calrozo.app.core.ui.BaseActivity_MembersInjector;
import com.calrozo.app.core.ui.BaseWebViewActivity_MembersInjector;
import com.calrozo.app.core.ui.MainViewModel;
import com.calrozo.app.core.ui.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.calrozo.app.core.util.ApiErrorHandler;
import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ConnectionManager;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase;
import com.calrozo.app.customer.domain.usecase.SwitchEnvironmentUseCase;
import com.calrozo.app.customer.ui.LoginActivity;
import com.calrozo.app.customer.ui.LoginActivity_MembersInjector;
import com.calrozo.app.menu.domain.usecase.ContentIdUseCase;
import com.calrozo.app.menu.domain.usecase.GetMenuUseCase;
import com.calrozo.app.menu.ui.ChildMenuViewModel;
import com.calrozo.app.menu.ui.ChildMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.calrozo.app.menu.ui.MenuViewModel;
import com.calrozo.app.menu.ui.MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.calrozo.app.menu.ui.SettingsMenuViewModel;
import com.calrozo.app.menu.ui.SettingsMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.calrozo.app.pdp.PDPViewModel;
import com.calrozo.app.pdp.PDPViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.calrozo.app.pdp.SizeCodeManager;
import com.calrozo.app.pdp.data.api.PDPApiService;
import com.calrozo.app.pdp.data.repository.SizeCodeRepository;
import com.calrozo.app.plp.RecommendFiltersManager;
import com.calrozo.app.recommend.RecommendManager;
import com.calrozo.app.resources.ResourceManager;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.router.activity.BaseRoutableActivity;
import com.calrozo.app.router.activity.BaseRoutableActivity_MembersInjector;
import com.calrozo.app.search.ui.SearchViewModel;
import com.calrozo.app.search.ui.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.calrozo.app.search.usecase.GetSearchSuggestionsUseCase;
import com.calrozo.app.splashscreen.ui.SplashViewModel;
import com.calrozo.app.splashscreen.ui.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.calrozo.app.tracking.TrackingManager;
import com.calrozo.app.wishlist.WishlistManager;

import java.util.Map;

import qb.g_2;

import rb.k;

import ub.c_2;
import ub.e_2;
import ub.h_2;

/**
 * Each nested component keeps a reference to the same SingletonCImpl, so every singleton-provider
 * lookup below resolves to one shared instance per application component.
 */
public final class DaggerCalrozoApplication_HiltComponents_SingletonC {
  public static final class ServiceCImpl extends CalrozoApplication_HiltComponents.ServiceC {
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when it is needed.
     */
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectFirebaseMessagingService(FirebaseMessagingService firebaseMessagingService) {
      injectFirebaseMessagingService2(firebaseMessagingService);
    }

    /**
     * The instance is returned only so calls can chain. The caller at 87 ignores it, because the
     * fields are set on the object it passed in.
     */
    private FirebaseMessagingService injectFirebaseMessagingService2(
        FirebaseMessagingService instance) {
      FirebaseMessagingService_MembersInjector.injectZendeskManager(instance, singletonCImpl.zendeskManager());
      FirebaseMessagingService_MembersInjector.injectKlaviyoManager(instance, singletonCImpl.klaviyoManager());
      // The cast is unchecked until run time. If the provider were bound to another type, a
      // ClassCastException would surface here during service injection, not at compile time.
      FirebaseMessagingService_MembersInjector.injectCustomerManager(instance, ((CustomerManager) (singletonCImpl.customerManagerProvider.get())));
      return instance;
    }
  }

  public static final class ActivityRetainedCImpl extends CalrozoApplication_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    h_2 provideActivityRetainedLifecycleProvider;

    /**
     * The singletonCImpl assignment must stay before initialize(). The provider built there copies
     * the field's current value, so swapping the two lines would give it a null singleton
     * reference.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, k savedStateHandleHolder) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolder);
    }

    private void initialize(k savedStateHandleHolder) {
      // The id 0 passed here must match the only id the SwitchingProvider below accepts. Any other
      // value makes every get() throw AssertionError.
      provideActivityRetainedLifecycleProvider = c_2.b(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public pb.a_2 activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public lb.a_2 getActivityRetainedLifecycle() {
      // The lifecycle is read through the provider stored in initialize(), so this method relies
      // on initialize() having run in the constructor.
      return ((lb.a_2) (provideActivityRetainedLifecycleProvider.get()));
    }

    public static final class SwitchingProvider<T> implements h_2 {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only the retained lifecycle (id 0) is provided here
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Each call to this get() builds a new object. The cast to T is erased at run time, so a
        // wrong T shows up only where the caller uses the result.
        return (T) new g_2();
      }
    }
  }

  public static final class ViewModelCImpl extends CalrozoApplication_HiltComponents.ViewModelC {
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    h_2 bannerViewModelProvider;

    h_2 childMenuViewModelProvider;

    h_2 contactUsViewModelProvider;

    h_2 mainViewModelProvider;

    h_2 menuViewModelProvider;

    h_2 pDPViewModelProvider;

    h_2 searchViewModelProvider;

    h_2 settingsMenuViewModelProvider;

    h_2 splashViewModelProvider;

    /**
     * As in ActivityRetainedCImpl, initialize() must run after both fields are assigned, because
     * each provider copies them when it is built.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle, lb.b_2 viewModelLifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandle, viewModelLifecycle);
    }

    /**
     * The nine providers are plain SwitchingProviders with no caching. Each get() constructs a new
     * view model, and the ids 0 to 8 must match the cases in SwitchingProvider.get().
     */
    private void initialize(SavedStateHandle savedStateHandle, lb.b_2 viewModelLifecycle) {
      bannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      childMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      contactUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      pDPViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      settingsMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return i0_2.g;
    }

    @Override
    public Map<Class<?>, vb.a_2> getHiltViewModelMap() {
      // The size 9 here and on the next line equals the nine entries added below. Adding or
      // removing a view model means updating both numbers along with the new entry.
      s_2.c(9, "expectedSize");
      E6.a_2 mapBuilder = new E6.a_2(9);
      // Keys are the lazyClassKeyName strings rather than Class objects. The map is rebuilt on
      // every call, but its values are the same provider fields, so no view model is created until
      // a provider's get() runs.
      mapBuilder.l(BannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bannerViewModelProvider);
      mapBuilder.l(ChildMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, childMenuViewModelProvider);
      mapBuilder.l(ContactUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, contactUsViewModelProvider);
      mapBuilder.l(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainViewModelProvider);
      mapBuilder.l(MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, menuViewModelProvider);
      mapBuilder.l(PDPViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pDPViewModelProvider);
      mapBuilder.l(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchViewModelProvider);
      mapBuilder.l(SettingsMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, settingsMenuViewModelProvider);
      mapBuilder.l(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, splashViewModelProvider);
      i0_2 providerMap = mapBuilder.d();
      return new e_2(providerMap);
    }

    /**
     * This method returns a new SizeCodeManager per call, so every PDPViewModel gets its own,
     * while the SizeCodeRepository behind it comes from the singleton component.
     */
    public SizeCodeManager sizeCodeManager() {
      return new SizeCodeManager(((SizeCodeRepository) (singletonCImpl.provideSizeCodeRepositoryProvider.get())));
    }

    /**
     * This method returns a new instance per call. ChildMenuViewModel and MenuViewModel each get a
     * separate ContentIdUseCase over the shared PreferenceRepository.
     */
    public ContentIdUseCase contentIdUseCase() {
      return new ContentIdUseCase(((PreferenceRepository) (singletonCImpl.providePreferenceRepositoryProvider.get())));
    }

    public GetSearchSuggestionsUseCase getSearchSuggestionsUseCase() {
      return new GetSearchSuggestionsUseCase(singletonCImpl.searchRepository(), ((WishlistManager) (singletonCImpl.wishlistManagerProvider.get())), ((GetCustomerUseCase) (singletonCImpl.provideGetCustomerUseCaseProvider.get())));
    }

    /**
     * Each case number must match the id given to that provider in initialize(). If the two drift
     * apart, a map key would construct a different view model class, and the unchecked cast to T
     * would not catch it here.
     */
    public static final class SwitchingProvider<T> implements h_2 {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) new BannerViewModel(singletonCImpl.getBannersUseCase(), ((ErrorHandler) (singletonCImpl.errorHandlerProvider.get())));
          case 1:
          return (T) new ChildMenuViewModel(((GetMenuUseCase) (singletonCImpl.provideGetMenuUseCaseProvider.get())), ((GetCustomerUseCase) (singletonCImpl.provideGetCustomerUseCaseProvider.get())), ((TrackingManager) (singletonCImpl.trackingManagerProvider.get())), viewModelCImpl.contentIdUseCase());
          case 2:
          return (T) new ContactUsViewModel(singletonCImpl.getContactUsUseCase(), ((GetCustomerUseCase) (singletonCImpl.provideGetCustomerUseCaseProvider.get())), ((TrackingManager) (singletonCImpl.trackingManagerProvider.get())));
          case 3:
          // MainViewModel and PDPViewModel each receive their own new PromotionMapper, while
          // PromotionRepository is shared through the singleton provider.
          return (T) new MainViewModel(((ApiManager) (singletonCImpl.apiManagerProvider.get())), ((PDPApiService) (singletonCImpl.providePDPApiServiceProvider.get())), ((PromotionRepository) (singletonCImpl.providePromotionRepositoryProvider.get())), new PromotionMapper(), ((ErrorHandler) (singletonCImpl.errorHandlerProvider.get())));
          case 4:
          return (T) new MenuViewModel(singletonCImpl.zendeskManager(), ((GetCustomerUseCase) (singletonCImpl.provideGetCustomerUseCaseProvider.get())), ((GetMenuUseCase) (singletonCImpl.provideGetMenuUseCaseProvider.get())), ((TrackingManager) (singletonCImpl.trackingManagerProvider.get())), viewModelCImpl.contentIdUseCase());
          case 5:
          // The arguments are positional and must follow the PDPViewModel constructor's parameter
          // order exactly. sizeCodeManager() creates a fresh manager for this view model only.
          return (T) new PDPViewModel(((ApiManager) (singletonCImpl.apiManagerProvider.get())), ((WishlistManager) (singletonCImpl.wishlistManagerProvider.get())), ((PDPApiService) (singletonCImpl.providePDPApiServiceProvider.get())), ((CustomerManager) (singletonCImpl.customerManagerProvider.get())), ((RecommendManager) (singletonCImpl.recommendManagerProvider.get())), ((CartManager) (singletonCImpl.cartManagerProvider.get())), ((TrackingManager) (singletonCImpl.trackingManagerProvider.get())), ((ErrorHandler) (singletonCImpl.errorHandlerProvider.get())), ((ApiErrorHandler) (singletonCImpl.apiErrorHandlerProvider.get())), ((ContextStorage) (singletonCImpl.contextStorageProvider.get())), ((RecommendFiltersManager) (singletonCImpl.recommendFiltersManagerProvider.get())), viewModelCImpl.sizeCodeManager(), ((DeliveryDataRepository) (singletonCImpl.provideDeliveryDataRepositoryProvider.get())), ((PromotionRepository) (singletonCImpl.providePromotionRepositoryProvider.get())), new PromotionMapper(), singletonCImpl.tabShowAccountUseCase());
          case 6:
          return (T) new SearchViewModel(viewModelCImpl.getSearchSuggestionsUseCase(), ((TrackingManager) (singletonCImpl.trackingManagerProvider.get())));
          case 7:
          return (T) new SettingsMenuViewModel(((GetMenuUseCase) (singletonCImpl.provideGetMenuUseCaseProvider.get())), ((GetCustomerUseCase) (singletonCImpl.provideGetCustomerUseCaseProvider.get())), ((SwitchEnvironmentUseCase) (singletonCImpl.provideSwitchEnvironmentUseCaseProvider.get())), ((ResourceManager) (singletonCImpl.resourceManagerProvider.get())));
          case 8:
          return (T) new SplashViewModel(((CustomerManager) (singletonCImpl.customerManagerProvider.get())), ((PreferenceRepository) (singletonCImpl.providePreferenceRepositoryProvider.get())));
          // This is reached only for an id outside 0 to 8, which means a provider was registered
          // without a matching case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ActivityCImpl extends CalrozoApplication_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Injection follows the class hierarchy, with the router from BaseRoutableActivity first and
     * then the BaseActivity fields. A new injected field on BaseActivity has to be added here and
     * again in injectLoginActivity2, which repeats this list.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseRoutableActivity_MembersInjector.injectRouter(instance, ((CSRouter) (singletonCImpl.cSRouterProvider.get())));
      BaseActivity_MembersInjector.injectErrorHandler(instance, ((ErrorHandler) (singletonCImpl.errorHandlerProvider.get())));
      // zendeskManager() and klaviyoManager() are method calls on the singleton component, not
      // provider lookups, so they are invoked afresh for each activity injected.
      BaseActivity_MembersInjector.injectZendeskManager(instance, singletonCImpl.zendeskManager());
      BaseActivity_MembersInjector.injectCustomerManager(instance, ((CustomerManager) (singletonCImpl.customerManagerProvider.get())));
      BaseActivity_MembersInjector.injectContextStorage(instance, ((ContextStorage) (singletonCImpl.contextStorageProvider.get())));
      BaseActivity_MembersInjector.injectRecommendManager(instance, ((RecommendManager) (singletonCImpl.recommendManagerProvider.get())));
      BaseActivity_MembersInjector.injectKlaviyoManager(instance, singletonCImpl.klaviyoManager());
      return instance;
    }

    private BaseRoutableActivity injectBaseRoutableActivity2(BaseRoutableActivity instance) {
      BaseRoutableActivity_MembersInjector.injectRouter(instance, ((CSRouter) (singletonCImpl.cSRouterProvider.get())));
      return instance;
    }

    /**
     * This repeats every BaseRoutableActivity and BaseActivity injection, then adds the
     * BaseWebViewActivity and LoginActivity fields. Superclass fields are set before subclass
     * fields.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseRoutableActivity_MembersInjector.injectRouter(instance, ((CSRouter) (singletonCImpl.cSRouterProvider.get())));
      BaseActivity_MembersInjector.injectErrorHandler(instance, ((ErrorHandler) (singletonCImpl.errorHandlerProvider.get())));
      BaseActivity_MembersInjector.injectZendeskManager(instance, singletonCImpl.zendeskManager());
      BaseActivity_MembersInjector.injectCustomerManager(instance, ((CustomerManager) (singletonCImpl.customerManagerProvider.get())));
      BaseActivity_MembersInjector.injectContextStorage(instance, ((ContextStorage) (singletonCImpl.contextStorageProvider.get())));
      BaseActivity_MembersInjector.injectRecommendManager(instance, ((RecommendManager) (singletonCImpl.recommendManagerProvider.get())));
      BaseActivity_MembersInjector.injectKlaviyoManager(instance, singletonCImpl.klaviyoManager());
      BaseWebViewActivity_MembersInjector.injectConnectionManager(instance, ((ConnectionManager) (singletonCImpl.connectionManagerProvider.get())));
      LoginActivity_MembersInjector.injectResourceManager(instance, ((ResourceManager) (singletonCImpl.resourceManagerProvider.get())));
      LoginActivity_MembersInjector.injectConfig(instance, ((AppConfig) (singletonCImpl.appConfigProvider.get())));
      LoginActivity_MembersInjector.injectPreferenceRepository(instance, ((PreferenceRepository) (singletonCImpl.providePreferenceRepositoryProvider.get())));
      return instance;
    }
  }
}
