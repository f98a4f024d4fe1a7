/*
 * Fills the dependency fields of a CartRoutableFragment from nineteen h_2 fields. create and the
 * constructor only store the fields. Nothing is read until injectMembers runs, which calls get()
 * once on each field and writes each value into the fragment. The router is written through a
 * BaseRoutableFragment helper and seventeen values through WebViewFragment helpers. The cart item
 * quantity flow use case is written by this class's own injectGetCartItemsQuantityFlowUseCase.
 */
package com.calrozo.app.cart.ui;

import android.content.Context;

import com.calrozo.app.cart.CartManager;
import com.calrozo.app.cart.domain.usecase.GetCartItemsQuantityFlowUseCase;
import com.calrozo.app.core.ui.web.WebViewFragment_MembersInjector;
import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ConnectionManager;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.customer.AuthManager;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.klaviyo.manager.KlaviyoManager;
import com.calrozo.app.klaviyo.usecase.TabShowAccountUseCase;
import com.calrozo.app.pdp.SizeCodeManager;
import com.calrozo.app.plp.RecommendFiltersManager;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.router.URLChecker;
import com.calrozo.app.router.fragment.BaseRoutableFragment_MembersInjector;
import com.calrozo.app.tracking.TrackingManager;
import com.calrozo.app.wishlist.WishlistManager;
import com.calrozo.app.zendesk.ZendeskManager;

import jb.b_2;

import ub.h_2;

public final class CartRoutableFragment_MembersInjector implements b_2 {
  private final h_2<CSRouter> routerProvider;

  private final h_2<Context> applicationProvider;

  private final h_2<CustomerManager> customerManagerProvider;

  private final h_2<WishlistManager> wishlistManagerProvider;

  private final h_2<CartManager> cartManagerProvider;

  private final h_2<ZendeskManager> zendeskManagerProvider;

  private final h_2<ErrorHandler> errorHandlerProvider;

  private final h_2<AppConfig> configProvider;

  private final h_2<URLChecker> urlCheckerProvider;

  private final h_2<ConnectionManager> connectionManagerProvider;

  private final h_2<ContextStorage> contextStorageProvider;

  private final h_2<AuthManager> authManagerProvider;

  private final h_2<TrackingManager> trackingManagerProvider;

  private final h_2<RecommendFiltersManager> recommendFiltersManagerProvider;

  /**
   * The field name says manager, but it holds app.recaptcha.RecaptchaWebViewLoader values. Those
   * values are handed to WebViewFragment's injectRecaptchaManager.
   */
  private final h_2<app.recaptcha.RecaptchaWebViewLoader> recaptchaManagerProvider;

  private final h_2<SizeCodeManager> sizeCodeManagerProvider;

  private final h_2<KlaviyoManager> klaviyoManagerProvider;

  private final h_2<TabShowAccountUseCase> tabShowAccountUseCaseProvider;

  /**
   * This is the only value this class writes itself rather than through a BaseRoutableFragment or
   * WebViewFragment helper.
   */
  private final h_2<GetCartItemsQuantityFlowUseCase> getCartItemsQuantityFlowUseCaseProvider;

  /**
   * Storing the fields calls none of them, so building an injector creates no dependency. Values
   * are read later, once per injectMembers call, so each injected fragment gets whatever the
   * fields yield at that time.
   */
  public CartRoutableFragment_MembersInjector(h_2<CSRouter> routerProvider,
      h_2<Context> applicationProvider, h_2<CustomerManager> customerManagerProvider,
      h_2<WishlistManager> wishlistManagerProvider,
      h_2<CartManager> cartManagerProvider,
      h_2<ZendeskManager> zendeskManagerProvider, h_2<ErrorHandler> errorHandlerProvider,
      h_2<AppConfig> configProvider, h_2<URLChecker> urlCheckerProvider,
      h_2<ConnectionManager> connectionManagerProvider,
      h_2<ContextStorage> contextStorageProvider, h_2<AuthManager> authManagerProvider,
      h_2<TrackingManager> trackingManagerProvider,
      h_2<RecommendFiltersManager> recommendFiltersManagerProvider,
      h_2<app.recaptcha.RecaptchaWebViewLoader> recaptchaManagerProvider,
      h_2<SizeCodeManager> sizeCodeManagerProvider,
      h_2<KlaviyoManager> klaviyoManagerProvider,
      h_2<TabShowAccountUseCase> tabShowAccountUseCaseProvider,
      h_2<GetCartItemsQuantityFlowUseCase> getCartItemsQuantityFlowUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.applicationProvider = applicationProvider;
    this.customerManagerProvider = customerManagerProvider;
    this.wishlistManagerProvider = wishlistManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.zendeskManagerProvider = zendeskManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.configProvider = configProvider;
    this.urlCheckerProvider = urlCheckerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.contextStorageProvider = contextStorageProvider;
    this.authManagerProvider = authManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.recommendFiltersManagerProvider = recommendFiltersManagerProvider;
    this.recaptchaManagerProvider = recaptchaManagerProvider;
    this.sizeCodeManagerProvider = sizeCodeManagerProvider;
    this.klaviyoManagerProvider = klaviyoManagerProvider;
    this.tabShowAccountUseCaseProvider = tabShowAccountUseCaseProvider;
    this.getCartItemsQuantityFlowUseCaseProvider = getCartItemsQuantityFlowUseCaseProvider;
  }

