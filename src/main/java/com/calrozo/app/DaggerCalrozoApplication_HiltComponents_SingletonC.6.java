package com.calrozo.app;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.recaptcha.RecaptchaWebViewLoader;

import util.ClassNameUtils;

import com.calrozo.app.account.ui.AccountRoutableFragment;
import com.calrozo.app.banner.ui.BannersPanel;
import com.calrozo.app.cart.CartManager;
import com.calrozo.app.cart.ui.CartRoutableFragment;
import com.calrozo.app.cart.ui.CartRoutableFragment_MembersInjector;
import com.calrozo.app.contactus.ui.part.FollowUs;
import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.core.ui.part.RoutableBottomNavigation;
import com.calrozo.app.core.ui.part.RoutableBottomNavigation_MembersInjector;
import com.calrozo.app.core.ui.web.WebViewFragment_MembersInjector;
import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ConnectionManager;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.core.web.ApiWebView;
import com.calrozo.app.core.web.WebView;
import com.calrozo.app.core.web.WebView_MembersInjector;
import com.calrozo.app.customer.AuthManager;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.menu.ui.BaseChildMenuRoutableFragment;
import com.calrozo.app.menu.ui.BaseMenuRoutableFragment;
import com.calrozo.app.menu.ui.BaseMenuRoutableFragment_MembersInjector;
import com.calrozo.app.menu.ui.ChildMenuRoutableFragment;
import com.calrozo.app.pdp.SizeCodeManager;
import com.calrozo.app.pdp.data.api.PDPApiService;
import com.calrozo.app.pdp.data.repository.SizeCodeRepository;
import com.calrozo.app.pdp.ui.part.block.Description;
import com.calrozo.app.pdp.ui.part.block.MatchingItem;
import com.calrozo.app.pdp.ui.part.block.OutfitBlock;
import com.calrozo.app.pdp.ui.part.block.PDPDeliveryPopup;
import com.calrozo.app.pdp.ui.part.block.PDPDeliveryPopup_MembersInjector;
import com.calrozo.app.pdp.ui.part.block.PDPOutfitCell;
import com.calrozo.app.pdp.ui.part.block.PDPOutfitCell_MembersInjector;
import com.calrozo.app.pdp.ui.part.block.RelatedProductsPanels;
import com.calrozo.app.pdp.ui.part.block.RelatedProductsPanels_MembersInjector;
import com.calrozo.app.pdp.ui.part.block.SelectSizeSection;
import com.calrozo.app.pdp.ui.part.block.SelectSizeSection_MembersInjector;
import com.calrozo.app.pdp.ui.part.type.AnotherChannelPDP;
import com.calrozo.app.pdp.ui.part.type.BasePDPLayout;
import com.calrozo.app.pdp.ui.part.type.RestrictedCountryPDPLayout;
import com.calrozo.app.pdp.ui.part.type.RestrictedCountryPDPLayout_MembersInjector;
import com.calrozo.app.plp.RecommendFiltersManager;
import com.calrozo.app.plp.ui.part.NoSearchResultView;
import com.calrozo.app.plp.ui.part.block.PLPFilterList;
import com.calrozo.app.plp.ui.part.block.PLPFilterList_MembersInjector;
import com.calrozo.app.plp.ui.part.block.PLPFilterSorterBlock;
import com.calrozo.app.plp.ui.part.block.PLPFilterSorterBlock_MembersInjector;
import com.calrozo.app.plp.ui.part.block.PLPHeaderBlock;
import com.calrozo.app.plp.ui.part.block.PLPHeaderBlock_MembersInjector;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.router.URLChecker;
import com.calrozo.app.router.fragment.BaseRoutableFragment;
import com.calrozo.app.router.fragment.BaseRoutableFragment_MembersInjector;
import com.calrozo.app.tracking.TrackingManager;
import com.calrozo.app.wishlist.WishlistManager;

/**
 * Wires app objects into views and fragments. Each component level keeps a link to the levels
 * above it, so one object can mix shared objects with activity-bound ones.
 */
public final class DaggerCalrozoApplication_HiltComponents_SingletonC {

  /**
   * View-level injector. It sets fields on views that already exist, so those fields stay unset
   * until the matching inject call has run. A view must not read them in its constructor before
   * that call.
   */
  public static final class ViewCImpl extends CalrozoApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The converter comes from the activity component, not the shared one. This view can therefore
     * only be injected through a component tied to a live activity.
     */
    private RoutableBottomNavigation injectRoutableBottomNavigation2(
        RoutableBottomNavigation instance) {
      RoutableBottomNavigation_MembersInjector.injectConverter(instance, activityCImpl.converter());
      RoutableBottomNavigation_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      return instance;
    }

    /**
     * Injects six members in the order listed. Each value is taken from its provider at the moment
     * of the call, so whatever each provider returns at that time is what the view keeps.
     */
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
     * Mixes sources: four members come from shared providers and the converter comes from the
     * activity component. Changing where the converter comes from changes its lifetime relative to
     * the popup.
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

