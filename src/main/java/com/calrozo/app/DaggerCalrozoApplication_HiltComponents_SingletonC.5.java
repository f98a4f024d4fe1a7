package com.calrozo.app;

import android.content.Context;
import android.view.View;

import appcontext.ContextHolder;
import builders.FragmentComponentBuilder;
import builders.RecordingScope;
import builders.ViewComponentBuilder;
import checks.ClassNameUtils;
import collections.SizeChecks;
import collections.ViewModelKeyMap;
import com.calrozo.app.banner.ui.BannerViewModel_HiltModules;
import com.calrozo.app.banner.ui.BannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.calrozo.app.banner.ui.BannersPanel;
import com.calrozo.app.banner.ui.BannersPanel_MembersInjector;
import com.calrozo.app.contactus.ui.ContactUsViewModel_HiltModules;
import com.calrozo.app.contactus.ui.ContactUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.calrozo.app.contactus.ui.part.FollowUs;
import com.calrozo.app.contactus.ui.part.FollowUs_MembersInjector;
import com.calrozo.app.core.ui.BaseActivity;
import com.calrozo.app.core.ui.BaseActivity_MembersInjector;
import com.calrozo.app.core.ui.BaseWebViewActivity_MembersInjector;
import com.calrozo.app.core.ui.MainActivity;
import com.calrozo.app.core.ui.MainActivity_MembersInjector;
import com.calrozo.app.core.ui.MainViewModel_HiltModules;
import com.calrozo.app.core.ui.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.calrozo.app.core.util.Converter;
import com.calrozo.app.core.web.ApiWebView;
import com.calrozo.app.core.web.WebView_MembersInjector;
import com.calrozo.app.customer.ui.LoginActivity;
import com.calrozo.app.menu.ui.ChildMenuViewModel_HiltModules;
import com.calrozo.app.menu.ui.ChildMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.calrozo.app.menu.ui.MenuViewModel_HiltModules;
import com.calrozo.app.menu.ui.MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.calrozo.app.menu.ui.SettingsMenuViewModel_HiltModules;
import com.calrozo.app.menu.ui.SettingsMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.calrozo.app.pdp.PDPViewModel_HiltModules;
import com.calrozo.app.pdp.PDPViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.calrozo.app.pdp.ui.part.block.Description;
import com.calrozo.app.pdp.ui.part.block.Description_MembersInjector;
import com.calrozo.app.pdp.ui.part.block.MatchingItem;
import com.calrozo.app.pdp.ui.part.block.MatchingItem_MembersInjector;
import com.calrozo.app.pdp.ui.part.block.OutfitBlock;
import com.calrozo.app.pdp.ui.part.block.OutfitBlock_MembersInjector;
import com.calrozo.app.pdp.ui.part.type.AnotherChannelPDP;
import com.calrozo.app.pdp.ui.part.type.AnotherChannelPDP_MembersInjector;
import com.calrozo.app.pdp.ui.part.type.BasePDPLayout;
import com.calrozo.app.pdp.ui.part.type.BasePDPLayout_MembersInjector;
import com.calrozo.app.plp.ui.part.NoSearchResultView;
import com.calrozo.app.plp.ui.part.NoSearchResultView_MembersInjector;
import com.calrozo.app.popuplink.ui.PopupLinkActivity;
import com.calrozo.app.popuplink.ui.PopupLinkActivity_MembersInjector;
import com.calrozo.app.router.activity.BaseRoutableActivity;
import com.calrozo.app.router.activity.BaseRoutableActivity_MembersInjector;
import com.calrozo.app.search.ui.SearchViewModel_HiltModules;
import com.calrozo.app.search.ui.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.calrozo.app.splashscreen.ui.SplashScreenActivity;
import com.calrozo.app.splashscreen.ui.SplashScreenActivity_MembersInjector;
import com.calrozo.app.splashscreen.ui.SplashViewModel_HiltModules;
import com.calrozo.app.splashscreen.ui.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import factories.HiltInternalFactoryFactory;
import maps.MapBuilder;
import providers.ProviderInstance;

import java.util.Map;

