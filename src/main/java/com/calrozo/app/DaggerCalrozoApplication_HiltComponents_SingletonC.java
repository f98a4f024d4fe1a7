/*
 * Wires the app's object graph for dependency injection. Builder collects module objects and
 * creates SingletonCImpl. SingletonCImpl holds one provider field per shared binding and resolves
 * each one through an id-switched SwitchingProvider. The nested activity-retained, activity,
 * fragment, view, view-model and service components pass those bindings to Android classes through
 * their *_MembersInjector helpers. Child components come from small builders that take the Android
 * object, check it, and pass down references to their parent components. SwitchingProvider reads
 * SingletonCImpl fields only inside get(), so a binding can be resolved only after the initialize
 * methods have assigned the fields it reads.
 */
package com.calrozo.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import app.recaptcha.RecaptchaWebViewLoader;
import bc.b_2;
import builders.FragmentComponentBuilder;
import builders.ViewComponentBuilder;
import checks.ClassNameUtils;
import com.calrozo.app.account.ui.AccountRoutableFragment;
import com.calrozo.app.banner.BannersManager;
import com.calrozo.app.banner.data.BannersLocalDataSource;
import com.calrozo.app.banner.data.api.BannersApiService;
import com.calrozo.app.banner.data.repository.BannersRepository;
import com.calrozo.app.banner.di.BannersModule;
import com.calrozo.app.banner.di.BannersModule_ProvideBannersApiServiceFactory;
import com.calrozo.app.banner.di.BannersModule_ProvideBannersRepositoryFactory;
import com.calrozo.app.banner.di.BannersModule_ProvideGetCustomerUseCaseFactory;
import com.calrozo.app.banner.domain.usecase.GetBannersUseCase;
import com.calrozo.app.banner.ui.BannerViewModel;
import com.calrozo.app.banner.ui.BannerViewModel_HiltModules;
import com.calrozo.app.banner.ui.BannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.calrozo.app.banner.ui.BannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.calrozo.app.banner.ui.BannersPanel;
import com.calrozo.app.banner.ui.BannersPanel_MembersInjector;
import com.calrozo.app.cart.CartManager;
import com.calrozo.app.cart.data.api.CartApiService;
import com.calrozo.app.cart.data.repository.CartRepository;
import com.calrozo.app.cart.di.CartModule;
import com.calrozo.app.cart.di.CartModule_ProvideCartApiServiceFactory;
import com.calrozo.app.cart.di.CartModule_ProvideCartRepositoryFactory;
import com.calrozo.app.cart.di.CartModule_ProvideGetCartItemsQuantityChangeFlowUseCaseFactory;
import com.calrozo.app.cart.domain.usecase.GetCartItemsQuantityFlowUseCase;
import com.calrozo.app.cart.ui.CartRoutableFragment;
import com.calrozo.app.cart.ui.CartRoutableFragment_MembersInjector;
import com.calrozo.app.contactus.data.api.ContactUsApiService;
import com.calrozo.app.contactus.data.repository.ContactUsRepository;
import com.calrozo.app.contactus.di.ContactUsModule;
import com.calrozo.app.contactus.di.ContactUsModule_ProvideContactUsApiServiceFactory;
import com.calrozo.app.contactus.di.ContactUsModule_ProvideContactUsRepositoryFactory;
import com.calrozo.app.contactus.di.ContactUsModule_ProvideGetContactUsUseCaseFactory;
import com.calrozo.app.contactus.ui.ContactUsFragment;
import com.calrozo.app.contactus.ui.ContactUsFragment_MembersInjector;
import com.calrozo.app.contactus.ui.ContactUsViewModel;
import com.calrozo.app.contactus.ui.ContactUsViewModel_HiltModules;
import com.calrozo.app.contactus.ui.ContactUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.calrozo.app.contactus.ui.ContactUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.calrozo.app.contactus.ui.part.FollowUs;
import com.calrozo.app.contactus.ui.part.FollowUs_MembersInjector;
import com.calrozo.app.contactus.usecase.GetContactUsUseCase;
import com.calrozo.app.core.ApplicationStateManager;
import com.calrozo.app.core.FirebaseMessagingService;
import com.calrozo.app.core.FirebaseMessagingService_MembersInjector;
import com.calrozo.app.core.data.ApplicationStateLocalDataSource;
import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.core.data.cache.DataStoreManager;
import com.calrozo.app.core.data.local.LocalDatabase;
import com.calrozo.app.core.data.local.mapper.PromotionMapper;
import com.calrozo.app.core.data.local.repository.DeliveryDataRepository;
import com.calrozo.app.core.data.local.repository.DeliveryDataRepositoryImpl;
import com.calrozo.app.core.data.local.repository.PromotionRepository;
import com.calrozo.app.core.data.local.repository.PromotionRepositoryImpl;
import com.calrozo.app.core.data.repository.ApplicationStateRepository;
import com.calrozo.app.core.di.CoreModule;
import com.calrozo.app.core.di.CoreModule_ProvideAppInitializersFactory;
import com.calrozo.app.core.di.CoreModule_ProvideApplicationStateLocalDataSourceFactory;
import com.calrozo.app.core.di.CoreModule_ProvideApplicationStateRepositoryFactory;
import com.calrozo.app.core.di.CoreModule_ProvideContextFactory;
import com.calrozo.app.core.di.CoreModule_ProvideDataStoreManagerFactory;
import com.calrozo.app.core.di.CoreModule_ProvideDatabaseFactory;
import com.calrozo.app.core.di.CoreModule_ProvideDeliveryDataRepositoryFactory;
import com.calrozo.app.core.di.CoreModule_ProvidePreferenceRepositoryFactory;
import com.calrozo.app.core.di.CoreModule_ProvidePromotionRepositoryFactory;
import com.calrozo.app.core.di.CoreModule_ProvideWebViewExecutorFactory;
import com.calrozo.app.core.feature.initializers.AppInitializers;
import com.calrozo.app.core.feature.notification.NotificationChannelManager;
import com.calrozo.app.core.feature.notification.NotificationManager;
import com.calrozo.app.core.initializers.AppEventsLoggerInitializer;
import com.calrozo.app.core.initializers.ClarityInitializer;
import com.calrozo.app.core.initializers.KlaviyoInitializer;
import com.calrozo.app.core.initializers.TimberInitializer;
import com.calrozo.app.core.ui.BaseActivity;
import com.calrozo.app.core.ui.BaseActivity_MembersInjector;
import com.calrozo.app.core.ui.BaseWebViewActivity_MembersInjector;
import com.calrozo.app.core.ui.ErrorRoutableFragment;
import com.calrozo.app.core.ui.ErrorRoutableFragment_MembersInjector;
import com.calrozo.app.core.ui.MainActivity;
import com.calrozo.app.core.ui.MainActivity_MembersInjector;
import com.calrozo.app.core.ui.MainViewModel;
import com.calrozo.app.core.ui.MainViewModel_HiltModules;
import com.calrozo.app.core.ui.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.calrozo.app.core.ui.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.calrozo.app.core.ui.part.RoutableBottomNavigation;
import com.calrozo.app.core.ui.part.RoutableBottomNavigation_MembersInjector;
import com.calrozo.app.core.ui.web.WebViewFragment;
import com.calrozo.app.core.ui.web.WebViewFragment_MembersInjector;
import com.calrozo.app.core.util.ApiErrorHandler;
import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ConnectionManager;
import com.calrozo.app.core.util.Converter;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepositoryImpl;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.core.web.ApiWebView;
import com.calrozo.app.core.web.WebView;
import com.calrozo.app.core.web.WebView_MembersInjector;
import com.calrozo.app.customer.AuthManager;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.customer.data.api.ApiAuthService;
import com.calrozo.app.customer.data.api.CustomerApiService;
import com.calrozo.app.customer.data.repository.CustomerRepository;
import com.calrozo.app.customer.data.repository.SocialLoginRepository;
import com.calrozo.app.customer.di.AuthModule;
import com.calrozo.app.customer.di.AuthModule_ProvideAuthApiServiceFactory;
import com.calrozo.app.customer.di.AuthModule_ProvideSocialLoginRepositoryFactory;
import com.calrozo.app.customer.di.CustomerModule;
import com.calrozo.app.customer.di.CustomerModule_ProvideCustomerApiServiceFactory;
import com.calrozo.app.customer.di.CustomerModule_ProvideCustomerRepositoryFactory;
import com.calrozo.app.customer.di.CustomerModule_ProvideGetCustomerFlowUseCaseFactory;
import com.calrozo.app.customer.di.CustomerModule_ProvideGetCustomerUseCaseFactory;
import com.calrozo.app.customer.di.CustomerModule_ProvideGetEnvironmentFlowUseCaseFactory;
import com.calrozo.app.customer.di.CustomerModule_ProvideGetRecaptchaTokenUseCaseFactory;
import com.calrozo.app.customer.di.CustomerModule_ProvideGetSessionFlowUseCaseFactory;
import com.calrozo.app.customer.di.CustomerModule_ProvideRecaptchaManagerFactory;
import com.calrozo.app.customer.di.CustomerModule_ProvideSwitchEnvironmentUseCaseFactory;
import com.calrozo.app.customer.domain.usecase.GetCustomerFlowUseCase;
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase;
import com.calrozo.app.customer.domain.usecase.GetEnvironmentFlowUseCase;
import com.calrozo.app.customer.domain.usecase.GetSessionFlowUseCase;
import com.calrozo.app.customer.domain.usecase.RecaptchaTokenUseCase;
import com.calrozo.app.customer.domain.usecase.SwitchEnvironmentUseCase;
import com.calrozo.app.customer.ui.LoginActivity;
import com.calrozo.app.customer.ui.LoginActivity_MembersInjector;
import com.calrozo.app.facebook.FacebookManager;
import com.calrozo.app.home.ui.HomeRoutableFragment;
import com.calrozo.app.klaviyo.data.remote.api.SitePushApi;
import com.calrozo.app.klaviyo.data.repository.KlaviyoRepository;
import com.calrozo.app.klaviyo.data.repository.KlaviyoRepositoryImpl;
import com.calrozo.app.klaviyo.di.KlaviyoModule;
import com.calrozo.app.klaviyo.di.KlaviyoModule_ProvideKlaviyoRepositoryFactory;
import com.calrozo.app.klaviyo.di.KlaviyoModule_ProvidePushApiFactory;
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
import com.calrozo.app.menu.data.api.MenuApiService;
import com.calrozo.app.menu.data.repository.MenuRepository;
import com.calrozo.app.menu.di.MenuModule;
import com.calrozo.app.menu.di.MenuModule_ProvideGetMenuUseCaseFactory;
import com.calrozo.app.menu.di.MenuModule_ProvideMenuApiServiceFactory;
import com.calrozo.app.menu.di.MenuModule_ProvideMenuRepositoryFactory;
import com.calrozo.app.menu.domain.usecase.ContentIdUseCase;
import com.calrozo.app.menu.domain.usecase.GetMenuUseCase;
import com.calrozo.app.menu.ui.BaseChildMenuRoutableFragment;
import com.calrozo.app.menu.ui.BaseMenuRoutableFragment;
import com.calrozo.app.menu.ui.BaseMenuRoutableFragment_MembersInjector;
import com.calrozo.app.menu.ui.ChildMenuRoutableFragment;
import com.calrozo.app.menu.ui.ChildMenuViewModel;
import com.calrozo.app.menu.ui.ChildMenuViewModel_HiltModules;
import com.calrozo.app.menu.ui.ChildMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.calrozo.app.menu.ui.ChildMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.calrozo.app.menu.ui.GroupMenuRoutableFragment;
import com.calrozo.app.menu.ui.MenuRoutableFragment;
import com.calrozo.app.menu.ui.MenuRoutableFragment_MembersInjector;
import com.calrozo.app.menu.ui.MenuSettingsRoutableFragment;
import com.calrozo.app.menu.ui.MenuViewModel;
import com.calrozo.app.menu.ui.MenuViewModel_HiltModules;
import com.calrozo.app.menu.ui.MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.calrozo.app.menu.ui.MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.calrozo.app.menu.ui.SettingsMenuViewModel;
import com.calrozo.app.menu.ui.SettingsMenuViewModel_HiltModules;
import com.calrozo.app.menu.ui.SettingsMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.calrozo.app.menu.ui.SettingsMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.calrozo.app.menu.ui.TranslatableTestRoutableFragment;
import com.calrozo.app.outfit.di.OutfitModule;
import com.calrozo.app.outfit.di.OutfitModule_ProvideOutfitApiServiceFactory;
import com.calrozo.app.outfit.ui.OutfitFragment;
import com.calrozo.app.outfit.ui.OutfitFragment_MembersInjector;
import com.calrozo.app.pdp.PDPViewModel;
import com.calrozo.app.pdp.PDPViewModel_HiltModules;
import com.calrozo.app.pdp.PDPViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.calrozo.app.pdp.PDPViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.calrozo.app.pdp.SizeCodeManager;
import com.calrozo.app.pdp.data.api.PDPApiService;
import com.calrozo.app.pdp.data.repository.SizeCodeRepository;
import com.calrozo.app.pdp.data.source.SizeCodeLocalDataSource;
import com.calrozo.app.pdp.di.PDPModule;
import com.calrozo.app.pdp.di.PDPModule_ProvidePDPApiServiceFactory;
import com.calrozo.app.pdp.di.PDPModule_ProvideSizeCodeRepositoryFactory;
import com.calrozo.app.pdp.di.PDPModule_ProvideSizeLocalDataSourceFactory;
import com.calrozo.app.pdp.ui.ProductDetailFragment;
import com.calrozo.app.pdp.ui.ProductDetailFragment_MembersInjector;
import com.calrozo.app.pdp.ui.SelectSizeFragment;
import com.calrozo.app.pdp.ui.SelectSizeFragment_MembersInjector;
import com.calrozo.app.pdp.ui.part.block.Description;
import com.calrozo.app.pdp.ui.part.block.Description_MembersInjector;
import com.calrozo.app.pdp.ui.part.block.MatchingItem;
import com.calrozo.app.pdp.ui.part.block.MatchingItem_MembersInjector;
import com.calrozo.app.pdp.ui.part.block.OutfitBlock;
import com.calrozo.app.pdp.ui.part.block.OutfitBlock_MembersInjector;
import com.calrozo.app.pdp.ui.part.block.PDPDeliveryPopup;
import com.calrozo.app.pdp.ui.part.block.PDPDeliveryPopup_MembersInjector;
import com.calrozo.app.pdp.ui.part.block.PDPOutfitCell;
import com.calrozo.app.pdp.ui.part.block.PDPOutfitCell_MembersInjector;
import com.calrozo.app.pdp.ui.part.block.RelatedProductsPanels;
import com.calrozo.app.pdp.ui.part.block.RelatedProductsPanels_MembersInjector;
import com.calrozo.app.pdp.ui.part.block.SelectSizeSection;
import com.calrozo.app.pdp.ui.part.block.SelectSizeSection_MembersInjector;
import com.calrozo.app.pdp.ui.part.type.AnotherChannelPDP;
import com.calrozo.app.pdp.ui.part.type.AnotherChannelPDP_MembersInjector;
import com.calrozo.app.pdp.ui.part.type.BasePDPLayout;
import com.calrozo.app.pdp.ui.part.type.BasePDPLayout_MembersInjector;
import com.calrozo.app.pdp.ui.part.type.RestrictedCountryPDPLayout;
import com.calrozo.app.pdp.ui.part.type.RestrictedCountryPDPLayout_MembersInjector;
import com.calrozo.app.plp.RecommendFiltersManager;
import com.calrozo.app.plp.data.api.PLPApiService;
import com.calrozo.app.plp.data.repository.RecommendFiltersRepository;
import com.calrozo.app.plp.data.source.RecommendFiltersLocalDataSource;
import com.calrozo.app.plp.di.PLPModule;
import com.calrozo.app.plp.di.PLPModule_ProvidePLPApiServiceFactory;
import com.calrozo.app.plp.di.PLPModule_ProvideRecommendFiltersLocalDataSourceFactory;
import com.calrozo.app.plp.di.PLPModule_ProvideRecommendFiltersRepositoryFactory;
import com.calrozo.app.plp.ui.ProductListingFragment;
import com.calrozo.app.plp.ui.ProductListingFragment_MembersInjector;
import com.calrozo.app.plp.ui.part.NoSearchResultView;
import com.calrozo.app.plp.ui.part.NoSearchResultView_MembersInjector;
import com.calrozo.app.plp.ui.part.block.PLPFilterList;
import com.calrozo.app.plp.ui.part.block.PLPFilterList_MembersInjector;
import com.calrozo.app.plp.ui.part.block.PLPFilterSorterBlock;
import com.calrozo.app.plp.ui.part.block.PLPFilterSorterBlock_MembersInjector;
import com.calrozo.app.plp.ui.part.block.PLPHeaderBlock;
import com.calrozo.app.plp.ui.part.block.PLPHeaderBlock_MembersInjector;
import com.calrozo.app.popuplink.ui.PopupLinkActivity;
import com.calrozo.app.popuplink.ui.PopupLinkActivity_MembersInjector;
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
import com.calrozo.app.router.RedirectHandler;
import com.calrozo.app.router.URLChecker;
import com.calrozo.app.router.activity.BaseRoutableActivity;
import com.calrozo.app.router.activity.BaseRoutableActivity_MembersInjector;
import com.calrozo.app.router.fragment.BaseRoutableFragment;
import com.calrozo.app.router.fragment.BaseRoutableFragment_MembersInjector;
import com.calrozo.app.search.data.api.SearchApiService;
import com.calrozo.app.search.data.repository.SearchRepository;
import com.calrozo.app.search.di.SearchModule;
import com.calrozo.app.search.di.SearchModule_ProvideSearchApiServiceFactory;
import com.calrozo.app.search.di.SearchModule_ProvideSearchRepositoryFactory;
import com.calrozo.app.search.ui.SearchRoutableFragment;
import com.calrozo.app.search.ui.SearchViewModel;
import com.calrozo.app.search.ui.SearchViewModel_HiltModules;
import com.calrozo.app.search.ui.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.calrozo.app.search.ui.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.calrozo.app.search.usecase.GetSearchSuggestionsUseCase;
import com.calrozo.app.splashscreen.ui.SplashScreenActivity;
import com.calrozo.app.splashscreen.ui.SplashScreenActivity_MembersInjector;
import com.calrozo.app.splashscreen.ui.SplashViewModel;
import com.calrozo.app.splashscreen.ui.SplashViewModel_HiltModules;
import com.calrozo.app.splashscreen.ui.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.calrozo.app.splashscreen.ui.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.calrozo.app.tracking.ReferrerManager;
import com.calrozo.app.tracking.TrackingManager;
import com.calrozo.app.wishlist.WishlistManager;
import com.calrozo.app.wishlist.ui.WishlistRoutableFragment;
import com.calrozo.app.wishlist.data.api.WishlistApiService;
import com.calrozo.app.wishlist.data.repository.WishlistRepository;
import com.calrozo.app.wishlist.di.WishlistModule;
import com.calrozo.app.wishlist.di.WishlistModule_ProvideGetWishlistUseCaseFactory;
import com.calrozo.app.wishlist.di.WishlistModule_ProvideWishlistApiServiceFactory;
import com.calrozo.app.wishlist.di.WishlistModule_ProvideWishlistRepositoryFactory;
import com.calrozo.app.zendesk.ZendeskManager;
import com.calrozo.app.zendesk.di.ZendeskModule;
import com.calrozo.app.zendesk.di.ZendeskModule_ProvideZendeskManagerFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import context.ContextHolder;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import inject.ItemState;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import qb.g_2;
import rb.k;
import ub.c_2;
import ub.e_2;
import ub.h_2;

