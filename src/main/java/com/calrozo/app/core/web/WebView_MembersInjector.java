/*
 * Fills six fields of the app's WebView from six h_2 objects. The constructor and create take
 * these objects in a fixed order, router first and URL checker last, and store them. injectMembers
 * then calls get() on each one, casts the result to the field's type and assigns it through a
 * static setter, one per field. The static setters can also be called alone to set a single field.
 */
package com.calrozo.app.core.web;

import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ConnectionManager;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.router.URLChecker;

import ub.h_2;

public final class WebView_MembersInjector implements jb.b_2 {
  private final h_2 configProvider;

  private final h_2 connectionManagerProvider;

  private final h_2 contextStorageProvider;

  private final h_2 customerManagerProvider;

  private final h_2 routerProvider;

  private final h_2 urlCheckerProvider;

  /**
   * create forwards its arguments in this same order. Swapping two arguments would pair an object
   * with the wrong field, and the type mismatch would surface as a ClassCastException in
   * injectMembers.
   */
  public WebView_MembersInjector(h_2 routerProvider, h_2 configProvider,
      h_2 customerManagerProvider,
      h_2 connectionManagerProvider,
      h_2 contextStorageProvider,
      h_2 urlCheckerProvider) {
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.customerManagerProvider = customerManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.contextStorageProvider = contextStorageProvider;
    this.urlCheckerProvider = urlCheckerProvider;
  }

  public static jb.b_2 create(h_2 routerProvider,
      h_2 configProvider, h_2 customerManagerProvider,
      h_2 connectionManagerProvider,
      h_2 contextStorageProvider,
      h_2 urlCheckerProvider) {
    return new WebView_MembersInjector(routerProvider, configProvider, customerManagerProvider, connectionManagerProvider, contextStorageProvider, urlCheckerProvider);
  }

  /**
   * Casts to the app's WebView, so any other object throws ClassCastException before a field is
   * set.
   */
  public void injectMembers(Object instance) {
    injectMembers((WebView) instance);
  }

  public void injectMembers(WebView instance) {
    // get() is called once per field on every injectMembers call, so each injection receives
    // whatever the objects return at that moment. Fields are assigned in the order router, config,
    // customer manager, connection manager, context storage, URL checker. If one get() or cast
    // fails, the fields assigned before it stay set.
    injectRouter(instance, (CSRouter) routerProvider.get());
    injectConfig(instance, (AppConfig) configProvider.get());
    injectCustomerManager(instance, (CustomerManager) customerManagerProvider.get());
    injectConnectionManager(instance, (ConnectionManager) connectionManagerProvider.get());
    injectContextStorage(instance, (ContextStorage) contextStorageProvider.get());
    injectUrlChecker(instance, (URLChecker) urlCheckerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. No null check is
   * made here.
   */
  public static void injectRouter(WebView instance, CSRouter router) {
    instance.router = router;
  }

  public static void injectConfig(WebView instance, AppConfig config) {
    instance.config = config;
  }

  public static void injectCustomerManager(WebView instance, CustomerManager customerManager) {
    instance.customerManager = customerManager;
  }

  public static void injectConnectionManager(WebView instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectContextStorage(WebView instance, ContextStorage contextStorage) {
    instance.contextStorage = contextStorage;
  }

  public static void injectUrlChecker(WebView instance, URLChecker urlChecker) {
    instance.urlChecker = urlChecker;
  }
}