/**
 * Holds the per-scope component implementations. Each child component keeps references to its
 * parents so its injectors can reach bindings from any enclosing scope.
 */
public final class DaggerCalrozoApplication_HiltComponents_SingletonC {
  public static final class ActivityCImpl extends CalrozoApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to the fragment and view builders so their components can call back into
     * activity-scoped bindings such as converter().
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The public inject methods only delegate to the private ones, which return the same instance
     * after setting its fields.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectBaseRoutableActivity(BaseRoutableActivity baseRoutableActivity) {
      injectBaseRoutableActivity2(baseRoutableActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectPopupLinkActivity(PopupLinkActivity popupLinkActivity) {
      injectPopupLinkActivity2(popupLinkActivity);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity2(splashScreenActivity);
    }

    /**
     * Builds a new Converter on every call, so each injection site gets its own instance. It
     * always uses the application context, even when the caller is a view or an activity.
     */
    public Converter converter() {
      Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
      // Fails here rather than handing a null context to the Converter constructor.
      ClassNameUtils.checkNotNull(context);
      return new Converter(context);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    /**
     * The map is sized for exactly nine entries. Adding or removing a view model means changing
     * both counts and the list of put calls together.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // One entry per view model with Hilt bindings.
      SizeChecks.checkSize(9, "expectedSize");
      MapBuilder keysBuilder = new MapBuilder(9);
      // Each key comes from the view model's lazyClassKeyName holder. The value comes from that
      // view model's own KeyModule.provide().
      keysBuilder.put(BannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BannerViewModel_HiltModules.KeyModule.provide());
      keysBuilder.put(ChildMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChildMenuViewModel_HiltModules.KeyModule.provide());
      keysBuilder.put(ContactUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ContactUsViewModel_HiltModules.KeyModule.provide());
      keysBuilder.put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide());
      keysBuilder.put(MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MenuViewModel_HiltModules.KeyModule.provide());
      keysBuilder.put(PDPViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PDPViewModel_HiltModules.KeyModule.provide());
      keysBuilder.put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide());
      keysBuilder.put(SettingsMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsMenuViewModel_HiltModules.KeyModule.provide());
      keysBuilder.put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide());
      ViewModelKeyMap keys = keysBuilder.build();
      return new ProviderInstance(keys);
    }

    @Override
    public RecordingScope getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public HiltInternalFactoryFactory getHiltInternalFactoryFactory() {
      // Rebuilds the key map and creates a new ViewModelCBuilder on each call. Nothing is cached
      // between calls.
      return new HiltInternalFactoryFactory(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * SplashScreenActivity gets only its own injector's fields and none of the BaseActivity ones.
     * Its router, resource, connection and customer managers come from singleton providers.
     */
    private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
      SplashScreenActivity_MembersInjector.injectRouter(instance, singletonCImpl.cSRouterProvider.get());
      SplashScreenActivity_MembersInjector.injectResourceManager(instance, singletonCImpl.resourceManagerProvider.get());
      SplashScreenActivity_MembersInjector.injectConnectionManager(instance, singletonCImpl.connectionManagerProvider.get());
      SplashScreenActivity_MembersInjector.injectCustomerManager(instance, singletonCImpl.customerManagerProvider.get());
      SplashScreenActivity_MembersInjector.injectKlaviyoManager(instance, singletonCImpl.klaviyoManager());
      return instance;
    }

    /**
     * Fields are set from the base class down: BaseRoutableActivity, then BaseActivity, then
     * MainActivity. Superclass members are already set before the subclass-specific ones are
     * assigned.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseRoutableActivity_MembersInjector.injectRouter(instance, singletonCImpl.cSRouterProvider.get());
      BaseActivity_MembersInjector.injectErrorHandler(instance, singletonCImpl.errorHandlerProvider.get());
      // zendeskManager() and klaviyoManager() are method calls on the singleton component rather
      // than provider lookups. Each call site asks for its value separately.
      BaseActivity_MembersInjector.injectZendeskManager(instance, singletonCImpl.zendeskManager());
      BaseActivity_MembersInjector.injectCustomerManager(instance, singletonCImpl.customerManagerProvider.get());
      BaseActivity_MembersInjector.injectContextStorage(instance, singletonCImpl.contextStorageProvider.get());
      BaseActivity_MembersInjector.injectRecommendManager(instance, singletonCImpl.recommendManagerProvider.get());
      BaseActivity_MembersInjector.injectKlaviyoManager(instance, singletonCImpl.klaviyoManager());
      MainActivity_MembersInjector.injectConfig(instance, singletonCImpl.appConfigProvider.get());
      // Gets a fresh Converter, not one shared with views injected later in this activity.
      MainActivity_MembersInjector.injectConverter(instance, converter());
      MainActivity_MembersInjector.injectCartManager(instance, singletonCImpl.cartManagerProvider.get());
      MainActivity_MembersInjector.injectWishlistManager(instance, singletonCImpl.wishlistManagerProvider.get());
      MainActivity_MembersInjector.injectTrackingManager(instance, singletonCImpl.trackingManagerProvider.get());
      MainActivity_MembersInjector.injectUrlChecker(instance, singletonCImpl.uRLCheckerProvider.get());
      MainActivity_MembersInjector.injectFacebookManager(instance, singletonCImpl.facebookManagerProvider.get());
      MainActivity_MembersInjector.injectPreferenceRepository(instance, singletonCImpl.providePreferenceRepositoryProvider.get());
      MainActivity_MembersInjector.injectReferrerManager(instance, singletonCImpl.referrerManagerProvider.get());
      return instance;
    }

    /**
     * Same base-class order as MainActivity. BaseWebViewActivity's connection manager is then
     * inserted before PopupLinkActivity's own fields.
     */
    private PopupLinkActivity injectPopupLinkActivity2(PopupLinkActivity instance) {
      BaseRoutableActivity_MembersInjector.injectRouter(instance, singletonCImpl.cSRouterProvider.get());
      BaseActivity_MembersInjector.injectErrorHandler(instance, singletonCImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectZendeskManager(instance, singletonCImpl.zendeskManager());
      BaseActivity_MembersInjector.injectCustomerManager(instance, singletonCImpl.customerManagerProvider.get());
      BaseActivity_MembersInjector.injectContextStorage(instance, singletonCImpl.contextStorageProvider.get());
      BaseActivity_MembersInjector.injectRecommendManager(instance, singletonCImpl.recommendManagerProvider.get());
      BaseActivity_MembersInjector.injectKlaviyoManager(instance, singletonCImpl.klaviyoManager());
      BaseWebViewActivity_MembersInjector.injectConnectionManager(instance, singletonCImpl.connectionManagerProvider.get());
      PopupLinkActivity_MembersInjector.injectResourceManager(instance, singletonCImpl.resourceManagerProvider.get());
      // The use case is obtained through a singleton component method rather than a provider
      // field.
      PopupLinkActivity_MembersInjector.injectGetResourcesUseCase(instance, singletonCImpl.getResourcesUseCase());
      return instance;
    }
  }

  public static final class ViewCImpl extends CalrozoApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * Keeps only the parent component references, which is what the view injectors below read
     * from. The view argument itself is not stored.
     */
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Views take singleton bindings directly from singletonCImpl and the Converter from the
     * enclosing activity component.
     */
    private AnotherChannelPDP injectAnotherChannelPDP2(AnotherChannelPDP instance) {
      AnotherChannelPDP_MembersInjector.injectRouter(instance, singletonCImpl.cSRouterProvider.get());
      // Each view injection calls converter() again, so every view holds its own Converter built
      // on the application context.
      AnotherChannelPDP_MembersInjector.injectConverter(instance, activityCImpl.converter());
      return instance;
    }

    private MatchingItem injectMatchingItem2(MatchingItem instance) {
      MatchingItem_MembersInjector.injectConverter(instance, activityCImpl.converter());
      return instance;
    }

    private Description injectDescription2(Description instance) {
      Description_MembersInjector.injectConverter(instance, activityCImpl.converter());
      return instance;
    }

    /**
     * ApiWebView is filled through WebView_MembersInjector, so these fields are the ones that
     * injector declares.
     */
    private ApiWebView injectApiWebView2(ApiWebView instance) {
      WebView_MembersInjector.injectRouter(instance, singletonCImpl.cSRouterProvider.get());
      WebView_MembersInjector.injectConfig(instance, singletonCImpl.appConfigProvider.get());
      WebView_MembersInjector.injectCustomerManager(instance, singletonCImpl.customerManagerProvider.get());
      WebView_MembersInjector.injectConnectionManager(instance, singletonCImpl.connectionManagerProvider.get());
      WebView_MembersInjector.injectContextStorage(instance, singletonCImpl.contextStorageProvider.get());
      WebView_MembersInjector.injectUrlChecker(instance, singletonCImpl.uRLCheckerProvider.get());
      return instance;
    }

    private BannersPanel injectBannersPanel2(BannersPanel instance) {
      BannersPanel_MembersInjector.injectErrorHandler(instance, singletonCImpl.errorHandlerProvider.get());
      // The use case comes from a singleton component method, while the error handler comes from a
      // provider.
      BannersPanel_MembersInjector.injectGetBannersUseCase(instance, singletonCImpl.getBannersUseCase());
      return instance;
    }

    private NoSearchResultView injectNoSearchResultView2(NoSearchResultView instance) {
      NoSearchResultView_MembersInjector.injectRouter(instance, singletonCImpl.cSRouterProvider.get());
      return instance;
    }

    /**
     * Receives most of its collaborators from singleton providers. Only the Converter is created
     * per injection through the activity component.
     */
    private OutfitBlock injectOutfitBlock2(OutfitBlock instance) {
      OutfitBlock_MembersInjector.injectCustomerManager(instance, singletonCImpl.customerManagerProvider.get());
      OutfitBlock_MembersInjector.injectCartManager(instance, singletonCImpl.cartManagerProvider.get());
      OutfitBlock_MembersInjector.injectApiManager(instance, singletonCImpl.apiManagerProvider.get());
      OutfitBlock_MembersInjector.injectOutfitApiService(instance, singletonCImpl.provideOutfitApiServiceProvider.get());
      OutfitBlock_MembersInjector.injectPdpApiService(instance, singletonCImpl.providePDPApiServiceProvider.get());
      OutfitBlock_MembersInjector.injectWishlistManager(instance, singletonCImpl.wishlistManagerProvider.get());
      OutfitBlock_MembersInjector.injectErrorHandler(instance, singletonCImpl.errorHandlerProvider.get());
      OutfitBlock_MembersInjector.injectApiErrorHandler(instance, singletonCImpl.apiErrorHandlerProvider.get());
      OutfitBlock_MembersInjector.injectTrackingManager(instance, singletonCImpl.trackingManagerProvider.get());
      OutfitBlock_MembersInjector.injectRouter(instance, singletonCImpl.cSRouterProvider.get());
      OutfitBlock_MembersInjector.injectConverter(instance, activityCImpl.converter());
      return instance;
    }

    /**
     * The wishlist use case and the delivery repository come from provide* providers on the
     * singleton component.
     */
    private BasePDPLayout injectBasePDPLayout2(BasePDPLayout instance) {
      BasePDPLayout_MembersInjector.injectRouter(instance, singletonCImpl.cSRouterProvider.get());
      BasePDPLayout_MembersInjector.injectGetWishlistItemsUseCase(instance, singletonCImpl.provideGetWishlistUseCaseProvider.get());
      BasePDPLayout_MembersInjector.injectDeliveryDataRepository(instance, singletonCImpl.provideDeliveryDataRepositoryProvider.get());
      BasePDPLayout_MembersInjector.injectTrackingManager(instance, singletonCImpl.trackingManagerProvider.get());
      return instance;
    }

    /**
     * Both fields come from singleton providers. No activity-level binding is used here.
     */
    private FollowUs injectFollowUs2(FollowUs instance) {
      FollowUs_MembersInjector.injectResourceManager(instance, singletonCImpl.resourceManagerProvider.get());
      FollowUs_MembersInjector.injectRouter(instance, singletonCImpl.cSRouterProvider.get());
      return instance;
    }
  }
}