/**
 * Serves only as a container for the nested classes. The private constructor blocks instantiation,
 * so builder() is the single entry point into the graph.
 */
public final class DaggerCalrozoApplication_HiltComponents_SingletonC {
  private DaggerCalrozoApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call, so two calls share no module objects unless the caller
   * passes the same ones to both.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the context holder and fifteen module objects before the graph exists. Only the
   * context holder must be supplied. Every module left unset is replaced by a new default instance
   * inside build().
   */
  public static final class Builder {
    /**
     * Required input: build() checks it before creating anything. Most bindings that need a
     * Context take theirs from this holder.
     */
    private ContextHolder applicationContextModule;

    private AuthModule authModule;

    private BannersModule bannersModule;

    private CartModule cartModule;

    private ContactUsModule contactUsModule;

    private CoreModule coreModule;

    private CustomerModule customerModule;

    private KlaviyoModule klaviyoModule;

    private MenuModule menuModule;

    private OutfitModule outfitModule;

    private PDPModule pDPModule;

    private PLPModule pLPModule;

    private ResourcesModule resourcesModule;

    private SearchModule searchModule;

    private WishlistModule wishlistModule;

    private ZendeskModule zendeskModule;

    private Builder() {
    }

    /**
     * Each setter passes its argument through Objects.requireNonNull, which throws
     * NullPointerException at the call site. A module therefore cannot be set back to null, and
     * calling a setter twice simply replaces the stored object.
     */
    public Builder applicationContextModule(ContextHolder applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Objects.requireNonNull(authModule);
      return this;
    }

    public Builder bannersModule(BannersModule bannersModule) {
      this.bannersModule = Objects.requireNonNull(bannersModule);
      return this;
    }

    public Builder cartModule(CartModule cartModule) {
      this.cartModule = Objects.requireNonNull(cartModule);
      return this;
    }

    public Builder contactUsModule(ContactUsModule contactUsModule) {
      this.contactUsModule = Objects.requireNonNull(contactUsModule);
      return this;
    }

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Objects.requireNonNull(coreModule);
      return this;
    }

    public Builder customerModule(CustomerModule customerModule) {
      this.customerModule = Objects.requireNonNull(customerModule);
      return this;
    }

    public Builder klaviyoModule(KlaviyoModule klaviyoModule) {
      this.klaviyoModule = Objects.requireNonNull(klaviyoModule);
      return this;
    }

    public Builder menuModule(MenuModule menuModule) {
      this.menuModule = Objects.requireNonNull(menuModule);
      return this;
    }

    public Builder outfitModule(OutfitModule outfitModule) {
      this.outfitModule = Objects.requireNonNull(outfitModule);
      return this;
    }

    public Builder pDPModule(PDPModule pDPModule) {
      this.pDPModule = Objects.requireNonNull(pDPModule);
      return this;
    }

    public Builder pLPModule(PLPModule pLPModule) {
      this.pLPModule = Objects.requireNonNull(pLPModule);
      return this;
    }

    public Builder resourcesModule(ResourcesModule resourcesModule) {
      this.resourcesModule = Objects.requireNonNull(resourcesModule);
      return this;
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Objects.requireNonNull(searchModule);
      return this;
    }

    public Builder wishlistModule(WishlistModule wishlistModule) {
      this.wishlistModule = Objects.requireNonNull(wishlistModule);
      return this;
    }

    public Builder zendeskModule(ZendeskModule zendeskModule) {
      this.zendeskModule = Objects.requireNonNull(zendeskModule);
      return this;
    }

    /**
     * Checks the context holder, then fills every unset module field with a new instance of its
     * class, then creates SingletonCImpl. The defaults are written back into this Builder's
     * fields. Calling build() a second time on the same Builder therefore yields a second
     * SingletonCImpl that shares these module objects.
     */
    public CalrozoApplication_HiltComponents.SingletonC build() {
      // Runs before any default module is created. A missing holder is handled by
      // ClassNameUtils.checkBuilderRequirement before the graph is touched.
      ClassNameUtils.checkBuilderRequirement(ContextHolder.class, applicationContextModule);
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (bannersModule == null) {
        this.bannersModule = new BannersModule();
      }
      if (cartModule == null) {
        this.cartModule = new CartModule();
      }
      if (contactUsModule == null) {
        this.contactUsModule = new ContactUsModule();
      }
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (customerModule == null) {
        this.customerModule = new CustomerModule();
      }
      if (klaviyoModule == null) {
        this.klaviyoModule = new KlaviyoModule();
      }
      if (menuModule == null) {
        this.menuModule = new MenuModule();
      }
      if (outfitModule == null) {
        this.outfitModule = new OutfitModule();
      }
      if (pDPModule == null) {
        this.pDPModule = new PDPModule();
      }
      if (pLPModule == null) {
        this.pLPModule = new PLPModule();
      }
      if (resourcesModule == null) {
        this.resourcesModule = new ResourcesModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (wishlistModule == null) {
        this.wishlistModule = new WishlistModule();
      }
      if (zendeskModule == null) {
        this.zendeskModule = new ZendeskModule();
      }
      // At this point each of the fifteen modules is non-null: explicitly set ones passed
      // requireNonNull, and the rest were created just above.
      return new SingletonCImpl(applicationContextModule, authModule, bannersModule, cartModule, contactUsModule, coreModule, customerModule, klaviyoModule, menuModule, outfitModule, pDPModule, pLPModule, resourcesModule, searchModule, wishlistModule, zendeskModule);
    }
  }

  /**
   * App-wide component. It keeps the module objects, one provider field per shared binding, and
   * factory methods for bindings that are rebuilt on each request. Child component builders
   * receive this instance so that lower scopes read the same provider fields.
   */
  public static final class SingletonCImpl extends CalrozoApplication_HiltComponents.SingletonC {
    /**
     * The module fields are final and set once in the constructor. The factory methods and
     * SwitchingProvider.get pass these same module objects to the *_Factory calls.
     */
    private final ZendeskModule zendeskModule;

    /**
     * Source of the Context for most bindings. Many cases read it straight from this holder, while
     * context() routes it through CoreModule's provideContext first.
     */
    private final ContextHolder applicationContextModule;

    private final CustomerModule customerModule;

    private final CoreModule coreModule;

    private final KlaviyoModule klaviyoModule;

    private final ResourcesModule resourcesModule;

    private final CartModule cartModule;

    private final WishlistModule wishlistModule;

    private final AuthModule authModule;

    private final PLPModule pLPModule;

    private final PDPModule pDPModule;

    private final BannersModule bannersModule;

    private final OutfitModule outfitModule;

    private final MenuModule menuModule;

    private final ContactUsModule contactUsModule;

    private final SearchModule searchModule;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when the initialize methods pass it to the SwitchingProvider constructors.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields are assigned once, in initialize, initialize2 or initialize3. After that
     * they are read by SwitchingProvider.get, by the factory methods below and by the child
     * components. Whether a field is declared generic or raw, call sites cast the result of get()
     * to the concrete type they need.
     */
    h_2<ApiErrorHandler> apiErrorHandlerProvider;

    h_2<ApiManager> apiManagerProvider;

    h_2<AppConfig> appConfigProvider;

    h_2 applicationStateManagerProvider;

    h_2 authManagerProvider;

    h_2 bannersLocalDataSourceProvider;

    h_2 bannersManagerProvider;

    h_2<CSRouter> cSRouterProvider;

    h_2<CartManager> cartManagerProvider;

    h_2<ConnectionManager> connectionManagerProvider;

    h_2<ContextStorage> contextStorageProvider;

    h_2<CustomerManager> customerManagerProvider;

    h_2<ErrorHandler> errorHandlerProvider;

    h_2<FacebookManager> facebookManagerProvider;

    h_2 provideApplicationStateLocalDataSourceProvider;

    h_2 provideApplicationStateRepositoryProvider;

    h_2 provideBannersApiServiceProvider;

    h_2 provideBannersRepositoryProvider;

    h_2 provideCartApiServiceProvider;

    h_2 provideCartRepositoryProvider;

    h_2 provideCustomerApiServiceProvider;

    h_2 provideCustomerRepositoryProvider;

    h_2 provideDataStoreManagerProvider;

    h_2 provideDatabaseProvider;

    /**
     * Filled by id 51, which exposes DeliveryDataRepositoryImpl as DeliveryDataRepository.
     * BasePDPLayout and PDPViewModel read it.
     */
    h_2<DeliveryDataRepository> provideDeliveryDataRepositoryProvider;

    h_2 provideGetCustomerFlowUseCaseProvider;

    h_2 provideGetCustomerUseCaseProvider;

    h_2 provideGetEnvironmentFlowUseCaseProvider;

    h_2 provideGetMenuUseCaseProvider;

    h_2 provideGetSessionFlowUseCaseProvider;

    /**
     * Fully qualified because of its package. Id 50 fills it from WishlistManager, and
     * BasePDPLayout is where it is injected.
     */
    h_2<com.calrozo.app.wishlist.domain.usecase.GetWishlistItemsUseCase> provideGetWishlistUseCaseProvider;

    h_2 provideKlaviyoRepositoryProvider;

    h_2 provideMenuApiServiceProvider;

    h_2 provideMenuRepositoryProvider;

    h_2<com.calrozo.app.outfit.data.api.OutfitApiService> provideOutfitApiServiceProvider;

    h_2<PDPApiService> providePDPApiServiceProvider;

    h_2 providePLPApiServiceProvider;

    h_2<PreferenceRepository> providePreferenceRepositoryProvider;

    h_2 providePromotionRepositoryProvider;

    h_2 providePushApiProvider;

    h_2 provideRecaptchaManagerProvider;

    h_2 provideRecommendFiltersLocalDataSourceProvider;

    h_2 provideRecommendFiltersRepositoryProvider;

    h_2 provideSearchApiServiceProvider;

    h_2 provideSizeCodeRepositoryProvider;

    h_2 provideSizeLocalDataSourceProvider;

    h_2 provideSwitchEnvironmentUseCaseProvider;

    h_2 provideWebViewExecutorProvider;

    h_2 provideWishlistApiServiceProvider;

    h_2 provideWishlistRepositoryProvider;

    h_2 recommendFiltersManagerProvider;

    h_2<RecommendManager> recommendManagerProvider;

    h_2 redirectHandlerProvider;

    h_2<ReferrerManager> referrerManagerProvider;

