/*
 * Fills a ContactUsFragment's router, contextStorage and errorHandler fields from three providers.
 * injectMembers resolves each provider once per call and assigns the values, in that order,
 * through static setters. Those setters can also be called on their own with ready values.
 */
package com.calrozo.app.contactus.ui;

import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.router.CSRouter;

import jb.MembersInjector;

import ub.Provider;

public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<CSRouter> routerProvider;

  private final Provider<ContextStorage> contextStorageProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ContactUsFragment_MembersInjector(Provider<CSRouter> routerProvider,
      Provider<ContextStorage> contextStorageProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.routerProvider = routerProvider;
    this.contextStorageProvider = contextStorageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ContactUsFragment> create(Provider<CSRouter> routerProvider,
      Provider<ContextStorage> contextStorageProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ContactUsFragment_MembersInjector(routerProvider, contextStorageProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    // The providers are read at injection time, so the fragment gets the values current then. A
    // second injectMembers call overwrites all three fields.
    injectRouter(instance, routerProvider.get());
    injectContextStorage(instance, contextStorageProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private in ContactUsFragment. A null router
   * is stored as it is.
   */
  public static void injectRouter(ContactUsFragment instance, CSRouter router) {
    instance.router = router;
  }

  public static void injectContextStorage(ContactUsFragment instance,
      ContextStorage contextStorage) {
    instance.contextStorage = contextStorage;
  }

  public static void injectErrorHandler(ContactUsFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
