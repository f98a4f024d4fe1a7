/*
 * Builds a ZendeskManager from six providers each time get is called: get pulls a value from every
 * provider, casts it to the matching constructor parameter type and hands them to newInstance,
 * which calls the constructor directly. create and the constructor only store the providers, so
 * nothing is resolved until get runs.
 */
package com.calrozo.app.zendesk;

import android.content.Context;

import com.calrozo.app.core.feature.notification.NotificationManager;
import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase;
import com.calrozo.app.router.CSRouter;

import ub.h_2;

/**
 * Implements h_2 itself, so the factory can be passed wherever one of its own provider fields'
 * type is expected.
 */
public final class ZendeskManager_Factory implements h_2 {
  private final h_2 applicationProvider;

  private final h_2 getCustomerUseCaseProvider;

  private final h_2 routerProvider;

  private final h_2 configProvider;

  private final h_2 notificationManagerProvider;

  private final h_2 preferenceRepositoryProvider;

  public ZendeskManager_Factory(h_2 applicationProvider,
      h_2 getCustomerUseCaseProvider, h_2 routerProvider,
      h_2 configProvider,
      h_2 notificationManagerProvider,
      h_2 preferenceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.getCustomerUseCaseProvider = getCustomerUseCaseProvider;
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public ZendeskManager get() {
    // Providers are read left to right in constructor order; a provider returning the wrong type
    // throws ClassCastException here, and nothing is cached, so every call yields a new manager.
    return newInstance((Context) applicationProvider.get(), (GetCustomerUseCase) getCustomerUseCaseProvider.get(), (CSRouter) routerProvider.get(), (AppConfig) configProvider.get(), (NotificationManager) notificationManagerProvider.get(), (PreferenceRepository) preferenceRepositoryProvider.get());
  }

  public static ZendeskManager_Factory create(h_2 applicationProvider,
      h_2 getCustomerUseCaseProvider, h_2 routerProvider,
      h_2 configProvider,
      h_2 notificationManagerProvider,
      h_2 preferenceRepositoryProvider) {
    return new ZendeskManager_Factory(applicationProvider, getCustomerUseCaseProvider, routerProvider, configProvider, notificationManagerProvider, preferenceRepositoryProvider);
  }

  /**
   * Static, so code already holding the six objects can build a manager without any providers.
   */
  public static ZendeskManager newInstance(Context application,
      GetCustomerUseCase getCustomerUseCase, CSRouter router, AppConfig config,
      NotificationManager notificationManager, PreferenceRepository preferenceRepository) {
    return new ZendeskManager(application, getCustomerUseCase, router, config, notificationManager, preferenceRepository);
  }
}
