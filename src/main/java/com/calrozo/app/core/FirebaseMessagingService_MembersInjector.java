/*
 * Fills a FirebaseMessagingService's Zendesk, Klaviyo and customer manager fields from three
 * providers. injectMembers reads each provider once per call, in that order, and assigns the
 * values through static setters, which callers can also use to set one field alone. The Object
 * overload casts its argument, so anything other than a FirebaseMessagingService throws
 * ClassCastException. Each call pulls fresh values, so a second call can replace the fields with
 * different instances if the providers return new ones.
 */
package com.calrozo.app.core;

import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.klaviyo.manager.KlaviyoManager;
import com.calrozo.app.zendesk.ZendeskManager;

import jb.b_2;

import ub.h_2;

public final class FirebaseMessagingService_MembersInjector implements b_2 {
  private final h_2 zendeskManagerProvider;

  private final h_2 klaviyoManagerProvider;

  private final h_2 customerManagerProvider;

  public FirebaseMessagingService_MembersInjector(h_2 zendeskManagerProvider,
      h_2 klaviyoManagerProvider,
      h_2 customerManagerProvider) {
    this.zendeskManagerProvider = zendeskManagerProvider;
    this.klaviyoManagerProvider = klaviyoManagerProvider;
    this.customerManagerProvider = customerManagerProvider;
  }

  /**
   * Returns the injector typed only as the b_2 interface.
   */
  public static b_2 create(
      h_2 zendeskManagerProvider,
      h_2 klaviyoManagerProvider,
      h_2 customerManagerProvider) {
    return new FirebaseMessagingService_MembersInjector(zendeskManagerProvider, klaviyoManagerProvider, customerManagerProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((FirebaseMessagingService) instance);
  }

  public void injectMembers(FirebaseMessagingService instance) {
    injectZendeskManager(instance, (ZendeskManager) zendeskManagerProvider.get());
    injectKlaviyoManager(instance, (KlaviyoManager) klaviyoManagerProvider.get());
    injectCustomerManager(instance, (CustomerManager) customerManagerProvider.get());
  }

  public static void injectZendeskManager(FirebaseMessagingService instance,
      ZendeskManager zendeskManager) {
    instance.zendeskManager = zendeskManager;
  }

  public static void injectKlaviyoManager(FirebaseMessagingService instance,
      KlaviyoManager klaviyoManager) {
    instance.klaviyoManager = klaviyoManager;
  }

  public static void injectCustomerManager(FirebaseMessagingService instance,
      CustomerManager customerManager) {
    instance.customerManager = customerManager;
  }
}
