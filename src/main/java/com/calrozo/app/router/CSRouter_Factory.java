/*
 * Builds CSRouter instances from twelve injected providers. The constructor or the static create
 * method only stores the providers. Each get call pulls one value from every provider in the
 * constructor's order, casts it to the type CSRouter expects and hands the set to newInstance,
 * which calls the CSRouter constructor directly. newInstance can also be called on its own when
 * all dependencies are already at hand.
 */
package com.calrozo.app.router;

import android.content.Context;

import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ConnectionManager;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.klaviyo.usecase.TabShowAccountUseCase;
import com.calrozo.app.resources.ResourceManager;

import ub.Provider;

public final class CSRouter_Factory implements Provider {
  private final Provider applicationProvider;

  private final Provider resourceManagerProvider;

  private final Provider customerManagerProvider;

  private final Provider connectionManagerProvider;

  private final Provider errorHandlerProvider;

  /**
   * configProvider and appConfigProvider both feed AppConfig parameters; get passes
   * configProvider's value as config and appConfigProvider's as appConfig, so swapping the two
   * fields changes which object CSRouter receives in each slot without any type error.
   */
  private final Provider configProvider;

  private final Provider appConfigProvider;

  private final Provider apiManagerProvider;

  private final Provider contextStorageProvider;

  private final Provider redirectHandlerProvider;

  private final Provider urlCheckerProvider;

  private final Provider tabShowAccountUseCaseProvider;

  /**
   * Stores each provider without calling it, so nothing is built until get runs; the parameter
   * order matches create and must stay aligned with the field assignments below.
   */
  public CSRouter_Factory(Provider applicationProvider,
      Provider resourceManagerProvider,
      Provider customerManagerProvider,
      Provider connectionManagerProvider,
      Provider errorHandlerProvider, Provider configProvider,
      Provider appConfigProvider, Provider apiManagerProvider,
      Provider contextStorageProvider,
      Provider redirectHandlerProvider, Provider urlCheckerProvider,
      Provider tabShowAccountUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.customerManagerProvider = customerManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.configProvider = configProvider;
    this.appConfigProvider = appConfigProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.contextStorageProvider = contextStorageProvider;
    this.redirectHandlerProvider = redirectHandlerProvider;
    this.urlCheckerProvider = urlCheckerProvider;
    this.tabShowAccountUseCaseProvider = tabShowAccountUseCaseProvider;
  }

  @Override
  public CSRouter get() {
    // Every provider is queried on each call and newInstance always uses new, so each get returns
    // a distinct CSRouter; a provider yielding an object of the wrong type fails here with
    // ClassCastException rather than inside CSRouter.
    return newInstance((Context) applicationProvider.get(), (ResourceManager) resourceManagerProvider.get(), (CustomerManager) customerManagerProvider.get(), (ConnectionManager) connectionManagerProvider.get(), (ErrorHandler) errorHandlerProvider.get(), (AppConfig) configProvider.get(), (AppConfig) appConfigProvider.get(), (ApiManager) apiManagerProvider.get(), (ContextStorage) contextStorageProvider.get(), (RedirectHandler) redirectHandlerProvider.get(), (URLChecker) urlCheckerProvider.get(), (TabShowAccountUseCase) tabShowAccountUseCaseProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor with the same twelve providers in the same
   * order.
   */
  public static CSRouter_Factory create(Provider applicationProvider,
      Provider resourceManagerProvider,
      Provider customerManagerProvider,
      Provider connectionManagerProvider,
      Provider errorHandlerProvider, Provider configProvider,
      Provider appConfigProvider, Provider apiManagerProvider,
      Provider contextStorageProvider,
      Provider redirectHandlerProvider, Provider urlCheckerProvider,
      Provider tabShowAccountUseCaseProvider) {
    return new CSRouter_Factory(applicationProvider, resourceManagerProvider, customerManagerProvider, connectionManagerProvider, errorHandlerProvider, configProvider, appConfigProvider, apiManagerProvider, contextStorageProvider, redirectHandlerProvider, urlCheckerProvider, tabShowAccountUseCaseProvider);
  }

  /**
   * Argument order must match the CSRouter constructor exactly, since config and appConfig share
   * the AppConfig type and no type check would notice them swapped.
   */
  public static CSRouter newInstance(Context application, ResourceManager resourceManager,
      CustomerManager customerManager, ConnectionManager connectionManager,
      ErrorHandler errorHandler, AppConfig config, AppConfig appConfig, ApiManager apiManager,
      ContextStorage contextStorage, RedirectHandler redirectHandler, URLChecker urlChecker,
      TabShowAccountUseCase tabShowAccountUseCase) {
    return new CSRouter(application, resourceManager, customerManager, connectionManager, errorHandler, config, appConfig, apiManager, contextStorage, redirectHandler, urlChecker, tabShowAccountUseCase);
  }
}