    /**
     * Passes a fresh size-code manager built by sizeCodeManager(). Two sections injected
     * separately never share an instance.
     */
    private SelectSizeSection injectSelectSizeSection2(SelectSizeSection instance) {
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

    /**
     * The public inject methods return nothing and only delegate to the private helpers. The
     * helpers return the instance so they can be chained, but callers here ignore it.
     */
    @Override
    public void injectRoutableBottomNavigation(RoutableBottomNavigation navigation) {
      injectRoutableBottomNavigation2(navigation);
    }

    /**
     * Calls a helper whose body is not in this class. Keep the pair in step when the view gains or
     * loses injected members.
     */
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

    /**
     * Builds a new SizeCodeManager on every call, with no caching. Only the repository behind it
     * comes from a provider.
     */
    public SizeCodeManager sizeCodeManager() {
      return new SizeCodeManager((SizeCodeRepository) singletonCImpl.provideSizeCodeRepositoryProvider.get());
    }
  }

  /**
   * Fragment-level injector. It holds links to the shared, retained and activity components so
   * fragment members can be taken from any of those lifetimes.
   */
  public static final class FragmentCImpl extends CalrozoApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment argument is accepted here but not stored in any field.
     */
    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Sets only the router. Subclasses below repeat this same call first and then add their own
     * members.
     */
    private BaseRoutableFragment injectBaseRoutableFragment2(BaseRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      return instance;
    }

    /**
     * Injects the router, then the web-view fragment members. The list must stay identical to the
     * one in injectCartRoutableFragment2. If a member is added for one and not the other, that
     * fragment is left with an unset field.
     */
    private AccountRoutableFragment injectAccountRoutableFragment2(AccountRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      // Uses the application-wide context rather than the fragment's own, so the injected context
      // does not depend on the fragment or activity lifetime.
      Context context = SingletonCImpl.applicationContextModule(singletonCImpl).applicationContext;
      // The context is checked before it is handed to the fragment. Without this, a missing
      // context would only surface later, when the fragment first uses it.
      ClassNameUtils.checkNotNull(context);
      WebViewFragment_MembersInjector.injectApplication(instance, context);
      WebViewFragment_MembersInjector.injectCustomerManager(instance, (CustomerManager) singletonCImpl.customerManagerProvider.get());
      WebViewFragment_MembersInjector.injectWishlistManager(instance, (WishlistManager) singletonCImpl.wishlistManagerProvider.get());
      WebViewFragment_MembersInjector.injectCartManager(instance, (CartManager) singletonCImpl.cartManagerProvider.get());
      // Calls a builder method on the shared component rather than a provider's get(). Whether
      // this returns the same object each time depends on that method.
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
      // Takes a new size-code manager from sizeCodeManager() for each fragment, as the view
      // injector does for size sections.
      WebViewFragment_MembersInjector.injectSizeCodeManager(instance, sizeCodeManager());
      WebViewFragment_MembersInjector.injectKlaviyoManager(instance, singletonCImpl.klaviyoManager());
      WebViewFragment_MembersInjector.injectTabShowAccountUseCase(instance, singletonCImpl.tabShowAccountUseCase());
      return instance;
    }

    /**
     * Same members and order as the account fragment, plus one extra use case at the end. The
     * shared part must be edited in both methods together.
     */
    private CartRoutableFragment injectCartRoutableFragment2(CartRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      Context context = SingletonCImpl.applicationContextModule(singletonCImpl).applicationContext;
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
      // Cart-specific member, set last, after every inherited member has been set.
      CartRoutableFragment_MembersInjector.injectGetCartItemsQuantityFlowUseCase(instance, singletonCImpl.getCartItemsQuantityFlowUseCase());
      return instance;
    }

    /**
     * The three menu fragment methods inject the same four members in the same order. A new menu
     * member has to be added to all three.
     */
    private BaseMenuRoutableFragment injectBaseMenuRoutableFragment2(
        BaseMenuRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectConfig(instance, (AppConfig) singletonCImpl.appConfigProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectShowAccountUseCase(instance, singletonCImpl.tabShowAccountUseCase());
      return instance;
    }

    /**
     * Same member list as injectBaseMenuRoutableFragment2.
     */
    private BaseChildMenuRoutableFragment injectBaseChildMenuRoutableFragment2(
        BaseChildMenuRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectConfig(instance, (AppConfig) singletonCImpl.appConfigProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectShowAccountUseCase(instance, singletonCImpl.tabShowAccountUseCase());
      return instance;
    }

    /**
     * Same member list as injectBaseMenuRoutableFragment2.
     */
    private ChildMenuRoutableFragment injectChildMenuRoutableFragment2(
        ChildMenuRoutableFragment instance) {
      BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) singletonCImpl.cSRouterProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectConfig(instance, (AppConfig) singletonCImpl.appConfigProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) singletonCImpl.errorHandlerProvider.get());
      BaseMenuRoutableFragment_MembersInjector.injectShowAccountUseCase(instance, singletonCImpl.tabShowAccountUseCase());
      return instance;
    }
  }
}