  /**
   * The declared return type is b_2, not this class. A caller that wants the typed
   * injectMembers(CartRoutableFragment) overload from the result must cast it.
   */
  public static b_2 create(h_2<CSRouter> routerProvider,
      h_2<Context> applicationProvider, h_2<CustomerManager> customerManagerProvider,
      h_2<WishlistManager> wishlistManagerProvider,
      h_2<CartManager> cartManagerProvider,
      h_2<ZendeskManager> zendeskManagerProvider, h_2<ErrorHandler> errorHandlerProvider,
      h_2<AppConfig> configProvider, h_2<URLChecker> urlCheckerProvider,
      h_2<ConnectionManager> connectionManagerProvider,
      h_2<ContextStorage> contextStorageProvider, h_2<AuthManager> authManagerProvider,
      h_2<TrackingManager> trackingManagerProvider,
      h_2<RecommendFiltersManager> recommendFiltersManagerProvider,
      h_2<app.recaptcha.RecaptchaWebViewLoader> recaptchaManagerProvider,
      h_2<SizeCodeManager> sizeCodeManagerProvider,
      h_2<KlaviyoManager> klaviyoManagerProvider,
      h_2<TabShowAccountUseCase> tabShowAccountUseCaseProvider,
      h_2<GetCartItemsQuantityFlowUseCase> getCartItemsQuantityFlowUseCaseProvider) {
    return new CartRoutableFragment_MembersInjector(routerProvider, applicationProvider, customerManagerProvider, wishlistManagerProvider, cartManagerProvider, zendeskManagerProvider, errorHandlerProvider, configProvider, urlCheckerProvider, connectionManagerProvider, contextStorageProvider, authManagerProvider, trackingManagerProvider, recommendFiltersManagerProvider, recaptchaManagerProvider, sizeCodeManagerProvider, klaviyoManagerProvider, tabShowAccountUseCaseProvider, getCartItemsQuantityFlowUseCaseProvider);
  }

  /**
   * The cast runs before any field is read. An argument that is not a CartRoutableFragment
   * therefore throws ClassCastException and leaves the object untouched.
   */
  public void injectMembers(Object instance) {
    injectMembers((CartRoutableFragment) instance);
  }

  /**
   * Each field's get() is called exactly once, in a fixed order: the router first, then the
   * seventeen WebViewFragment-helper values, then this class's own field. Changing the order only
   * changes which get() runs first; each write targets a separate field of the fragment.
   */
  public void injectMembers(CartRoutableFragment instance) {
    BaseRoutableFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    // Seventeen values, from the application Context through the tab-show-account use case, go
    // through static WebViewFragment_MembersInjector helpers. Those helpers accept a
    // CartRoutableFragment.
    WebViewFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    WebViewFragment_MembersInjector.injectCustomerManager(instance, customerManagerProvider.get());
    WebViewFragment_MembersInjector.injectWishlistManager(instance, wishlistManagerProvider.get());
    WebViewFragment_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    WebViewFragment_MembersInjector.injectZendeskManager(instance, zendeskManagerProvider.get());
    WebViewFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WebViewFragment_MembersInjector.injectConfig(instance, configProvider.get());
    WebViewFragment_MembersInjector.injectUrlChecker(instance, urlCheckerProvider.get());
    WebViewFragment_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    WebViewFragment_MembersInjector.injectContextStorage(instance, contextStorageProvider.get());
    WebViewFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    WebViewFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    WebViewFragment_MembersInjector.injectRecommendFiltersManager(instance, recommendFiltersManagerProvider.get());
    WebViewFragment_MembersInjector.injectRecaptchaManager(instance, recaptchaManagerProvider.get());
    WebViewFragment_MembersInjector.injectSizeCodeManager(instance, sizeCodeManagerProvider.get());
    WebViewFragment_MembersInjector.injectKlaviyoManager(instance, klaviyoManagerProvider.get());
    WebViewFragment_MembersInjector.injectTabShowAccountUseCase(instance, tabShowAccountUseCaseProvider.get());
    // This value is written last, through this class's own static helper rather than a shared one.
    injectGetCartItemsQuantityFlowUseCase(instance, getCartItemsQuantityFlowUseCaseProvider.get());
  }

  /**
   * This method is public and static, so it can set just this one field without an injector
   * instance. It assigns the fragment field directly, which works because the field is reachable
   * from this package. It applies no check to the value.
   */
  public static void injectGetCartItemsQuantityFlowUseCase(CartRoutableFragment instance,
      GetCartItemsQuantityFlowUseCase getCartItemsQuantityFlowUseCase) {
    instance.getCartItemsQuantityFlowUseCase = getCartItemsQuantityFlowUseCase;
  }
}
