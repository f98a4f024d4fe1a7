package com.calrozo.app;
import android.content.Context;

import preconditions.ClassNameUtils;
import app.recaptcha.RecaptchaWebViewLoader;
import com.calrozo.app.cart.CartManager;
import com.calrozo.app.contactus.ui.ContactUsFragment;
import com.calrozo.app.contactus.ui.ContactUsFragment_MembersInjector;
import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.core.data.cache.DataStoreManager;
import com.calrozo.app.core.data.local.mapper.PromotionMapper;
import com.calrozo.app.core.data.local.repository.PromotionRepository;
import com.calrozo.app.core.ui.ErrorRoutableFragment;
import com.calrozo.app.core.ui.ErrorRoutableFragment_MembersInjector;
import com.calrozo.app.core.ui.web.WebViewFragment;
import com.calrozo.app.core.ui.web.WebViewFragment_MembersInjector;
import com.calrozo.app.core.util.ApiErrorHandler;
import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ConnectionManager;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.customer.AuthManager;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.home.ui.HomeRoutableFragment;
import com.calrozo.app.menu.ui.BaseMenuRoutableFragment_MembersInjector;
import com.calrozo.app.menu.ui.GroupMenuRoutableFragment;
import com.calrozo.app.menu.ui.MenuRoutableFragment;
import com.calrozo.app.menu.ui.MenuRoutableFragment_MembersInjector;
import com.calrozo.app.menu.ui.MenuSettingsRoutableFragment;
import com.calrozo.app.menu.ui.TranslatableTestRoutableFragment;
import com.calrozo.app.outfit.ui.OutfitFragment;
import com.calrozo.app.outfit.ui.OutfitFragment_MembersInjector;
import com.calrozo.app.pdp.data.api.PDPApiService;
import com.calrozo.app.pdp.ui.ProductDetailFragment;
import com.calrozo.app.pdp.ui.ProductDetailFragment_MembersInjector;
import com.calrozo.app.pdp.ui.SelectSizeFragment;
import com.calrozo.app.pdp.ui.SelectSizeFragment_MembersInjector;
import com.calrozo.app.plp.RecommendFiltersManager;
import com.calrozo.app.plp.data.api.PLPApiService;
import com.calrozo.app.plp.ui.ProductListingFragment;
import com.calrozo.app.plp.ui.ProductListingFragment_MembersInjector;
import com.calrozo.app.recommend.RecommendManager;
import com.calrozo.app.resources.ResourceManager;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.router.RedirectHandler;
import com.calrozo.app.router.URLChecker;
import com.calrozo.app.router.fragment.BaseRoutableFragment_MembersInjector;
import com.calrozo.app.search.ui.SearchRoutableFragment;
import com.calrozo.app.tracking.TrackingManager;
import com.calrozo.app.wishlist.WishlistManager;

public final class DaggerCalrozoApplication_HiltComponents_SingletonC {
  /**
   * This is the fragment-level component. It keeps the singleton and activity components so each
   * inject method can pull members from either. Both references are read on every call, so they
   * must be set before any fragment is injected.
   */
  public static final class FragmentCImpl extends CalrozoApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;
    private final ActivityCImpl activityCImpl;

    /**
     * Each inject method fills the fields of an already created fragment and returns that same
     * instance. It creates no fragment and runs no lifecycle code. A fragment handed in twice is
     * simply overwritten with fresh lookups.
     */
    private ContactUsFragment injectContactUsFragment2(ContactUsFragment instance) {
      // Each cast narrows the provider result to the member's declared type. A binding of another
      // type would fail here with ClassCastException, before the fragment is used.
      ContactUsFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      ContactUsFragment_MembersInjector.injectContextStorage(instance, (ContextStorage) singletonCImpl.contextStorageProvider.get());
      ContactUsFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      return instance;
    }

    private ErrorRoutableFragment injectErrorRoutableFragment2(ErrorRoutableFragment instance) {
      // The router is set through BaseRoutableFragment first, and members declared by the subclass
      // follow. The same base-first order holds in every method below.
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      ErrorRoutableFragment_MembersInjector.injectConnectionManager(instance, (ConnectionManager) singletonCImpl.connectionManagerProvider.get());
      ErrorRoutableFragment_MembersInjector.injectConfig(instance, (AppConfig) singletonCImpl.appConfigProvider.get());
      return instance;
    }

    /**
     * GroupMenuRoutableFragment needs nothing beyond the router that every routable fragment
     * receives.
     */
    private GroupMenuRoutableFragment injectGroupMenuRoutableFragment2(GroupMenuRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      return instance;
    }

