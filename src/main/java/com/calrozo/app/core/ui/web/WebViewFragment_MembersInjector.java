/*
 * Fills every dependency field of a WebViewFragment from eighteen stored providers. The providers
 * come in through the constructor or the static create. Later, injectMembers calls get() on each
 * one, casts the result to the field's type and hands it to a static setter that assigns one
 * field. The router is set through BaseRoutableFragment_MembersInjector, and the other seventeen
 * go through this class's own setters. get() is called afresh on every injectMembers call, so
 * whether fragments share instances depends on the providers alone.
 */
package com.calrozo.app.core.ui.web;

import android.content.Context;

import com.calrozo.app.cart.CartManager;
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

import ub.h_2;

public final class WebViewFragment_MembersInjector implements jb.b_2 {
  /**
   * Supplies the CSRouter, which is assigned through the base fragment's injector rather than
   * through a setter here.
   */
  private final h_2 routerProvider;

  /**
   * Its result is cast to Context and stored in the fragment's application field.
   */
  private final h_2 applicationProvider;

  private final h_2 customerManagerProvider;

  private final h_2 wishlistManagerProvider;

  private final h_2 cartManagerProvider;

  private final h_2 zendeskManagerProvider;

  private final h_2 errorHandlerProvider;

  private final h_2 configProvider;

  private final h_2 urlCheckerProvider;

  private final h_2 connectionManagerProvider;

  private final h_2 contextStorageProvider;

  private final h_2 authManagerProvider;

  private final h_2 trackingManagerProvider;

  private final h_2 recommendFiltersManagerProvider;

  /**
   * Named for a recaptcha manager, but its value is cast to app.recaptcha.RecaptchaWebViewLoader
   * before it is stored.
   */
  private final h_2 recaptchaManagerProvider;

  private final h_2 sizeCodeManagerProvider;

  private final h_2 klaviyoManagerProvider;

  private final h_2 tabShowAccountUseCaseProvider;

  /**
   * All eighteen parameters share one type. A swapped pair therefore compiles and is caught only
   * when injectMembers casts the results, so the order must match the field order that create
   * passes on.
   */
  public WebViewFragment_MembersInjector(h_2 routerProvider,
      h_2 applicationProvider, h_2 customerManagerProvider,
      h_2 wishlistManagerProvider, h_2 cartManagerProvider,
      h_2 zendeskManagerProvider,
      h_2 errorHandlerProvider, h_2 configProvider,
      h_2 urlCheckerProvider,
      h_2 connectionManagerProvider,
      h_2 contextStorageProvider, h_2 authManagerProvider,
      h_2 trackingManagerProvider,
      h_2 recommendFiltersManagerProvider,
      h_2 recaptchaManagerProvider,
      h_2 sizeCodeManagerProvider,
      h_2 klaviyoManagerProvider,
      h_2 tabShowAccountUseCaseProvider) {
    // Only stores references and calls no provider. No provider is checked for null here, so a
    // null provider fails later with a NullPointerException at its get() call.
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
  }

  /**
   * Static entry point that returns the injector under its interface type, forwarding the
   * providers to the constructor in the same order.
   */
  public static jb.b_2 create(h_2 routerProvider,
      h_2 applicationProvider, h_2 customerManagerProvider,
      h_2 wishlistManagerProvider, h_2 cartManagerProvider,
      h_2 zendeskManagerProvider,
      h_2 errorHandlerProvider, h_2 configProvider,
      h_2 urlCheckerProvider,
      h_2 connectionManagerProvider,
      h_2 contextStorageProvider, h_2 authManagerProvider,
      h_2 trackingManagerProvider,
      h_2 recommendFiltersManagerProvider,
      h_2 recaptchaManagerProvider,
      h_2 sizeCodeManagerProvider,
      h_2 klaviyoManagerProvider,
      h_2 tabShowAccountUseCaseProvider) {
    // Builds a new injector on every call; nothing is cached here.
    return new WebViewFragment_MembersInjector(routerProvider, applicationProvider, customerManagerProvider, wishlistManagerProvider, cartManagerProvider, zendeskManagerProvider, errorHandlerProvider, configProvider, urlCheckerProvider, connectionManagerProvider, contextStorageProvider, authManagerProvider, trackingManagerProvider, recommendFiltersManagerProvider, recaptchaManagerProvider, sizeCodeManagerProvider, klaviyoManagerProvider, tabShowAccountUseCaseProvider);
  }

