/*
 * Fills five fields of a SplashScreenActivity from five dependency sources: router, resource
 * manager, connection manager, customer manager and Klaviyo manager. injectMembers fetches one
 * value per source and hands each value to a static setter. Each setter writes the value straight
 * into the activity's field, so those fields must stay visible from this package. Each static
 * setter can also be called on its own to set a single field.
 */
package com.calrozo.app.splashscreen.ui;

import com.calrozo.app.core.util.ConnectionManager;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.klaviyo.manager.KlaviyoManager;
import com.calrozo.app.resources.ResourceManager;
import com.calrozo.app.router.CSRouter;

import jb.b_2;

import ub.h_2;

public final class SplashScreenActivity_MembersInjector implements b_2 {
  private final h_2 routerProvider;

  private final h_2 resourceManagerProvider;

  private final h_2 connectionManagerProvider;

  private final h_2 customerManagerProvider;

  private final h_2 klaviyoManagerProvider;

  public SplashScreenActivity_MembersInjector(h_2 routerProvider,
      h_2 resourceManagerProvider,
      h_2 connectionManagerProvider,
      h_2 customerManagerProvider,
      h_2 klaviyoManagerProvider) {
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.customerManagerProvider = customerManagerProvider;
    this.klaviyoManagerProvider = klaviyoManagerProvider;
  }

  /**
   * Returns the injector typed as b_2 rather than as its own class.
   */
  public static b_2 create(h_2 routerProvider,
      h_2 resourceManagerProvider,
      h_2 connectionManagerProvider,
      h_2 customerManagerProvider,
      h_2 klaviyoManagerProvider) {
    return new SplashScreenActivity_MembersInjector(routerProvider, resourceManagerProvider, connectionManagerProvider, customerManagerProvider, klaviyoManagerProvider);
  }

  /**
   * Untyped entry point; passing anything but a SplashScreenActivity throws ClassCastException at
   * the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((SplashScreenActivity) instance);
  }

  /**
   * Fields are set in a fixed order, router first and Klaviyo manager last. If a source throws,
   * the earlier fields stay set and the later ones are left untouched.
   */
  public void injectMembers(SplashScreenActivity instance) {
    injectRouter(instance, (CSRouter) routerProvider.get());
    injectResourceManager(instance, (ResourceManager) resourceManagerProvider.get());
    injectConnectionManager(instance, (ConnectionManager) connectionManagerProvider.get());
    injectCustomerManager(instance, (CustomerManager) customerManagerProvider.get());
    injectKlaviyoManager(instance, (KlaviyoManager) klaviyoManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null router is stored as is.
   */
  public static void injectRouter(SplashScreenActivity instance, CSRouter router) {
    instance.router = router;
  }

  public static void injectResourceManager(SplashScreenActivity instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectConnectionManager(SplashScreenActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectCustomerManager(SplashScreenActivity instance,
      CustomerManager customerManager) {
    instance.customerManager = customerManager;
  }

  public static void injectKlaviyoManager(SplashScreenActivity instance,
      KlaviyoManager klaviyoManager) {
    instance.klaviyoManager = klaviyoManager;
  }
}