    h_2<ResourceManager> resourceManagerProvider;

    h_2 resourcesLocalDataSourceProvider;

    h_2<TrackingManager> trackingManagerProvider;

    h_2<URLChecker> uRLCheckerProvider;

    h_2<WishlistManager> wishlistManagerProvider;

    /**
     * Stores every module before the initialize calls, so any SwitchingProvider resolved
     * afterwards finds its module field set. The provider fields are then assigned by three
     * methods in sequence.
     */
    public SingletonCImpl(ContextHolder applicationContextModuleParam,
        AuthModule authModuleParam, BannersModule bannersModuleParam, CartModule cartModuleParam,
        ContactUsModule contactUsModuleParam, CoreModule coreModuleParam,
        CustomerModule customerModuleParam, KlaviyoModule klaviyoModuleParam,
        MenuModule menuModuleParam, OutfitModule outfitModuleParam, PDPModule pDPModuleParam,
        PLPModule pLPModuleParam, ResourcesModule resourcesModuleParam,
        SearchModule searchModuleParam, WishlistModule wishlistModuleParam,
        ZendeskModule zendeskModuleParam) {
      this.zendeskModule = zendeskModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.customerModule = customerModuleParam;
      this.coreModule = coreModuleParam;
      this.klaviyoModule = klaviyoModuleParam;
      this.resourcesModule = resourcesModuleParam;
      this.cartModule = cartModuleParam;
      this.wishlistModule = wishlistModuleParam;
      this.authModule = authModuleParam;
      this.pLPModule = pLPModuleParam;
      this.pDPModule = pDPModuleParam;
      this.bannersModule = bannersModuleParam;
      this.outfitModule = outfitModuleParam;
      this.menuModule = menuModuleParam;
      this.contactUsModule = contactUsModuleParam;
      this.searchModule = searchModuleParam;

      // Together the three initialize methods assign the SwitchingProvider ids 0 to 58, each
      // exactly once: 25 here, 25 in initialize2 and 9 in initialize3, for 59 in total.
      initialize(applicationContextModuleParam, authModuleParam, bannersModuleParam, cartModuleParam, contactUsModuleParam, coreModuleParam, customerModuleParam, klaviyoModuleParam, menuModuleParam, outfitModuleParam, pDPModuleParam, pLPModuleParam, resourcesModuleParam, searchModuleParam, wishlistModuleParam, zendeskModuleParam);
      initialize2(applicationContextModuleParam, authModuleParam, bannersModuleParam, cartModuleParam, contactUsModuleParam, coreModuleParam, customerModuleParam, klaviyoModuleParam, menuModuleParam, outfitModuleParam, pDPModuleParam, pLPModuleParam, resourcesModuleParam, searchModuleParam, wishlistModuleParam, zendeskModuleParam);
      initialize3(applicationContextModuleParam, authModuleParam, bannersModuleParam, cartModuleParam, contactUsModuleParam, coreModuleParam, customerModuleParam, klaviyoModuleParam, menuModuleParam, outfitModuleParam, pDPModuleParam, pLPModuleParam, resourcesModuleParam, searchModuleParam, wishlistModuleParam, zendeskModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContextHolder applicationContextModuleParam,
        final AuthModule authModuleParam, final BannersModule bannersModuleParam,
        final CartModule cartModuleParam, final ContactUsModule contactUsModuleParam,
        final CoreModule coreModuleParam, final CustomerModule customerModuleParam,
        final KlaviyoModule klaviyoModuleParam, final MenuModule menuModuleParam,
        final OutfitModule outfitModuleParam, final PDPModule pDPModuleParam,
        final PLPModule pLPModuleParam, final ResourcesModule resourcesModuleParam,
        final SearchModule searchModuleParam, final WishlistModule wishlistModuleParam,
        final ZendeskModule zendeskModuleParam) {
      // Each field wraps a SwitchingProvider whose id selects the case in SwitchingProvider.get.
      // Within these methods a binding's dependencies are assigned ahead of it. For example,
      // contextStorage (4), connectionManager (5) and errorHandler (6) come before apiManager (3),
      // which reads all three.
      this.contextStorageProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.connectionManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.errorHandlerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.apiManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.appConfigProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 8));
      // The customer API service (7) reads AppConfig (8), assigned on the previous line, plus
      // ErrorHandler (6) and ContextStorage (4).
      this.provideCustomerApiServiceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.providePreferenceRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 9));
      // The customer repository (2) reads ApiManager (3), the customer API (7) and preferences
      // (9), all of which are assigned above.
      this.provideCustomerRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.providePushApiProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.provideDatabaseProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 12));
      // KlaviyoRepository (10) reads the push API (11) and the database (12), both set just above.
      // CustomerManager (1) on the next line reaches id 10 through klaviyoManager().
      this.provideKlaviyoRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.customerManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 1));
      // GetCustomerUseCase (0) is built over CustomerManager (1), so it follows that assignment.
      this.provideGetCustomerUseCaseProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.resourcesLocalDataSourceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 15));
      // ResourceManager (14) reads a repository that uses the resources local data source (15),
      // assigned on the line above.
      this.resourceManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.uRLCheckerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.redirectHandlerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 16));
      // CSRouter (13) reads ResourceManager (14), RedirectHandler (16), URLChecker (17) and
      // CustomerManager (1), all assigned earlier in this method.
      this.cSRouterProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideApplicationStateLocalDataSourceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.provideApplicationStateRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 20));
      // The application-state chain runs 21, then 20, then 19: local data source, then repository,
      // then manager. RecommendManager (18) on the next line reads id 19.
      this.applicationStateManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.recommendManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 18));
      // The executor (22) has no dependencies besides CoreModule. The application object receives
      // it.
      this.provideWebViewExecutorProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.provideGetCustomerFlowUseCaseProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 25));
      // TrackingManager (24) reads the customer-flow use case (25) from the previous line.
      // ReferrerManager (23), which reads 24, is set at the start of initialize2.
      this.trackingManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 24));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ContextHolder applicationContextModuleParam,
        final AuthModule authModuleParam, final BannersModule bannersModuleParam,
        final CartModule cartModuleParam, final ContactUsModule contactUsModuleParam,
        final CoreModule coreModuleParam, final CustomerModule customerModuleParam,
        final KlaviyoModule klaviyoModuleParam, final MenuModule menuModuleParam,
        final OutfitModule outfitModuleParam, final PDPModule pDPModuleParam,
        final PLPModule pLPModuleParam, final ResourcesModule resourcesModuleParam,
        final SearchModule searchModuleParam, final WishlistModule wishlistModuleParam,
        final ZendeskModule zendeskModuleParam) {
      // The constructor runs initialize before initialize2, so trackingManagerProvider, which id
      // 23 reads, is already assigned here.
      this.referrerManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.provideCartApiServiceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.provideCartRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 27));
      // The cart chain is set in dependency order: API service (28), repository (27), then
      // CartManager (26). CartManager also reads ids 6, 24 and 25 from initialize.
      this.cartManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.provideWishlistApiServiceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 31));
      this.provideWishlistRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 30));
      // The wishlist chain follows the same order as the cart one: API service (31), repository
      // (30), then WishlistManager (29).
      this.wishlistManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 29));
      // FacebookManager (32) needs only the holder's Context. MainActivity is its one injection
      // site.
      this.facebookManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.provideRecaptchaManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 34));
      // AuthManager (33) comes after the recaptcha loader (34), which it reads through
      // recaptchaTokenUseCase(). It also reads CSRouter (13) and CustomerManager (1).
      this.authManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.provideRecommendFiltersLocalDataSourceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.provideRecommendFiltersRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 36));
      // Recommend filters are set in the order local data source (37), repository (36), manager
      // (35).
      this.recommendFiltersManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.provideSizeLocalDataSourceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 39));
      // The size-code repository (38) reads the size local data source (39) from the line above.
      // SizeCodeManager objects in three components read it.
      this.provideSizeCodeRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 38));
      this.providePDPApiServiceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 40));
      // ApiErrorHandler (41) reads CSRouter (13) and ResourceManager (14), both assigned in
      // initialize.
      this.apiErrorHandlerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 41));
      this.provideDataStoreManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.providePLPApiServiceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 43));
      this.providePromotionRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.provideBannersApiServiceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 47));
      this.bannersLocalDataSourceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 48));
      this.provideBannersRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 46));
      // For banners, the API service (47) and the local data source (48) feed the repository (46),
      // which feeds BannersManager (45). All three are assigned above.
      this.bannersManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.provideOutfitApiServiceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 49));
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final ContextHolder applicationContextModuleParam,
        final AuthModule authModuleParam, final BannersModule bannersModuleParam,
        final CartModule cartModuleParam, final ContactUsModule contactUsModuleParam,
        final CoreModule coreModuleParam, final CustomerModule customerModuleParam,
        final KlaviyoModule klaviyoModuleParam, final MenuModule menuModuleParam,
        final OutfitModule outfitModuleParam, final PDPModule pDPModuleParam,
        final PLPModule pLPModuleParam, final ResourcesModule resourcesModuleParam,
        final SearchModule searchModuleParam, final WishlistModule wishlistModuleParam,
        final ZendeskModule zendeskModuleParam) {
      // The wishlist items use case (50) reads WishlistManager (29), assigned in initialize2, so
      // initialize2 must have run first.
      this.provideGetWishlistUseCaseProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 50));
      this.provideDeliveryDataRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 51));
      this.provideMenuApiServiceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 54));
      this.provideGetSessionFlowUseCaseProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 55));
      this.provideGetEnvironmentFlowUseCaseProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 56));
      // The menu repository (53) reads its API service (54) and the session and environment flow
      // use cases (55, 56), set in the three lines above. The menu use case (52) follows on the
      // next line.
      this.provideMenuRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.provideGetMenuUseCaseProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 52));
      this.provideSearchApiServiceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 57));
      // Id 58 reads CustomerManager (1) and CSRouter (13). It is the last assignment, completing
      // ids 0 to 58.
      this.provideSwitchEnvironmentUseCaseProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 58));
    }

    /**
     * Fills the application's injected members. zendeskManager() and appInitializers() build new
     * objects for this call, while the other four values come from provider fields. Resolving
     * referrerManagerProvider reaches TrackingManager (24) and, through it, CustomerManager (1),
     * the resources chain and a new KlaviyoManager. This single call therefore depends on a large
     * part of the graph.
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

    /**
     * Gives callers that hold only the component type access to the router. Id 13 depends on
     * ResourceManager, CustomerManager, RedirectHandler and URLChecker.
     */
    @Override
    public CSRouter getRouter() {
      return (CSRouter) cSRouterProvider.get();
    }

    /**
     * Returns a new builder on each call. Every ActivityRetainedCImpl built from it keeps a
     * reference to this singleton component.
     */
    @Override
    public pb.b_2 retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new builder on each call. The ServiceCImpl it builds reads all its values from
     * this component.
     */
    @Override
    public pb.d_2 serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectCalrozoApplication(CalrozoApplication calrozoApplication) {
      injectCalrozoApplication2(calrozoApplication);
    }

    /**
     * Returns an empty immutable set, so this component contributes no element to that set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Static accessors that let other code read module objects held by this component. These three
     * are the only modules exposed this way in this class.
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
     * Builds a new ZendeskManager on each call, including a new NotificationManager. Its other
     * arguments come from provider ids 0, 13, 8 and 9. One call runs context() twice: once inside
     * notificationChannelManager() and once in notificationManager().
     */
    public ZendeskManager zendeskManager() {
      ZendeskModule zendeskModule = this.zendeskModule;
      // Takes the Context straight from the holder, unlike context(), which goes through
      // CoreModule.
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

    /**
     * Constructs NotificationChannelManager first, then passes it together with a separate
     * context() result. Both objects are new on each call.
     */
    public NotificationManager notificationManager() {
      return new NotificationManager(notificationChannelManager(), context());
    }

    /**
     * Recomputed on each call by handing the holder's Context to CoreModule's provideContext.
     * AppConfig (8), the database (12), preferences, ReferrerManager (23) and TrackingManager (24)
     * use this route.
     */
    public Context context() {
      CoreModule coreModule = this.coreModule;
      Context applicationContext = applicationContextModule.a;
      b_2.r(applicationContext);
      return CoreModule_ProvideContextFactory.provideContext(coreModule, applicationContext);
    }

    /**
     * Creates four new initializer objects on each call and passes them to CoreModule in the order
     * Timber, Klaviyo, AppEventsLogger, Clarity. Swapping arguments changes which initializer
     * lands in each parameter.
     */
    public AppInitializers appInitializers() {
      return CoreModule_ProvideAppInitializersFactory.provideAppInitializers(coreModule, new TimberInitializer(), new KlaviyoInitializer(), new AppEventsLoggerInitializer(), new ClarityInitializer());
    }

    /**
     * The network-service factories share one argument shape: module, holder Context, AppConfig
     * (8), ErrorHandler (6) and ContextStorage (4). Methods like this one call the factory on
     * every request, whereas provider ids 7, 11, 28, 31, 40, 43, 47, 49, 54 and 57 hold the other
     * services.
     */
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
     * Builds a fresh ContactUsApiService through contactUsApiService() on each call and pairs it
     * with the ApiManager from id 3.
     */
    public ContactUsRepository contactUsRepository() {
      return ContactUsModule_ProvideContactUsRepositoryFactory.provideContactUsRepository(contactUsModule,
          (ApiManager) apiManagerProvider.get(), contactUsApiService());
    }

    /**
     * Used by id 51, which passes the implementation to CoreModule so it can be exposed as
     * DeliveryDataRepository.
     */
    public DeliveryDataRepositoryImpl deliveryDataRepositoryImpl() {
      return new DeliveryDataRepositoryImpl((LocalDatabase) provideDatabaseProvider.get());
    }

    /**
     * The preference-backed use cases (DeviceId, ExternalId, FirebaseToken, SubscribeStatus,
     * TabShowAccount, UserAnonymous, UserEmail) are constructed new on each call. Each of them
     * reads the same providePreferenceRepositoryProvider (id 9).
     */
    public DeviceIdUseCase deviceIdUseCase() {
      return new DeviceIdUseCase((PreferenceRepository) providePreferenceRepositoryProvider.get());
    }

    /**
     * DeviceInfoUseCase also takes a Context, which comes through context() rather than from the
     * holder directly.
     */
    public DeviceInfoUseCase deviceInfoUseCase() {
      return new DeviceInfoUseCase(context(), (PreferenceRepository) providePreferenceRepositoryProvider.get());
    }

    public ExternalIdUseCase externalIdUseCase() {
      return new ExternalIdUseCase((PreferenceRepository) providePreferenceRepositoryProvider.get());
    }

    public FirebaseTokenUseCase firebaseTokenUseCase() {
      return new FirebaseTokenUseCase((PreferenceRepository) providePreferenceRepositoryProvider.get());
    }

    /**
     * BannersModule's provideGetCustomerUseCase is the factory that yields GetBannersUseCase here,
     * built from BannersManager (45). BannerViewModel and BannersPanel receive it.
     */
    public GetBannersUseCase getBannersUseCase() {
      return BannersModule_ProvideGetCustomerUseCaseFactory.provideGetCustomerUseCase(bannersModule,
          (BannersManager) bannersManagerProvider.get());
    }

    /**
     * Wraps CartManager (26). CartRoutableFragment is the only place it is injected.
     */
    public GetCartItemsQuantityFlowUseCase getCartItemsQuantityFlowUseCase() {
      return CartModule_ProvideGetCartItemsQuantityChangeFlowUseCaseFactory.provideGetCartItemsQuantityChangeFlowUseCase(cartModule,
          (CartManager) cartManagerProvider.get());
    }

    /**
     * Stacks three per-call steps, contactUsApiService(), then contactUsRepository(), then this
     * factory, so ContactUsViewModel receives a fresh chain each time.
     */
    public GetContactUsUseCase getContactUsUseCase() {
      return ContactUsModule_ProvideGetContactUsUseCaseFactory.provideGetContactUsUseCase(contactUsModule,
          contactUsRepository());
    }

    /**
     * ResourcesModule's provideGetCustomerUseCase yields GetResourcesUseCase, built from
     * ResourceManager (14) and CustomerManager (1). TrackingManager, ApiErrorHandler and
     * PopupLinkActivity each receive their own.
     */
    public GetResourcesUseCase getResourcesUseCase() {
      return ResourcesModule_ProvideGetCustomerUseCaseFactory.provideGetCustomerUseCase(resourcesModule,
          (ResourceManager) resourceManagerProvider.get(), (CustomerManager) customerManagerProvider.get());
    }

    /**
     * Builds eleven use cases plus the ErrorHandler into a new KlaviyoManager on each call.
     * sendErrorUseCase() and siteRequestUseCase() nest further calls, so one klaviyoManager() call
     * creates three SubscribeStatusUseCase objects (direct, in siteRequestUseCase, in
     * sendErrorUseCase's siteRequestUseCase) and two SiteRequestUseCase objects. CustomerManager,
     * TrackingManager, activities and fragments each get a separate KlaviyoManager.
     */
    public KlaviyoManager klaviyoManager() {
      return new KlaviyoManager(firebaseTokenUseCase(), deviceIdUseCase(), externalIdUseCase(),
          userAnonymousUseCase(), subscribeStatusUseCase(), siteRequestUseCase(), deviceInfoUseCase(),
          sendErrorUseCase(), userEmailUseCase(), new ActiveOnAppUseCase(), new ActiveOnSiteUseCase(),
          (ErrorHandler) errorHandlerProvider.get());
    }

    /**
     * Called from id 10. Like klaviyoManager(), it builds its own use-case objects, so they are
     * distinct from those inside any KlaviyoManager. Both share preferences (9) and ErrorHandler
     * (6).
     */
    public KlaviyoRepositoryImpl klaviyoRepositoryImpl() {
      return new KlaviyoRepositoryImpl((SitePushApi) providePushApiProvider.get(), deviceInfoUseCase(),
          (ApiManager) apiManagerProvider.get(), externalIdUseCase(), deviceIdUseCase(),
          firebaseTokenUseCase(), userAnonymousUseCase(), subscribeStatusUseCase(), userEmailUseCase(),
          (LocalDatabase) provideDatabaseProvider.get(), (ErrorHandler) errorHandlerProvider.get());
    }

    /**
     * Called from id 9, which hands the result to CoreModule. The implementation receives
     * context() rather than the holder's Context.
     */
    public PreferenceRepositoryImpl preferenceRepositoryImpl() {
      return new PreferenceRepositoryImpl(context());
    }

    /**
     * Called from id 44. PromotionMapper is constructed here on each call, and MainViewModel,
     * PDPViewModel and ProductListingFragment create their own mapper objects too.
     */
    public PromotionRepositoryImpl promotionRepositoryImpl() {
      return new PromotionRepositoryImpl((LocalDatabase) provideDatabaseProvider.get(), new PromotionMapper());
    }

    /**
     * Passes the recaptcha loader held by id 34 to CustomerModule. AuthManager (33) is built with
     * the result.
     */
    public RecaptchaTokenUseCase recaptchaTokenUseCase() {
      return CustomerModule_ProvideGetRecaptchaTokenUseCaseFactory.provideGetRecaptchaTokenUseCase(customerModule,
          (app.recaptcha.RecaptchaWebViewLoader) provideRecaptchaManagerProvider.get());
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
     * Combines ApiManager (3), a new ResourcesApiService from resourcesApiService() and the local
     * data source (15). Id 14 uses it to build ResourceManager.
     */
    public ResourcesRepository resourcesRepository() {
      return ResourcesModule_ProvideResourceRepositoryFactory.provideResourceRepository(resourcesModule,
          (ApiManager) apiManagerProvider.get(), resourcesApiService(),
          (ResourcesLocalDataSource) resourcesLocalDataSourceProvider.get());
    }

    /**
     * Search has no provider field for its repository, so each call hands the search API (57) to
     * SearchModule again. ViewModelCImpl.getSearchSuggestionsUseCase() is its caller.
     */
    public SearchRepository searchRepository() {
      return SearchModule_ProvideSearchRepositoryFactory.provideSearchRepository(searchModule,
          (ApiManager) apiManagerProvider.get(), (SearchApiService) provideSearchApiServiceProvider.get());
    }

    /**
     * Builds its own siteRequestUseCase(), and with it its own SubscribeStatusUseCase. Both use
     * cases read KlaviyoRepository from id 10.
     */
    public SendErrorUseCase sendErrorUseCase() {
      return new SendErrorUseCase((KlaviyoRepository) provideKlaviyoRepositoryProvider.get(),
          siteRequestUseCase());
    }

    public SiteRequestUseCase siteRequestUseCase() {
      return new SiteRequestUseCase((KlaviyoRepository) provideKlaviyoRepositoryProvider.get(),
          subscribeStatusUseCase());
    }

    /**
     * Each call creates a new ApiAuthService through apiAuthService(). Id 33 uses this repository
     * to build AuthManager.
     */
    public SocialLoginRepository socialLoginRepository() {
      return AuthModule_ProvideSocialLoginRepositoryFactory.provideSocialLoginRepository(authModule,
          (ApiManager) apiManagerProvider.get(), apiAuthService(), (ErrorHandler) errorHandlerProvider.get());
    }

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
     * Creates the binding selected by its index.
     */
    public static final class SwitchingProvider<T> implements h_2 {
      private final SingletonCImpl singletonCImpl;

      /**
       * Set by the initialize methods to a value from 0 to 58. Any other value falls to the
       * default branch of get() and throws AssertionError carrying the id.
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

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case reads its dependencies from singletonCImpl fields or factory methods when
        // get() runs, not at construction. A case can therefore run only once the fields it reads
        // are assigned. The unchecked cast to T relies on the id matching the field it was stored
        // in; a mismatch would show up as ClassCastException at the caller's cast.
        switch (this.id) {
          case 0:
            // Id 0 wraps CustomerManager (1) in CustomerModule's GetCustomerUseCase. Many managers
            // and view models read this use case.
            return (T) CustomerModule_ProvideGetCustomerUseCaseFactory.provideGetCustomerUseCase(singletonCImpl.customerModule,
                (CustomerManager) singletonCImpl.customerManagerProvider.get());
          // CustomerManager depends, directly or through others, on ids 2 to 12. The repository
          // (2) reads ApiManager (3, with 4, 5 and 6), the customer API (7, with AppConfig 8) and
          // preferences (9). klaviyoManager() reads KlaviyoRepository (10), which needs the push
          // API (11) and the database (12).
          case 1: {
            CustomerRepository repository = (CustomerRepository) singletonCImpl.provideCustomerRepositoryProvider.get();
            ApiManager apiManager = (ApiManager) singletonCImpl.apiManagerProvider.get();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            ContextStorage storage = (ContextStorage) singletonCImpl.contextStorageProvider.get();
            UserAnonymousUseCase userAnonymousUseCase = singletonCImpl.userAnonymousUseCase();
            KlaviyoManager klaviyoManager = singletonCImpl.klaviyoManager();
            return (T) new CustomerManager(repository, apiManager, handler, storage, userAnonymousUseCase, klaviyoManager);
          }
          case 2:
            return (T) CustomerModule_ProvideCustomerRepositoryFactory.provideCustomerRepository(singletonCImpl.customerModule,
                (ApiManager) singletonCImpl.apiManagerProvider.get(),
                (CustomerApiService) singletonCImpl.provideCustomerApiServiceProvider.get(),
                (PreferenceRepository) singletonCImpl.providePreferenceRepositoryProvider.get());
          // ApiManager takes ContextStorage (4), ConnectionManager (5) and ErrorHandler (6). None
          // of these three reads another provider field, so the chain ends here.
          case 3: {
            ContextStorage storage = (ContextStorage) singletonCImpl.contextStorageProvider.get();
            ConnectionManager connectionManager = (ConnectionManager) singletonCImpl.connectionManagerProvider.get();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            return (T) new ApiManager(storage, connectionManager, handler);
          }
          // Ids 4 and 6 construct their objects with no arguments, so they sit at the bottom of
          // the graph.
          case 4:
            return (T) new ContextStorage();
          case 5: {
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            return (T) new ConnectionManager(appContext);
          }
          case 6:
            return (T) new ErrorHandler();
          // Customer API service, built with the holder's Context plus ids 8, 6 and 4. Of those
          // three, only AppConfig reads another binding (6).
          case 7: {
            CustomerModule module = singletonCImpl.customerModule;
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            return (T) CustomerModule_ProvideCustomerApiServiceFactory.provideCustomerApiService(module,
                appContext, (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          // AppConfig receives the Context from context(), which goes through CoreModule, rather
          // than the holder's Context used by most other cases.
          case 8: {
            Context context = singletonCImpl.context();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            return (T) new AppConfig(context, handler);
          }
          // CoreModule receives preferenceRepositoryImpl() and returns the PreferenceRepository
          // held behind id 9. Many use cases and several components read it.
          case 9:
            return (T) CoreModule_ProvidePreferenceRepositoryFactory.providePreferenceRepository(singletonCImpl.coreModule,
                singletonCImpl.preferenceRepositoryImpl());
          // Passes a KlaviyoRepositoryImpl to KlaviyoModule. That implementation reads ids 11, 3,
          // 12 and 6 and builds its own use-case objects.
          case 10:
            return (T) KlaviyoModule_ProvideKlaviyoRepositoryFactory.provideKlaviyoRepository(singletonCImpl.klaviyoModule,
                singletonCImpl.klaviyoRepositoryImpl());
          case 11: {
            KlaviyoModule module = singletonCImpl.klaviyoModule;
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            return (T) KlaviyoModule_ProvidePushApiFactory.providePushApi(module, appContext,
                (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          // Database built from context(). Ids 44 and 51 and KlaviyoRepositoryImpl read it.
          case 12:
            return (T) CoreModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.coreModule,
                singletonCImpl.context());
          // CSRouter takes twelve arguments. AppConfig appears in two positions, both filled from
          // appConfigProvider. Because it reads customerManagerProvider, the router depends on ids
          // 1 to 12 as well as on 14, 16 and 17.
          case 13: {
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            ResourceManager resourceManager = (ResourceManager) singletonCImpl.resourceManagerProvider.get();
            CustomerManager customerManager = (CustomerManager) singletonCImpl.customerManagerProvider.get();
            ConnectionManager connectionManager = (ConnectionManager) singletonCImpl.connectionManagerProvider.get();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            AppConfig config = (AppConfig) singletonCImpl.appConfigProvider.get();
            AppConfig secondConfig = (AppConfig) singletonCImpl.appConfigProvider.get();
            ApiManager apiManager = (ApiManager) singletonCImpl.apiManagerProvider.get();
            ContextStorage storage = (ContextStorage) singletonCImpl.contextStorageProvider.get();
            RedirectHandler redirectHandler = (RedirectHandler) singletonCImpl.redirectHandlerProvider.get();
            URLChecker checker = (URLChecker) singletonCImpl.uRLCheckerProvider.get();
            TabShowAccountUseCase tabShowAccountUseCase = singletonCImpl.tabShowAccountUseCase();
            return (T) new CSRouter(appContext, resourceManager, customerManager, connectionManager, handler, config, secondConfig, apiManager,
                storage, redirectHandler, checker, tabShowAccountUseCase);
          }
          // ResourceManager gets a repository built fresh by resourcesRepository(), which reads
          // ids 3, 8, 6, 4 and 15.
          case 14: {
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            ResourcesRepository repository = singletonCImpl.resourcesRepository();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            return (T) new ResourceManager(appContext, repository, handler);
          }
          case 15: {
            Object companion = ResourcesLocalDataSource.Companion;
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            return (T) new ResourcesLocalDataSource(appContext);
          }
          // RedirectHandler reads URLChecker (17), and 17 reads only AppConfig (8), so the two
          // cases do not depend on each other in a cycle.
          case 16: {
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            AppConfig config = (AppConfig) singletonCImpl.appConfigProvider.get();
            URLChecker checker = (URLChecker) singletonCImpl.uRLCheckerProvider.get();
            return (T) new RedirectHandler(appContext, config, checker);
          }
          case 17: {
            AppConfig config = (AppConfig) singletonCImpl.appConfigProvider.get();
            return (T) new URLChecker(config);
          }
          // RecommendManager reads the application-state manager (19) and CustomerManager (1),
          // alongside the holder's Context.
          case 18: {
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            ApplicationStateManager stateManager = (ApplicationStateManager) singletonCImpl.applicationStateManagerProvider.get();
            CustomerManager customerManager = (CustomerManager) singletonCImpl.customerManagerProvider.get();
            return (T) new RecommendManager(appContext, stateManager, customerManager);
          }
          // Ids 19, 20 and 21 form a straight chain. The local data source takes only CoreModule
          // and the holder's Context.
          case 19: {
            ApplicationStateRepository repository = (ApplicationStateRepository) singletonCImpl.provideApplicationStateRepositoryProvider.get();
            return (T) new ApplicationStateManager(repository);
          }
          case 20:
            return (T) CoreModule_ProvideApplicationStateRepositoryFactory.provideApplicationStateRepository(singletonCImpl.coreModule,
                (ApplicationStateLocalDataSource) singletonCImpl.provideApplicationStateLocalDataSourceProvider.get());
          case 21: {
            CoreModule module = singletonCImpl.coreModule;
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            return (T) CoreModule_ProvideApplicationStateLocalDataSourceFactory.provideApplicationStateLocalDataSource(module,
                appContext);
          }
          // The executor comes from CoreModule with no other arguments. The application object
          // receives it.
          case 22:
            return (T) CoreModule_ProvideWebViewExecutorFactory.provideWebViewExecutor(singletonCImpl.coreModule);
          // ReferrerManager reads TrackingManager (24), so it also depends on the tracking chain,
          // including the separate KlaviyoManager built inside id 24.
          case 23: {
            Context context = singletonCImpl.context();
            TrackingManager trackingManager = (TrackingManager) singletonCImpl.trackingManagerProvider.get();
            PreferenceRepository repository = (PreferenceRepository) singletonCImpl.providePreferenceRepositoryProvider.get();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            return (T) new ReferrerManager(context, trackingManager, repository, handler);
          }
          // TrackingManager combines the customer use cases 25 and 0 (both over id 1), a per-call
          // GetResourcesUseCase, a per-call UserAnonymousUseCase and KlaviyoManager, and
          // ErrorHandler (6).
          case 24: {
            Context context = singletonCImpl.context();
            GetCustomerFlowUseCase getCustomerFlowUseCase = (GetCustomerFlowUseCase) singletonCImpl.provideGetCustomerFlowUseCaseProvider.get();
            GetCustomerUseCase getCustomerUseCase = (GetCustomerUseCase) singletonCImpl.provideGetCustomerUseCaseProvider.get();
            GetResourcesUseCase resourcesUseCase = singletonCImpl.getResourcesUseCase();
            UserAnonymousUseCase userAnonymousUseCase = singletonCImpl.userAnonymousUseCase();
            KlaviyoManager klaviyoManager = singletonCImpl.klaviyoManager();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            return (T) new TrackingManager(context, getCustomerFlowUseCase, getCustomerUseCase, resourcesUseCase, userAnonymousUseCase, klaviyoManager,
                handler);
          }
          // The customer-flow use case wraps CustomerManager (1). TrackingManager (24) and
          // CartManager (26) read it.
          case 25:
            return (T) CustomerModule_ProvideGetCustomerFlowUseCaseFactory.provideGetCustomerFlowUseCase(singletonCImpl.customerModule,
                (CustomerManager) singletonCImpl.customerManagerProvider.get());
          // CartManager reads TrackingManager (24), so cart resolution also depends on the
          // tracking chain. Ids 26 to 28 are the cart's own.
          case 26: {
            CartRepository repository = (CartRepository) singletonCImpl.provideCartRepositoryProvider.get();
            GetCustomerFlowUseCase getCustomerFlowUseCase = (GetCustomerFlowUseCase) singletonCImpl.provideGetCustomerFlowUseCaseProvider.get();
            TrackingManager trackingManager = (TrackingManager) singletonCImpl.trackingManagerProvider.get();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            return (T) new CartManager(repository, getCustomerFlowUseCase, trackingManager, handler);
          }
          case 27:
            return (T) CartModule_ProvideCartRepositoryFactory.provideCartRepository(singletonCImpl.cartModule,
                (ApiManager) singletonCImpl.apiManagerProvider.get(),
                (CartApiService) singletonCImpl.provideCartApiServiceProvider.get());
          // Cart API service, with the same argument shape as the other network services: module,
          // holder Context, and ids 8, 6 and 4.
          case 28: {
            CartModule module = singletonCImpl.cartModule;
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            return (T) CartModule_ProvideCartApiServiceFactory.provideCartApiService(module, appContext,
                (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          // WishlistManager reads CustomerManager (1) directly, in addition to TrackingManager
          // (24), its repository (30) and ErrorHandler (6).
          case 29: {
            WishlistRepository repository = (WishlistRepository) singletonCImpl.provideWishlistRepositoryProvider.get();
            CustomerManager customerManager = (CustomerManager) singletonCImpl.customerManagerProvider.get();
            TrackingManager trackingManager = (TrackingManager) singletonCImpl.trackingManagerProvider.get();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            return (T) new WishlistManager(repository, customerManager, trackingManager, handler);
          }
          case 30:
            return (T) WishlistModule_ProvideWishlistRepositoryFactory.provideWishlistRepository(singletonCImpl.wishlistModule,
                (ApiManager) singletonCImpl.apiManagerProvider.get(),
                (WishlistApiService) singletonCImpl.provideWishlistApiServiceProvider.get());
          case 31: {
            WishlistModule module = singletonCImpl.wishlistModule;
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            return (T) WishlistModule_ProvideWishlistApiServiceFactory.provideWishlistApiService(module,
                appContext, (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          // FacebookManager takes only the holder's Context and reads no other provider field.
          case 32: {
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            return (T) new FacebookManager(appContext);
          }
          // AuthManager gathers nine arguments. socialLoginRepository() and
          // recaptchaTokenUseCase() build new objects for this call, while the router (13) and the
          // customer manager (1) are shared provider fields.
          case 33: {
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            SocialLoginRepository repository = singletonCImpl.socialLoginRepository();
            AppConfig config = (AppConfig) singletonCImpl.appConfigProvider.get();
            ErrorHandler handler = (ErrorHandler) singletonCImpl.errorHandlerProvider.get();
            CSRouter router = (CSRouter) singletonCImpl.cSRouterProvider.get();
            CustomerManager customerManager = (CustomerManager) singletonCImpl.customerManagerProvider.get();
            ConnectionManager connectionManager = (ConnectionManager) singletonCImpl.connectionManagerProvider.get();
            RecaptchaTokenUseCase recaptchaTokenUseCase = singletonCImpl.recaptchaTokenUseCase();
            TabShowAccountUseCase tabShowAccountUseCase = singletonCImpl.tabShowAccountUseCase();
            return (T) new AuthManager(appContext, repository, config, handler, router, customerManager, connectionManager, recaptchaTokenUseCase,
                tabShowAccountUseCase);
          }
          // The recaptcha loader needs only CustomerModule and the holder's Context. WebView-based
          // fragments receive it, and so does AuthManager through the use case.
          case 34: {
            CustomerModule module = singletonCImpl.customerModule;
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            return (T) CustomerModule_ProvideRecaptchaManagerFactory.provideRecaptchaManager(module, appContext);
          }
          // Recommend filters chain: the manager (35) reads the repository (36), which reads the
          // local data source (37).
          case 35: {
            RecommendFiltersRepository repository = (RecommendFiltersRepository) singletonCImpl.provideRecommendFiltersRepositoryProvider.get();
            return (T) new RecommendFiltersManager(repository);
          }
          case 36:
            return (T) PLPModule_ProvideRecommendFiltersRepositoryFactory.provideRecommendFiltersRepository(singletonCImpl.pLPModule,
                (RecommendFiltersLocalDataSource) singletonCImpl.provideRecommendFiltersLocalDataSourceProvider.get());
          case 37: {
            PLPModule module = singletonCImpl.pLPModule;
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            return (T) PLPModule_ProvideRecommendFiltersLocalDataSourceFactory.provideRecommendFiltersLocalDataSource(module,
                appContext);
          }
          // Size-code repository (38) over the local data source (39). The SizeCodeManager objects
          // built in ViewModelCImpl, ViewCImpl and FragmentCImpl read this id.
          case 38:
            return (T) PDPModule_ProvideSizeCodeRepositoryFactory.provideSizeCodeRepository(singletonCImpl.pDPModule,
                (SizeCodeLocalDataSource) singletonCImpl.provideSizeLocalDataSourceProvider.get());
          case 39: {
            PDPModule module = singletonCImpl.pDPModule;
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            return (T) PDPModule_ProvideSizeLocalDataSourceFactory.provideSizeLocalDataSource(module,
                appContext);
          }
          case 40: {
            PDPModule module = singletonCImpl.pDPModule;
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            return (T) PDPModule_ProvidePDPApiServiceFactory.providePDPApiService(module, appContext,
                (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          // ApiErrorHandler reads the router (13) and ResourceManager (14) plus two per-call use
          // cases. Through the router it therefore also depends on CustomerManager.
          case 41: {
            CSRouter router = (CSRouter) singletonCImpl.cSRouterProvider.get();
            GetResourcesUseCase resourcesUseCase = singletonCImpl.getResourcesUseCase();
            ResourceManager resourceManager = (ResourceManager) singletonCImpl.resourceManagerProvider.get();
            TabShowAccountUseCase tabShowAccountUseCase = singletonCImpl.tabShowAccountUseCase();
            return (T) new ApiErrorHandler(router, resourcesUseCase, resourceManager, tabShowAccountUseCase);
          }
          // DataStoreManager from CoreModule and the holder's Context. ProductListingFragment is
          // its one injection site.
          case 42: {
            CoreModule module = singletonCImpl.coreModule;
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            return (T) CoreModule_ProvideDataStoreManagerFactory.provideDataStoreManager(module, appContext);
          }
          case 43: {
            PLPModule module = singletonCImpl.pLPModule;
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            return (T) PLPModule_ProvidePLPApiServiceFactory.providePLPApiService(module, appContext,
                (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          // Passes promotionRepositoryImpl(), which reads the database (12), to CoreModule to
          // produce the PromotionRepository behind id 44.
          case 44:
            return (T) CoreModule_ProvidePromotionRepositoryFactory.providePromotionRepository(singletonCImpl.coreModule,
                singletonCImpl.promotionRepositoryImpl());
          // BannersManager reads GetCustomerUseCase (0) and the banners repository (46). The
          // repository in turn reads ApiManager (3), the API service (47) and the local data
          // source (48).
          case 45: {
            GetCustomerUseCase getCustomerUseCase = (GetCustomerUseCase) singletonCImpl.provideGetCustomerUseCaseProvider.get();
            BannersRepository repository = (BannersRepository) singletonCImpl.provideBannersRepositoryProvider.get();
            return (T) new BannersManager(getCustomerUseCase, repository);
          }
          case 46:
            return (T) BannersModule_ProvideBannersRepositoryFactory.provideBannersRepository(singletonCImpl.bannersModule,
                (ApiManager) singletonCImpl.apiManagerProvider.get(),
                (BannersApiService) singletonCImpl.provideBannersApiServiceProvider.get(),
                (BannersLocalDataSource) singletonCImpl.bannersLocalDataSourceProvider.get());
          case 47: {
            BannersModule module = singletonCImpl.bannersModule;
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            return (T) BannersModule_ProvideBannersApiServiceFactory.provideBannersApiService(module,
                appContext, (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          case 48: {
            Object companion = BannersLocalDataSource.Companion;
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            return (T) new BannersLocalDataSource(appContext);
          }
          case 49: {
            OutfitModule module = singletonCImpl.outfitModule;
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            return (T) OutfitModule_ProvideOutfitApiServiceFactory.provideOutfitApiService(module, appContext,
                (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          // Wishlist items use case over WishlistManager (29). BasePDPLayout is where it is
          // injected.
          case 50:
            return (T) WishlistModule_ProvideGetWishlistUseCaseFactory.provideGetWishlistUseCase(singletonCImpl.wishlistModule,
                (WishlistManager) singletonCImpl.wishlistManagerProvider.get());
          // Exposes deliveryDataRepositoryImpl(), backed by the database (12), as the
          // DeliveryDataRepository held behind id 51.
          case 51:
            return (T) CoreModule_ProvideDeliveryDataRepositoryFactory.provideDeliveryDataRepository(singletonCImpl.coreModule,
                singletonCImpl.deliveryDataRepositoryImpl());
          // GetMenuUseCase reads the menu repository (53), which reads ids 3, 54, 55 and 56. Ids
          // 55 and 56 each go through CustomerManager (1).
          case 52:
            return (T) MenuModule_ProvideGetMenuUseCaseFactory.provideGetMenuUseCase(singletonCImpl.menuModule,
                (MenuRepository) singletonCImpl.provideMenuRepositoryProvider.get());
          case 53:
            return (T) MenuModule_ProvideMenuRepositoryFactory.provideMenuRepository(singletonCImpl.menuModule,
                (ApiManager) singletonCImpl.apiManagerProvider.get(),
                (MenuApiService) singletonCImpl.provideMenuApiServiceProvider.get(),
                (GetSessionFlowUseCase) singletonCImpl.provideGetSessionFlowUseCaseProvider.get(),
                (GetEnvironmentFlowUseCase) singletonCImpl.provideGetEnvironmentFlowUseCaseProvider.get());
          case 54: {
            MenuModule module = singletonCImpl.menuModule;
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            return (T) MenuModule_ProvideMenuApiServiceFactory.provideMenuApiService(module, appContext,
                (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          // The session and environment flow use cases (55, 56) both wrap CustomerManager (1). The
          // menu repository is their only reader.
          case 55:
            return (T) CustomerModule_ProvideGetSessionFlowUseCaseFactory.provideGetSessionFlowUseCase(singletonCImpl.customerModule,
                (CustomerManager) singletonCImpl.customerManagerProvider.get());
          case 56:
            return (T) CustomerModule_ProvideGetEnvironmentFlowUseCaseFactory.provideGetEnvironmentFlowUseCase(singletonCImpl.customerModule,
                (CustomerManager) singletonCImpl.customerManagerProvider.get());
          case 57: {
            SearchModule module = singletonCImpl.searchModule;
            Context appContext = singletonCImpl.applicationContextModule.a;
            b_2.r(appContext);
            return (T) SearchModule_ProvideSearchApiServiceFactory.provideSearchApiService(module, appContext,
                (AppConfig) singletonCImpl.appConfigProvider.get(),
                (ErrorHandler) singletonCImpl.errorHandlerProvider.get(),
                (ContextStorage) singletonCImpl.contextStorageProvider.get());
          }
          // The environment-switch use case needs both CustomerManager (1) and CSRouter (13).
          case 58:
            return (T) CustomerModule_ProvideSwitchEnvironmentUseCaseFactory.provideSwitchEnvironmentUseCase(singletonCImpl.customerModule,
                (CustomerManager) singletonCImpl.customerManagerProvider.get(),
                (CSRouter) singletonCImpl.cSRouterProvider.get());
          // Reached only when the id is outside 0 to 58. The AssertionError carries the bad id.
          default:
            throw new AssertionError(this.id);
        }
      }
    }
  }

  /**
   * Service scope. It holds the singleton component and injects FirebaseMessagingService. Every
   * value it hands out comes from SingletonCImpl.
   */
  public static final class ServiceCImpl extends CalrozoApplication_HiltComponents.ServiceC {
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
     * Each injection builds a new ZendeskManager and a new KlaviyoManager for this service
     * instance. CustomerManager comes from id 1.
     */
    private FirebaseMessagingService injectFirebaseMessagingService2(
        FirebaseMessagingService instance) {
      FirebaseMessagingService_MembersInjector.injectZendeskManager(instance, singletonCImpl.zendeskManager());
      FirebaseMessagingService_MembersInjector.injectKlaviyoManager(instance, singletonCImpl.klaviyoManager());
      FirebaseMessagingService_MembersInjector.injectCustomerManager(instance, ((CustomerManager) (singletonCImpl.customerManagerProvider.get())));
      return instance;
    }
  }

  /**
   * Activity-retained scope. It holds the retained-lifecycle provider and creates ActivityCBuilder
   * objects that carry both this component and the singleton one.
   */
  public static final class ActivityRetainedCImpl extends CalrozoApplication_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    h_2 provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, k savedStateHandleHolder) {
      // Must be assigned before initialize(), because initialize copies this field into the
      // SwitchingProvider. Swapping the two lines would hand the provider a null singleton
      // reference.
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolder);
    }

    private void initialize(k savedStateHandleHolder) {
      provideActivityRetainedLifecycleProvider = c_2.b(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public pb.a_2 activityComponentBuilder() {
      // A new builder on each call. Every ActivityCImpl built from it shares this retained
      // component and its lifecycle provider.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public lb.a_2 getActivityRetainedLifecycle() {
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
        return (T) new g_2();
      }
    }
  }

  /**
   * View-model scope, one per ViewModelCBuilder.build(). Its providers are plain SwitchingProvider
   * objects with no wrapper, so each get() constructs a new view model. Shared collaborators still
   * come from singleton provider fields. SizeCodeManager, ContentIdUseCase and
   * GetSearchSuggestionsUseCase are created per view model.
   */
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

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle, lb.b_2 viewModelLifecycle) {
      // Both parent references are set before initialize(), which passes them into the nine
      // SwitchingProvider constructors. Reordering would give those providers null references.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandle, viewModelLifecycle);
    }

    private void initialize(SavedStateHandle savedStateHandle, lb.b_2 viewModelLifecycle) {
      // Ids 0 to 8 follow the alphabetical order of the view-model classes. That is also the order
      // in which getHiltViewModelMap puts the entries.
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
      // Returns an empty immutable map, so this component registers no assisted view-model
      // factories.
      return ImmutableMap.of();
    }

    @Override
    public Map<Class<?>, vb.a_2> getHiltViewModelMap() {
      // The size 9 equals the nine entries added below; adding or removing a view model means
      // updating it along with the entry.
      MapBuilder<String, vb.a_2> mapBuilder = MapBuilder.newMapBuilder(9);
      mapBuilder.put(BannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bannerViewModelProvider);
      mapBuilder.put(ChildMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, childMenuViewModelProvider);
      mapBuilder.put(ContactUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, contactUsViewModelProvider);
      mapBuilder.put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainViewModelProvider);
      mapBuilder.put(MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, menuViewModelProvider);
      mapBuilder.put(PDPViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pDPViewModelProvider);
      mapBuilder.put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchViewModelProvider);
      mapBuilder.put(SettingsMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, settingsMenuViewModelProvider);
      mapBuilder.put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, splashViewModelProvider);
      // The nine entries are keyed by class-name strings from the *_LazyMapKey classes. The map is
      // built fresh on each call, but it holds the same provider objects assigned in initialize.
      return new e_2<>(mapBuilder.build());
    }

    /**
     * Builds a new SizeCodeManager on each call, over the size-code repository (38). PDPViewModel
     * receives it.
     */
    public SizeCodeManager sizeCodeManager() {
      return new SizeCodeManager(((SizeCodeRepository) (singletonCImpl.provideSizeCodeRepositoryProvider.get())));
    }

    /**
     * ChildMenuViewModel and MenuViewModel each get a separate ContentIdUseCase from this method,
     * both over preferences (9).
     */
    public ContentIdUseCase contentIdUseCase() {
      return new ContentIdUseCase(((PreferenceRepository) (singletonCImpl.providePreferenceRepositoryProvider.get())));
    }

    /**
     * Builds a fresh SearchRepository through singletonCImpl.searchRepository() and combines it
     * with WishlistManager (29) and GetCustomerUseCase (0).
     */
    public GetSearchSuggestionsUseCase getSearchSuggestionsUseCase() {
      return new GetSearchSuggestionsUseCase(singletonCImpl.searchRepository(), ((WishlistManager) (singletonCImpl.wishlistManagerProvider.get())), ((GetCustomerUseCase) (singletonCImpl.provideGetCustomerUseCaseProvider.get())));
    }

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
        // No wrapper sits around these providers, so every get() runs a constructor. Ids 0 to 8
        // match the fields set in initialize; any other id throws AssertionError with the id.
        switch (id) {
          case 0:
          return (T) new BannerViewModel(singletonCImpl.getBannersUseCase(), ((ErrorHandler) (singletonCImpl.errorHandlerProvider.get())));
          case 1:
          return (T) new ChildMenuViewModel(((GetMenuUseCase) (singletonCImpl.provideGetMenuUseCaseProvider.get())), ((GetCustomerUseCase) (singletonCImpl.provideGetCustomerUseCaseProvider.get())), ((TrackingManager) (singletonCImpl.trackingManagerProvider.get())), viewModelCImpl.contentIdUseCase());
          case 2:
          return (T) new ContactUsViewModel(singletonCImpl.getContactUsUseCase(), ((GetCustomerUseCase) (singletonCImpl.provideGetCustomerUseCaseProvider.get())), ((TrackingManager) (singletonCImpl.trackingManagerProvider.get())));
          case 3:
          // MainViewModel reads the PDP API (40) and the promotion repository (44), and gets its
          // own new PromotionMapper.
          return (T) new MainViewModel(((ApiManager) (singletonCImpl.apiManagerProvider.get())), ((PDPApiService) (singletonCImpl.providePDPApiServiceProvider.get())), ((PromotionRepository) (singletonCImpl.providePromotionRepositoryProvider.get())), new PromotionMapper(), ((ErrorHandler) (singletonCImpl.errorHandlerProvider.get())));
          case 4:
          // MenuViewModel is the one view model here that receives a ZendeskManager, built new
          // through zendeskManager().
          return (T) new MenuViewModel(singletonCImpl.zendeskManager(), ((GetCustomerUseCase) (singletonCImpl.provideGetCustomerUseCaseProvider.get())), ((GetMenuUseCase) (singletonCImpl.provideGetMenuUseCaseProvider.get())), ((TrackingManager) (singletonCImpl.trackingManagerProvider.get())), viewModelCImpl.contentIdUseCase());
          case 5:
          // PDPViewModel takes sixteen arguments. Thirteen come from singleton provider fields.
          // The SizeCodeManager, PromotionMapper and TabShowAccountUseCase are built for this view
          // model alone.
          return (T) new PDPViewModel(((ApiManager) (singletonCImpl.apiManagerProvider.get())), ((WishlistManager) (singletonCImpl.wishlistManagerProvider.get())), ((PDPApiService) (singletonCImpl.providePDPApiServiceProvider.get())), ((CustomerManager) (singletonCImpl.customerManagerProvider.get())), ((RecommendManager) (singletonCImpl.recommendManagerProvider.get())), ((CartManager) (singletonCImpl.cartManagerProvider.get())), ((TrackingManager) (singletonCImpl.trackingManagerProvider.get())), ((ErrorHandler) (singletonCImpl.errorHandlerProvider.get())), ((ApiErrorHandler) (singletonCImpl.apiErrorHandlerProvider.get())), ((ContextStorage) (singletonCImpl.contextStorageProvider.get())), ((RecommendFiltersManager) (singletonCImpl.recommendFiltersManagerProvider.get())), viewModelCImpl.sizeCodeManager(), ((DeliveryDataRepository) (singletonCImpl.provideDeliveryDataRepositoryProvider.get())), ((PromotionRepository) (singletonCImpl.providePromotionRepositoryProvider.get())), new PromotionMapper(), singletonCImpl.tabShowAccountUseCase());
          case 6:
          return (T) new SearchViewModel(viewModelCImpl.getSearchSuggestionsUseCase(), ((TrackingManager) (singletonCImpl.trackingManagerProvider.get())));
          case 7:
          // SettingsMenuViewModel is the one view model that reads the environment-switch use case
          // (58), which itself depends on CSRouter.
          return (T) new SettingsMenuViewModel(((GetMenuUseCase) (singletonCImpl.provideGetMenuUseCaseProvider.get())), ((GetCustomerUseCase) (singletonCImpl.provideGetCustomerUseCaseProvider.get())), ((SwitchEnvironmentUseCase) (singletonCImpl.provideSwitchEnvironmentUseCaseProvider.get())), ((ResourceManager) (singletonCImpl.resourceManagerProvider.get())));
          case 8:
          return (T) new SplashViewModel(((CustomerManager) (singletonCImpl.customerManagerProvider.get())), ((PreferenceRepository) (singletonCImpl.providePreferenceRepositoryProvider.get())));
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity scope. It injects activities, builds fragment, view and view-model builders, and owns
   * converter(), the one binding created at this level. Fragments and views reach singleton
   * bindings through the singletonCImpl reference passed to them.
   */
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
     * BaseActivity's members come from two injector classes: the router through
     * BaseRoutableActivity_MembersInjector, then six through BaseActivity_MembersInjector. The
     * Login, Main and PopupLink injections repeat these seven calls before adding their own, so a
     * member added to BaseActivity has to be added in each of those methods too.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseRoutableActivity_MembersInjector.injectRouter(instance, ((CSRouter) (singletonCImpl.cSRouterProvider.get())));
      BaseActivity_MembersInjector.injectErrorHandler(instance, ((ErrorHandler) (singletonCImpl.errorHandlerProvider.get())));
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
     * LoginActivity adds the connection manager through BaseWebViewActivity_MembersInjector and
     * three members of its own. Resolving ResourceManager depends on ids 14 and 15.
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
     * Builds a new Converter over the holder's Context on each call. MainActivity, the views and
     * the fragments that receive one each get their own instance.
     */
    public Converter converter() {
      Context context = singletonCImpl.applicationContextModule.a;
      ClassNameUtils.checkNotNull(context);
      return new Converter(context);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment and view builders receive this activity component, which is how they reach
      // converter().
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // One entry per view model with Hilt bindings.
      MapBuilder<String, Boolean> keysBuilder = MapBuilder.newMapBuilder(9);
      // Each key is a class-name string paired with the value its KeyModule.provide() returns. The
      // string-keyed map is then exposed as a Class-keyed one through LazyClassKeyMap.of.
      keysBuilder.put(BannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BannerViewModel_HiltModules.KeyModule.provide());
      keysBuilder.put(ChildMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChildMenuViewModel_HiltModules.KeyModule.provide());
      keysBuilder.put(ContactUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ContactUsViewModel_HiltModules.KeyModule.provide());
      keysBuilder.put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide());
      keysBuilder.put(MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MenuViewModel_HiltModules.KeyModule.provide());
      keysBuilder.put(PDPViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PDPViewModel_HiltModules.KeyModule.provide());
      keysBuilder.put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide());
      keysBuilder.put(SettingsMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsMenuViewModel_HiltModules.KeyModule.provide());
      keysBuilder.put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide());
      return LazyClassKeyMap.of(keysBuilder.build());
    }

    @Override
    public pb.c_2 getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public qb.c_2 getHiltInternalFactoryFactory() {
      // Each call pairs a newly built keys map with a new ViewModelCBuilder over the same
      // singleton and retained components. FragmentCImpl delegates here.
      return new qb.c_2(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * SplashScreenActivity is injected through its own injector rather than the BaseActivity ones,
     * so it receives five members, including a new KlaviyoManager.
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
     * MainActivity gets the seven base-activity members plus nine of its own. converter() builds a
     * new Converter, and referrerManagerProvider depends on TrackingManager.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseRoutableActivity_MembersInjector.injectRouter(instance, singletonCImpl.cSRouterProvider.get());
      BaseActivity_MembersInjector.injectErrorHandler(instance, singletonCImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectZendeskManager(instance, singletonCImpl.zendeskManager());
      BaseActivity_MembersInjector.injectCustomerManager(instance, singletonCImpl.customerManagerProvider.get());
      BaseActivity_MembersInjector.injectContextStorage(instance, singletonCImpl.contextStorageProvider.get());
      BaseActivity_MembersInjector.injectRecommendManager(instance, singletonCImpl.recommendManagerProvider.get());
      BaseActivity_MembersInjector.injectKlaviyoManager(instance, singletonCImpl.klaviyoManager());
      MainActivity_MembersInjector.injectConfig(instance, singletonCImpl.appConfigProvider.get());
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
     * PopupLinkActivity repeats LoginActivity's base layers, then adds ResourceManager and a
     * per-call GetResourcesUseCase.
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
      PopupLinkActivity_MembersInjector.injectGetResourcesUseCase(instance, singletonCImpl.getResourcesUseCase());
      return instance;
    }
  }

  /**
   * View scope. It injects custom views with singleton bindings and with Converter objects from
   * the activity component. sizeCodeManager() is the one binding it creates itself.
   */
  public static final class ViewCImpl extends CalrozoApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * The Converter comes from the activity component's converter(), so a view gets a new
     * Converter on each injection rather than the one its activity holds.
     */
    private AnotherChannelPDP injectAnotherChannelPDP2(AnotherChannelPDP instance) {
      AnotherChannelPDP_MembersInjector.injectRouter(instance, singletonCImpl.cSRouterProvider.get());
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
     * ApiWebView is filled with the same six WebView_MembersInjector calls as injectWebView2. The
     * two must be kept in step when WebView gains a member.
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
      BannersPanel_MembersInjector.injectGetBannersUseCase(instance, singletonCImpl.getBannersUseCase());
      return instance;
    }

    private NoSearchResultView injectNoSearchResultView2(NoSearchResultView instance) {
      NoSearchResultView_MembersInjector.injectRouter(instance, singletonCImpl.cSRouterProvider.get());
      return instance;
    }

    /**
     * OutfitBlock gets eleven members. The outfit API (49) and PDP API (40) are the provider-held
     * services, and the converter is new on each injection.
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
     * BasePDPLayout reads the wishlist items use case (50) and the delivery repository (51), both
     * assigned in initialize3.
     */
    private BasePDPLayout injectBasePDPLayout2(BasePDPLayout instance) {
      BasePDPLayout_MembersInjector.injectRouter(instance, singletonCImpl.cSRouterProvider.get());
      BasePDPLayout_MembersInjector.injectGetWishlistItemsUseCase(instance, singletonCImpl.provideGetWishlistUseCaseProvider.get());
      BasePDPLayout_MembersInjector.injectDeliveryDataRepository(instance, singletonCImpl.provideDeliveryDataRepositoryProvider.get());
      BasePDPLayout_MembersInjector.injectTrackingManager(instance, singletonCImpl.trackingManagerProvider.get());
      return instance;
    }

    private FollowUs injectFollowUs2(FollowUs instance) {
      FollowUs_MembersInjector.injectResourceManager(instance, singletonCImpl.resourceManagerProvider.get());
      FollowUs_MembersInjector.injectRouter(instance, singletonCImpl.cSRouterProvider.get());
      return instance;
    }

    private RoutableBottomNavigation injectRoutableBottomNavigation2(
        RoutableBottomNavigation instance) {
      RoutableBottomNavigation_MembersInjector.injectConverter(instance, activityCImpl.converter());
      RoutableBottomNavigation_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      return instance;
    }

    private WebView injectWebView2(WebView instance) {
      WebView_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      WebView_MembersInjector.injectConfig(instance, (AppConfig) singletonCImpl.appConfigProvider.get());
      WebView_MembersInjector.injectCustomerManager(instance, (CustomerManager) singletonCImpl.customerManagerProvider.get());
      WebView_MembersInjector.injectConnectionManager(instance, (ConnectionManager) singletonCImpl.connectionManagerProvider.get());
      WebView_MembersInjector.injectContextStorage(instance, (ContextStorage) singletonCImpl.contextStorageProvider.get());
      WebView_MembersInjector.injectUrlChecker(instance, (URLChecker) singletonCImpl.uRLCheckerProvider.get());
      return instance;
    }

    private RestrictedCountryPDPLayout injectRestrictedCountryPDPLayout2(
        RestrictedCountryPDPLayout instance) {
      RestrictedCountryPDPLayout_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      return instance;
    }

    /**
     * PDPDeliveryPopup combines CustomerManager (1), ApiManager (3), the PDP API (40),
     * ErrorHandler (6) and a new Converter.
     */
    private PDPDeliveryPopup injectPDPDeliveryPopup2(PDPDeliveryPopup instance) {
      PDPDeliveryPopup_MembersInjector.injectCustomerManager(instance, (CustomerManager) singletonCImpl.customerManagerProvider.get());
      PDPDeliveryPopup_MembersInjector.injectApiManager(instance, (ApiManager) singletonCImpl.apiManagerProvider.get());
      PDPDeliveryPopup_MembersInjector.injectPdpApiService(instance, (PDPApiService) singletonCImpl.providePDPApiServiceProvider.get());
      PDPDeliveryPopup_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      PDPDeliveryPopup_MembersInjector.injectConverter(instance, activityCImpl.converter());
      return instance;
    }

    private RelatedProductsPanels injectRelatedProductsPanels2(RelatedProductsPanels instance) {
      RelatedProductsPanels_MembersInjector.injectWishlistManager(instance, (WishlistManager) singletonCImpl.wishlistManagerProvider.get());
      return instance;
    }

    private PLPHeaderBlock injectPLPHeaderBlock2(PLPHeaderBlock instance) {
      PLPHeaderBlock_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      return instance;
    }

    private PDPOutfitCell injectPDPOutfitCell2(PDPOutfitCell instance) {
      PDPOutfitCell_MembersInjector.injectWishlistManager(instance, (WishlistManager) singletonCImpl.wishlistManagerProvider.get());
      return instance;
    }

    private SelectSizeSection injectSelectSizeSection2(SelectSizeSection instance) {
      // Uses this component's sizeCodeManager(), so each SelectSizeSection receives a new
      // SizeCodeManager over id 38.
      SelectSizeSection_MembersInjector.injectSizeCodeManager(instance, sizeCodeManager());
      return instance;
    }

    private PLPFilterSorterBlock injectPLPFilterSorterBlock2(PLPFilterSorterBlock instance) {
      PLPFilterSorterBlock_MembersInjector.injectTrackingManager(instance, (TrackingManager) singletonCImpl.trackingManagerProvider.get());
      return instance;
    }

    private PLPFilterList injectPLPFilterList2(PLPFilterList instance) {
      PLPFilterList_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      return instance;
    }

    @Override
    public void injectRoutableBottomNavigation(RoutableBottomNavigation navigation) {
      injectRoutableBottomNavigation2(navigation);
    }

    @Override
    public void injectBannersPanel(BannersPanel panel) {
      injectBannersPanel2(panel);
    }

    @Override
    public void injectFollowUs(FollowUs us) {
      injectFollowUs2(us);
    }

    @Override
    public void injectMatchingItem(MatchingItem item) {
      injectMatchingItem2(item);
    }

    @Override
    public void injectDescription(Description description) {
      injectDescription2(description);
    }

    @Override
    public void injectWebView(WebView view) {
      injectWebView2(view);
    }

    @Override
    public void injectNoSearchResultView(NoSearchResultView view) {
      injectNoSearchResultView2(view);
    }

    @Override
    public void injectApiWebView(ApiWebView view) {
      injectApiWebView2(view);
    }

    @Override
    public void injectBasePDPLayout(BasePDPLayout layout) {
      injectBasePDPLayout2(layout);
    }

    @Override
    public void injectAnotherChannelPDP(AnotherChannelPDP pdp) {
      injectAnotherChannelPDP2(pdp);
    }

    @Override
    public void injectOutfitBlock(OutfitBlock block) {
      injectOutfitBlock2(block);
    }

    @Override
    public void injectRestrictedCountryPDPLayout(RestrictedCountryPDPLayout layout) {
      injectRestrictedCountryPDPLayout2(layout);
    }

    @Override
    public void injectPDPDeliveryPopup(PDPDeliveryPopup popup) {
      injectPDPDeliveryPopup2(popup);
    }

    @Override
    public void injectRelatedProductsPanels(RelatedProductsPanels panels) {
      injectRelatedProductsPanels2(panels);
    }

    @Override
    public void injectPLPHeaderBlock(PLPHeaderBlock block) {
      injectPLPHeaderBlock2(block);
    }

    @Override
    public void injectPDPOutfitCell(PDPOutfitCell cell) {
      injectPDPOutfitCell2(cell);
    }

    @Override
    public void injectSelectSizeSection(SelectSizeSection section) {
      injectSelectSizeSection2(section);
    }

    @Override
    public void injectPLPFilterSorterBlock(PLPFilterSorterBlock block) {
      injectPLPFilterSorterBlock2(block);
    }

    @Override
    public void injectPLPFilterList(PLPFilterList list) {
      injectPLPFilterList2(list);
    }

    public SizeCodeManager sizeCodeManager() {
      return new SizeCodeManager((SizeCodeRepository) singletonCImpl.provideSizeCodeRepositoryProvider.get());
    }
  }

  /**
   * Fragment scope. It injects routable fragments, and sizeCodeManager() builds a new
   * SizeCodeManager over id 38 on each call. Every other binding comes from the singleton
   * component or, for Converter, from the activity component.
   */
  public static final class FragmentCImpl extends CalrozoApplication_HiltComponents.FragmentC {
    public SizeCodeManager sizeCodeManager() {
      return new SizeCodeManager((SizeCodeRepository) singletonCImpl.provideSizeCodeRepositoryProvider.get());
    }

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment) {
      // The parent references are stored once per fragment component. No binding is created in the
      // constructor.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Every injection method in this class starts with the router through
     * BaseRoutableFragment_MembersInjector, except ContactUsFragment, which has its own router
     * injector.
     */
    private BaseRoutableFragment injectBaseRoutableFragment2(BaseRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      return instance;
    }

    /**
     * WebView-based fragments (Account, Cart, Home, WebView, and Wishlist through
     * injectWebViewFragment2) receive the router plus seventeen WebViewFragment_MembersInjector
     * calls. The sequence is written out in four methods, so a new WebViewFragment member has to
     * be added to all four.
     */
    private AccountRoutableFragment injectAccountRoutableFragment2(AccountRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      Context context = singletonCImpl.applicationContextModule.a;
      ClassNameUtils.checkNotNull(context);
      WebViewFragment_MembersInjector.injectApplication(instance, context);
      WebViewFragment_MembersInjector.injectCustomerManager(instance, (CustomerManager) singletonCImpl.customerManagerProvider.get());
      WebViewFragment_MembersInjector.injectWishlistManager(instance, (WishlistManager) singletonCImpl.wishlistManagerProvider.get());
      WebViewFragment_MembersInjector.injectCartManager(instance, (CartManager) singletonCImpl.cartManagerProvider.get());
      WebViewFragment_MembersInjector.injectZendeskManager(instance, singletonCImpl.zendeskManager());
      WebViewFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      WebViewFragment_MembersInjector.injectConfig(instance, (AppConfig) singletonCImpl.appConfigProvider.get());
      WebViewFragment_MembersInjector.injectUrlChecker(instance, (URLChecker) singletonCImpl.uRLCheckerProvider.get());
      WebViewFragment_MembersInjector.injectConnectionManager(instance, (ConnectionManager) singletonCImpl.connectionManagerProvider.get());
      WebViewFragment_MembersInjector.injectContextStorage(instance, (ContextStorage) singletonCImpl.contextStorageProvider.get());
      // Injecting AuthManager reads id 33, which depends on CSRouter and CustomerManager plus a
      // new SocialLoginRepository.
      WebViewFragment_MembersInjector.injectAuthManager(instance, (AuthManager) singletonCImpl.authManagerProvider.get());
      WebViewFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) singletonCImpl.trackingManagerProvider.get());
      WebViewFragment_MembersInjector.injectRecommendFiltersManager(instance, (RecommendFiltersManager) singletonCImpl.recommendFiltersManagerProvider.get());
      WebViewFragment_MembersInjector.injectRecaptchaManager(instance, (RecaptchaWebViewLoader) singletonCImpl.provideRecaptchaManagerProvider.get());
      WebViewFragment_MembersInjector.injectSizeCodeManager(instance, sizeCodeManager());
      WebViewFragment_MembersInjector.injectKlaviyoManager(instance, singletonCImpl.klaviyoManager());
      WebViewFragment_MembersInjector.injectTabShowAccountUseCase(instance, singletonCImpl.tabShowAccountUseCase());
      return instance;
    }

    private CartRoutableFragment injectCartRoutableFragment2(CartRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      Context context = singletonCImpl.applicationContextModule.a;
      ClassNameUtils.checkNotNull(context);
      WebViewFragment_MembersInjector.injectApplication(instance, context);
      WebViewFragment_MembersInjector.injectCustomerManager(instance, (CustomerManager) singletonCImpl.customerManagerProvider.get());
      WebViewFragment_MembersInjector.injectWishlistManager(instance, (WishlistManager) singletonCImpl.wishlistManagerProvider.get());
      WebViewFragment_MembersInjector.injectCartManager(instance, (CartManager) singletonCImpl.cartManagerProvider.get());
      WebViewFragment_MembersInjector.injectZendeskManager(instance, singletonCImpl.zendeskManager());
      WebViewFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      WebViewFragment_MembersInjector.injectConfig(instance, (AppConfig) singletonCImpl.appConfigProvider.get());
      WebViewFragment_MembersInjector.injectUrlChecker(instance, (URLChecker) singletonCImpl.uRLCheckerProvider.get());
      WebViewFragment_MembersInjector.injectConnectionManager(instance, (ConnectionManager) singletonCImpl.connectionManagerProvider.get());
      WebViewFragment_MembersInjector.injectContextStorage(instance, (ContextStorage) singletonCImpl.contextStorageProvider.get());
      WebViewFragment_MembersInjector.injectAuthManager(instance, (AuthManager) singletonCImpl.authManagerProvider.get());
      WebViewFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) singletonCImpl.trackingManagerProvider.get());
      WebViewFragment_MembersInjector.injectRecommendFiltersManager(instance, (RecommendFiltersManager) singletonCImpl.recommendFiltersManagerProvider.get());
      WebViewFragment_MembersInjector.injectRecaptchaManager(instance, (RecaptchaWebViewLoader) singletonCImpl.provideRecaptchaManagerProvider.get());
      WebViewFragment_MembersInjector.injectSizeCodeManager(instance, sizeCodeManager());
      WebViewFragment_MembersInjector.injectKlaviyoManager(instance, singletonCImpl.klaviyoManager());
      WebViewFragment_MembersInjector.injectTabShowAccountUseCase(instance, singletonCImpl.tabShowAccountUseCase());
      // The one member specific to CartRoutableFragment: a cart-quantity use case over CartManager
      // (26).
      CartRoutableFragment_MembersInjector.injectGetCartItemsQuantityFlowUseCase(instance, singletonCImpl.getCartItemsQuantityFlowUseCase());
      return instance;
    }

    /**
     * The base, child and settings menu fragments share four calls: router, config, error handler
     * and tab-show use case. MenuRoutableFragment adds three more.
     */
    private BaseMenuRoutableFragment injectBaseMenuRoutableFragment2(
        BaseMenuRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectConfig(instance, (AppConfig) singletonCImpl.appConfigProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectShowAccountUseCase(instance, singletonCImpl.tabShowAccountUseCase());
      return instance;
    }

    private BaseChildMenuRoutableFragment injectBaseChildMenuRoutableFragment2(
        BaseChildMenuRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectConfig(instance, (AppConfig) singletonCImpl.appConfigProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectShowAccountUseCase(instance, singletonCImpl.tabShowAccountUseCase());
      return instance;
    }

    private ChildMenuRoutableFragment injectChildMenuRoutableFragment2(
        ChildMenuRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectConfig(instance, (AppConfig) singletonCImpl.appConfigProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectShowAccountUseCase(instance, singletonCImpl.tabShowAccountUseCase());
      return instance;
    }

    private ContactUsFragment injectContactUsFragment2(ContactUsFragment instance) {
      ContactUsFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      ContactUsFragment_MembersInjector.injectContextStorage(instance, (ContextStorage) singletonCImpl.contextStorageProvider.get());
      ContactUsFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      return instance;
    }

    private ErrorRoutableFragment injectErrorRoutableFragment2(ErrorRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      ErrorRoutableFragment_MembersInjector.injectConnectionManager(instance, (ConnectionManager) singletonCImpl.connectionManagerProvider.get());
      ErrorRoutableFragment_MembersInjector.injectConfig(instance, (AppConfig) singletonCImpl.appConfigProvider.get());
      return instance;
    }

    private GroupMenuRoutableFragment injectGroupMenuRoutableFragment2(GroupMenuRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      return instance;
    }

    private HomeRoutableFragment injectHomeRoutableFragment2(HomeRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      Context applicationContext = singletonCImpl.applicationContextModule.a;
      ClassNameUtils.checkNotNull(applicationContext);
      WebViewFragment_MembersInjector.injectApplication(instance, applicationContext);
      WebViewFragment_MembersInjector.injectCustomerManager(instance, (CustomerManager) singletonCImpl.customerManagerProvider.get());
      WebViewFragment_MembersInjector.injectWishlistManager(instance, (WishlistManager) singletonCImpl.wishlistManagerProvider.get());
      WebViewFragment_MembersInjector.injectCartManager(instance, (CartManager) singletonCImpl.cartManagerProvider.get());
      WebViewFragment_MembersInjector.injectZendeskManager(instance, singletonCImpl.zendeskManager());
      WebViewFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      WebViewFragment_MembersInjector.injectConfig(instance, (AppConfig) singletonCImpl.appConfigProvider.get());
      WebViewFragment_MembersInjector.injectUrlChecker(instance, (URLChecker) singletonCImpl.uRLCheckerProvider.get());
      WebViewFragment_MembersInjector.injectConnectionManager(instance, (ConnectionManager) singletonCImpl.connectionManagerProvider.get());
      WebViewFragment_MembersInjector.injectContextStorage(instance, (ContextStorage) singletonCImpl.contextStorageProvider.get());
      WebViewFragment_MembersInjector.injectAuthManager(instance, (AuthManager) singletonCImpl.authManagerProvider.get());
      WebViewFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) singletonCImpl.trackingManagerProvider.get());
      WebViewFragment_MembersInjector.injectRecommendFiltersManager(instance, (RecommendFiltersManager) singletonCImpl.recommendFiltersManagerProvider.get());
      WebViewFragment_MembersInjector.injectRecaptchaManager(instance, (RecaptchaWebViewLoader) singletonCImpl.provideRecaptchaManagerProvider.get());
      WebViewFragment_MembersInjector.injectSizeCodeManager(instance, sizeCodeManager());
      WebViewFragment_MembersInjector.injectKlaviyoManager(instance, singletonCImpl.klaviyoManager());
      WebViewFragment_MembersInjector.injectTabShowAccountUseCase(instance, singletonCImpl.tabShowAccountUseCase());
      return instance;
    }

    /**
     * On top of the four shared menu calls, this adds a new ZendeskManager, a new Converter from
     * the activity component and ContextStorage (4).
     */
    private MenuRoutableFragment injectMenuRoutableFragment2(MenuRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectConfig(instance, (AppConfig) singletonCImpl.appConfigProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectShowAccountUseCase(instance, singletonCImpl.tabShowAccountUseCase());
      MenuRoutableFragment_MembersInjector.injectZendeskManager(instance, singletonCImpl.zendeskManager());
      MenuRoutableFragment_MembersInjector.injectConverter(instance, activityCImpl.converter());
      MenuRoutableFragment_MembersInjector.injectContextStorage(instance, (ContextStorage) singletonCImpl.contextStorageProvider.get());
      return instance;
    }

    private MenuSettingsRoutableFragment injectMenuSettingsRoutableFragment2(
        MenuSettingsRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectConfig(instance, (AppConfig) singletonCImpl.appConfigProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectShowAccountUseCase(instance, singletonCImpl.tabShowAccountUseCase());
      return instance;
    }

    /**
     * OutfitFragment receives nine members, all from singleton provider fields. Among them,
     * RedirectHandler (16) depends on URLChecker and AppConfig.
     */
    private OutfitFragment injectOutfitFragment2(OutfitFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      OutfitFragment_MembersInjector.injectWishlistManager(instance, (WishlistManager) singletonCImpl.wishlistManagerProvider.get());
      OutfitFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      OutfitFragment_MembersInjector.injectRedirectHandler(instance, (RedirectHandler) singletonCImpl.redirectHandlerProvider.get());
      OutfitFragment_MembersInjector.injectCustomerManager(instance, (CustomerManager) singletonCImpl.customerManagerProvider.get());
      OutfitFragment_MembersInjector.injectCartManager(instance, (CartManager) singletonCImpl.cartManagerProvider.get());
      OutfitFragment_MembersInjector.injectContextStorage(instance, (ContextStorage) singletonCImpl.contextStorageProvider.get());
      OutfitFragment_MembersInjector.injectRecommendManager(instance, (RecommendManager) singletonCImpl.recommendManagerProvider.get());
      OutfitFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) singletonCImpl.trackingManagerProvider.get());
      return instance;
    }

    /**
     * ProductDetailFragment receives fifteen members. ZendeskManager and Converter are new on each
     * injection.
     */
    private ProductDetailFragment injectProductDetailFragment2(ProductDetailFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      ProductDetailFragment_MembersInjector.injectCartManager(instance, (CartManager) singletonCImpl.cartManagerProvider.get());
      ProductDetailFragment_MembersInjector.injectApiManager(instance, (ApiManager) singletonCImpl.apiManagerProvider.get());
      ProductDetailFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) singletonCImpl.trackingManagerProvider.get());
      ProductDetailFragment_MembersInjector.injectPdpApiService(instance, (PDPApiService) singletonCImpl.providePDPApiServiceProvider.get());
      ProductDetailFragment_MembersInjector.injectWishlistManager(instance, (WishlistManager) singletonCImpl.wishlistManagerProvider.get());
      ProductDetailFragment_MembersInjector.injectResourceManager(instance, (ResourceManager) singletonCImpl.resourceManagerProvider.get());
      ProductDetailFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      ProductDetailFragment_MembersInjector.injectCustomerManager(instance, (CustomerManager) singletonCImpl.customerManagerProvider.get());
      ProductDetailFragment_MembersInjector.injectZendeskManager(instance, singletonCImpl.zendeskManager());
      ProductDetailFragment_MembersInjector.injectApiErrorHandler(instance, (ApiErrorHandler) singletonCImpl.apiErrorHandlerProvider.get());
      ProductDetailFragment_MembersInjector.injectRedirectHandler(instance, (RedirectHandler) singletonCImpl.redirectHandlerProvider.get());
      ProductDetailFragment_MembersInjector.injectConverter(instance, activityCImpl.converter());
      ProductDetailFragment_MembersInjector.injectContextStorage(instance, (ContextStorage) singletonCImpl.contextStorageProvider.get());
      ProductDetailFragment_MembersInjector.injectConfig(instance, (AppConfig) singletonCImpl.appConfigProvider.get());
      return instance;
    }

    /**
     * ProductListingFragment is the only injection site here for DataStoreManager (42) and the PLP
     * API (43). Its PromotionMapper is created per injection.
     */
    private ProductListingFragment injectProductListingFragment2(ProductListingFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      ProductListingFragment_MembersInjector.injectDataStoreManager(instance, (DataStoreManager) singletonCImpl.provideDataStoreManagerProvider.get());
      ProductListingFragment_MembersInjector.injectCustomerManager(instance, (CustomerManager) singletonCImpl.customerManagerProvider.get());
      ProductListingFragment_MembersInjector.injectWishlistManager(instance, (WishlistManager) singletonCImpl.wishlistManagerProvider.get());
      ProductListingFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      ProductListingFragment_MembersInjector.injectApiErrorHandler(instance, (ApiErrorHandler) singletonCImpl.apiErrorHandlerProvider.get());
      ProductListingFragment_MembersInjector.injectRedirectHandler(instance, (RedirectHandler) singletonCImpl.redirectHandlerProvider.get());
      ProductListingFragment_MembersInjector.injectPlpApiService(instance, (PLPApiService) singletonCImpl.providePLPApiServiceProvider.get());
      ProductListingFragment_MembersInjector.injectApiManager(instance, (ApiManager) singletonCImpl.apiManagerProvider.get());
      ProductListingFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) singletonCImpl.trackingManagerProvider.get());
      ProductListingFragment_MembersInjector.injectContextStorage(instance, (ContextStorage) singletonCImpl.contextStorageProvider.get());
      ProductListingFragment_MembersInjector.injectRecommendFiltersManager(instance, (RecommendFiltersManager) singletonCImpl.recommendFiltersManagerProvider.get());
      ProductListingFragment_MembersInjector.injectConfig(instance, (AppConfig) singletonCImpl.appConfigProvider.get());
      ProductListingFragment_MembersInjector.injectPromotionMapper(instance, new PromotionMapper());
      ProductListingFragment_MembersInjector.injectPromotionRepository(instance, (PromotionRepository) singletonCImpl.providePromotionRepositoryProvider.get());
      return instance;
    }

    private SearchRoutableFragment injectSearchRoutableFragment2(SearchRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      return instance;
    }

    private SelectSizeFragment injectSelectSizeFragment2(SelectSizeFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      SelectSizeFragment_MembersInjector.injectCustomerManager(instance, (CustomerManager) singletonCImpl.customerManagerProvider.get());
      return instance;
    }

    private TranslatableTestRoutableFragment injectTranslatableTestRoutableFragment2(
        TranslatableTestRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      return instance;
    }

    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      Context applicationContext = singletonCImpl.applicationContextModule.a;
      ClassNameUtils.checkNotNull(applicationContext);
      WebViewFragment_MembersInjector.injectApplication(instance, applicationContext);
      WebViewFragment_MembersInjector.injectCustomerManager(instance, (CustomerManager) singletonCImpl.customerManagerProvider.get());
      WebViewFragment_MembersInjector.injectWishlistManager(instance, (WishlistManager) singletonCImpl.wishlistManagerProvider.get());
      WebViewFragment_MembersInjector.injectCartManager(instance, (CartManager) singletonCImpl.cartManagerProvider.get());
      WebViewFragment_MembersInjector.injectZendeskManager(instance, singletonCImpl.zendeskManager());
      WebViewFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      WebViewFragment_MembersInjector.injectConfig(instance, (AppConfig) singletonCImpl.appConfigProvider.get());
      WebViewFragment_MembersInjector.injectUrlChecker(instance, (URLChecker) singletonCImpl.uRLCheckerProvider.get());
      WebViewFragment_MembersInjector.injectConnectionManager(instance, (ConnectionManager) singletonCImpl.connectionManagerProvider.get());
      WebViewFragment_MembersInjector.injectContextStorage(instance, (ContextStorage) singletonCImpl.contextStorageProvider.get());
      WebViewFragment_MembersInjector.injectAuthManager(instance, (AuthManager) singletonCImpl.authManagerProvider.get());
      WebViewFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) singletonCImpl.trackingManagerProvider.get());
      WebViewFragment_MembersInjector.injectRecommendFiltersManager(instance, (RecommendFiltersManager) singletonCImpl.recommendFiltersManagerProvider.get());
      WebViewFragment_MembersInjector.injectRecaptchaManager(instance, (RecaptchaWebViewLoader) singletonCImpl.provideRecaptchaManagerProvider.get());
      WebViewFragment_MembersInjector.injectSizeCodeManager(instance, sizeCodeManager());
      WebViewFragment_MembersInjector.injectKlaviyoManager(instance, singletonCImpl.klaviyoManager());
      WebViewFragment_MembersInjector.injectTabShowAccountUseCase(instance, singletonCImpl.tabShowAccountUseCase());
      return instance;
    }

    @Override
    public void injectBaseRoutableFragment(BaseRoutableFragment baseRoutableFragment) {
      injectBaseRoutableFragment2(baseRoutableFragment);
    }

    @Override
    public void injectAccountRoutableFragment(AccountRoutableFragment accountRoutableFragment) {
      injectAccountRoutableFragment2(accountRoutableFragment);
    }

    @Override
    public void injectCartRoutableFragment(CartRoutableFragment cartRoutableFragment) {
      injectCartRoutableFragment2(cartRoutableFragment);
    }

    @Override
    public void injectBaseMenuRoutableFragment(BaseMenuRoutableFragment baseMenuRoutableFragment) {
      injectBaseMenuRoutableFragment2(baseMenuRoutableFragment);
    }

    @Override
    public void injectBaseChildMenuRoutableFragment(BaseChildMenuRoutableFragment baseChildMenuRoutableFragment) {
      injectBaseChildMenuRoutableFragment2(baseChildMenuRoutableFragment);
    }

    @Override
    public void injectChildMenuRoutableFragment(ChildMenuRoutableFragment childMenuRoutableFragment) {
      injectChildMenuRoutableFragment2(childMenuRoutableFragment);
    }

    @Override
    public void injectContactUsFragment(ContactUsFragment contactUsFragment) {
      injectContactUsFragment2(contactUsFragment);
    }

    @Override
    public void injectErrorRoutableFragment(ErrorRoutableFragment errorRoutableFragment) {
      injectErrorRoutableFragment2(errorRoutableFragment);
    }

    @Override
    public void injectGroupMenuRoutableFragment(GroupMenuRoutableFragment groupMenuRoutableFragment) {
      injectGroupMenuRoutableFragment2(groupMenuRoutableFragment);
    }

    @Override
    public void injectHomeRoutableFragment(HomeRoutableFragment homeRoutableFragment) {
      injectHomeRoutableFragment2(homeRoutableFragment);
    }

    @Override
    public void injectMenuRoutableFragment(MenuRoutableFragment menuRoutableFragment) {
      injectMenuRoutableFragment2(menuRoutableFragment);
    }

    @Override
    public void injectMenuSettingsRoutableFragment(MenuSettingsRoutableFragment menuSettingsRoutableFragment) {
      injectMenuSettingsRoutableFragment2(menuSettingsRoutableFragment);
    }

    @Override
    public void injectOutfitFragment(OutfitFragment outfitFragment) {
      injectOutfitFragment2(outfitFragment);
    }

    @Override
    public void injectProductDetailFragment(ProductDetailFragment productDetailFragment) {
      injectProductDetailFragment2(productDetailFragment);
    }

    @Override
    public void injectProductListingFragment(ProductListingFragment productListingFragment) {
      injectProductListingFragment2(productListingFragment);
    }

    @Override
    public void injectSearchRoutableFragment(SearchRoutableFragment searchRoutableFragment) {
      injectSearchRoutableFragment2(searchRoutableFragment);
    }

    @Override
    public void injectSelectSizeFragment(SelectSizeFragment selectSizeFragment) {
      injectSelectSizeFragment2(selectSizeFragment);
    }

    @Override
    public void injectTranslatableTestRoutableFragment(TranslatableTestRoutableFragment translatableTestRoutableFragment) {
      injectTranslatableTestRoutableFragment2(translatableTestRoutableFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectWebViewFragment2(webViewFragment);
    }

    /**
     * WishlistRoutableFragment adds no injected members of its own, so it gets WebViewFragment's.
     */
    @Override
    public void injectWishlistRoutableFragment(WishlistRoutableFragment wishlistRoutableFragment) {
      injectWebViewFragment2(wishlistRoutableFragment);
    }

    @Override
    public qb.c_2 getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragment-level lookups use the activity's keys and
      // a new ViewModelCBuilder over the same singleton and retained components.
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }


  /**
   * Requires the k holder to be set before build(). The holder is then passed to the
   * ActivityRetainedCImpl constructor.
   */
  private static final class ActivityRetainedCBuilder implements pb.b_2 {
    private final SingletonCImpl singletonCImpl;

    private k savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(k savedStateHandleHolder) {
      this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public CalrozoApplication_HiltComponents.ActivityRetainedC build() {
      // The builder is not reset after build(), so building twice gives two retained components
      // created with the same holder.
      ClassNameUtils.checkBuilderRequirement(k.class, savedStateHandleHolder);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * The parent references are fixed when the builder is created. Only the Activity is set later,
   * and build() checks it before creating ActivityCImpl.
   */
  private static final class ActivityCBuilder implements pb.a_2 {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public CalrozoApplication_HiltComponents.ActivityC build() {
      ClassNameUtils.checkBuilderRequirement(Activity.class, activity);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries the singleton, retained and activity components. Only the Fragment is supplied by the
   * caller, and it is checked in build().
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public CalrozoApplication_HiltComponents.FragmentC build() {
      ClassNameUtils.checkBuilderRequirement(Fragment.class, fragment);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Same shape as FragmentCBuilder but for a View, whose component injects custom views.
   */
  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public CalrozoApplication_HiltComponents.ViewC build() {
      ClassNameUtils.checkBuilderRequirement(View.class, view);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Needs both a SavedStateHandle and the lifecycle value. build() checks them in that order
   * before creating ViewModelCImpl.
   */
  private static final class ViewModelCBuilder implements pb.c_2 {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private lb.b_2 viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(lb.b_2 viewModelLifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public CalrozoApplication_HiltComponents.ViewModelC build() {
      ClassNameUtils.checkBuilderRequirement(SavedStateHandle.class, savedStateHandle);
      ClassNameUtils.checkBuilderRequirement(lb.b_2.class, viewModelLifecycle);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Holds only the singleton component, since the service scope has no activity parent. The
   * Service is checked in build().
   */
  private static final class ServiceCBuilder implements pb.d_2 {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public CalrozoApplication_HiltComponents.ServiceC build() {
      ClassNameUtils.checkBuilderRequirement(Service.class, service);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }
}