  /**
   * Untyped overload of the implemented interface method. An argument that is not a
   * WebViewFragment throws ClassCastException at the cast.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((WebViewFragment) instance);
  }

  /**
   * Calls get() on each provider and stores the cast result, the router first and the rest in
   * field order. A provider that returns the wrong type throws ClassCastException, and the fields
   * assigned before it stay set.
   */
  public void injectMembers(WebViewFragment instance) {
    // The router goes through BaseRoutableFragment_MembersInjector.injectRouter instead of a
    // setter in this class.
    BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) routerProvider.get());
    injectApplication(instance, (Context) applicationProvider.get());
    injectCustomerManager(instance, (CustomerManager) customerManagerProvider.get());
    injectWishlistManager(instance, (WishlistManager) wishlistManagerProvider.get());
    injectCartManager(instance, (CartManager) cartManagerProvider.get());
    injectZendeskManager(instance, (ZendeskManager) zendeskManagerProvider.get());
    injectErrorHandler(instance, (ErrorHandler) errorHandlerProvider.get());
    injectConfig(instance, (AppConfig) configProvider.get());
    injectUrlChecker(instance, (URLChecker) urlCheckerProvider.get());
    injectConnectionManager(instance, (ConnectionManager) connectionManagerProvider.get());
    injectContextStorage(instance, (ContextStorage) contextStorageProvider.get());
    injectAuthManager(instance, (AuthManager) authManagerProvider.get());
    injectTrackingManager(instance, (TrackingManager) trackingManagerProvider.get());
    injectRecommendFiltersManager(instance, (RecommendFiltersManager) recommendFiltersManagerProvider.get());
    // The recaptcha provider must yield an app.recaptcha.RecaptchaWebViewLoader, whatever its
    // field name suggests, or this cast fails.
    injectRecaptchaManager(instance, (app.recaptcha.RecaptchaWebViewLoader) recaptchaManagerProvider.get());
    injectSizeCodeManager(instance, (SizeCodeManager) sizeCodeManagerProvider.get());
    injectKlaviyoManager(instance, (KlaviyoManager) klaviyoManagerProvider.get());
    // This is the last assignment, so once it returns every field listed here is set, provided no
    // provider threw.
    injectTabShowAccountUseCase(instance, (TabShowAccountUseCase) tabShowAccountUseCaseProvider.get());
  }

  /**
   * Each static setter below writes one field directly onto the fragment with no null check, so a
   * null returned by a provider is stored as it is.
   */
  public static void injectApplication(WebViewFragment instance, Context application) {
    instance.application = application;
  }

  public static void injectCustomerManager(WebViewFragment instance,
      CustomerManager customerManager) {
    instance.customerManager = customerManager;
  }

  public static void injectWishlistManager(WebViewFragment instance,
      WishlistManager wishlistManager) {
    instance.wishlistManager = wishlistManager;
  }

  public static void injectCartManager(WebViewFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectZendeskManager(WebViewFragment instance, ZendeskManager zendeskManager) {
    instance.zendeskManager = zendeskManager;
  }

  public static void injectErrorHandler(WebViewFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectConfig(WebViewFragment instance, AppConfig config) {
    instance.config = config;
  }

  public static void injectUrlChecker(WebViewFragment instance, URLChecker urlChecker) {
    instance.urlChecker = urlChecker;
  }

  public static void injectConnectionManager(WebViewFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectContextStorage(WebViewFragment instance,
      ContextStorage contextStorage) {
    instance.contextStorage = contextStorage;
  }

  public static void injectAuthManager(WebViewFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectTrackingManager(WebViewFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectRecommendFiltersManager(WebViewFragment instance,
      RecommendFiltersManager recommendFiltersManager) {
    instance.recommendFiltersManager = recommendFiltersManager;
  }

  public static void injectRecaptchaManager(WebViewFragment instance,
      app.recaptcha.RecaptchaWebViewLoader recaptchaManager) {
    instance.recaptchaManager = recaptchaManager;
  }

  public static void injectSizeCodeManager(WebViewFragment instance,
      SizeCodeManager sizeCodeManager) {
    instance.sizeCodeManager = sizeCodeManager;
  }

  public static void injectKlaviyoManager(WebViewFragment instance,
      KlaviyoManager klaviyoManager) {
    instance.klaviyoManager = klaviyoManager;
  }

  public static void injectTabShowAccountUseCase(WebViewFragment instance,
      TabShowAccountUseCase tabShowAccountUseCase) {
    instance.tabShowAccountUseCase = tabShowAccountUseCase;
  }
}