    /**
     * HomeRoutableFragment receives the whole WebViewFragment member set, in the same order as
     * injectWebViewFragment2. A member added to WebViewFragment has to be added to both methods,
     * or this fragment is left with that field unset.
     */
    private HomeRoutableFragment injectHomeRoutableFragment2(HomeRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      // The application context is read straight from the module that SingletonCImpl holds, not
      // from a provider, so every call hands over the same Context object that module was built
      // with.
      Context applicationContext = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
      // The check runs on the exact value passed to injectApplication on the next line, so a
      // missing context surfaces here during injection rather than later inside the fragment.
      ClassNameUtils.checkNotNull(applicationContext);
      WebViewFragment_MembersInjector.injectApplication(instance, applicationContext);
      WebViewFragment_MembersInjector.injectCustomerManager(instance, (CustomerManager) singletonCImpl.customerManagerProvider.get());
      WebViewFragment_MembersInjector.injectWishlistManager(instance, (WishlistManager) singletonCImpl.wishlistManagerProvider.get());
      WebViewFragment_MembersInjector.injectCartManager(instance, (CartManager) singletonCImpl.cartManagerProvider.get());
      // Zendesk, Klaviyo and the account use case come from methods on singletonCImpl rather than
      // provider fields. Each injection takes whatever those calls return at that moment.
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
      // sizeCodeManager is called without a qualifier, unlike the other members, which are read
      // through singletonCImpl or activityCImpl.
      WebViewFragment_MembersInjector.injectSizeCodeManager(instance, sizeCodeManager());
      WebViewFragment_MembersInjector.injectKlaviyoManager(instance, singletonCImpl.klaviyoManager());
      WebViewFragment_MembersInjector.injectTabShowAccountUseCase(instance, singletonCImpl.tabShowAccountUseCase());
      return instance;
    }

    private MenuRoutableFragment injectMenuRoutableFragment2(MenuRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      // The base menu members go in before the MenuRoutableFragment ones. The injector named
      // injectShowAccountUseCase is fed tabShowAccountUseCase, so both menu fragments share that
      // source with the WebView fragments.
      BaseMenuRoutableFragment_MembersInjector.injectConfig(instance, (AppConfig) singletonCImpl.appConfigProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectShowAccountUseCase(instance, singletonCImpl.tabShowAccountUseCase());
      MenuRoutableFragment_MembersInjector.injectZendeskManager(instance, singletonCImpl.zendeskManager());
      // The converter is the only kind of member that comes from the activity component instead of
      // the singleton one. Injecting it into a fragment whose activity has no ActivityCImpl is not
      // possible through this class.
      MenuRoutableFragment_MembersInjector.injectConverter(instance, activityCImpl.converter());
      MenuRoutableFragment_MembersInjector.injectContextStorage(instance, (ContextStorage) singletonCImpl.contextStorageProvider.get());
      return instance;
    }

    private MenuSettingsRoutableFragment injectMenuSettingsRoutableFragment2(
        MenuSettingsRoutableFragment instance) {
      // MenuSettingsRoutableFragment takes only the router and the three base menu members, with
      // none of its own.
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectConfig(instance, (AppConfig) singletonCImpl.appConfigProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectShowAccountUseCase(instance, singletonCImpl.tabShowAccountUseCase());
      return instance;
    }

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

    private ProductDetailFragment injectProductDetailFragment2(ProductDetailFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      // ProductDetailFragment and ProductListingFragment receive both ApiManager and their own API
      // service, along with ErrorHandler and ApiErrorHandler as separate members.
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

    private ProductListingFragment injectProductListingFragment2(ProductListingFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      // The DataStoreManager and PromotionRepository come from the provide-prefixed providers, the
      // same naming as the PDP and PLP API services.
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
      // A new PromotionMapper is built on every injection, so each ProductListingFragment gets its
      // own mapper and never shares one with another fragment. Every other member here comes from
      // a provider or factory method.
      ProductListingFragment_MembersInjector.injectPromotionMapper(instance, new PromotionMapper());
      ProductListingFragment_MembersInjector.injectPromotionRepository(instance, (PromotionRepository) singletonCImpl.providePromotionRepositoryProvider.get());
      return instance;
    }

    /**
     * The search fragment, like the group menu and translatable test fragments, receives only the
     * router.
     */
    private SearchRoutableFragment injectSearchRoutableFragment2(SearchRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      return instance;
    }

    private SelectSizeFragment injectSelectSizeFragment2(SelectSizeFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      // SelectSizeFragment needs only the customer manager besides the router.
      SelectSizeFragment_MembersInjector.injectCustomerManager(instance, (CustomerManager) singletonCImpl.customerManagerProvider.get());
      return instance;
    }

    private TranslatableTestRoutableFragment injectTranslatableTestRoutableFragment2(
        TranslatableTestRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      return instance;
    }

    /**
     * Keep this list in step with injectHomeRoutableFragment2, which repeats it line for line
     * after the router.
     */
    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      Context applicationContext = SingletonCImpl.getApplicationContextModule(singletonCImpl).context;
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
  }
}
