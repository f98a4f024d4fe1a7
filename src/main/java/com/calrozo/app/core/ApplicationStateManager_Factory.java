/*
 * Provider that constructs a new ApplicationStateManager on each get call from the value the
 * repository provider returns at that moment. That value is cast to ApplicationStateRepository, so
 * a provider of another type fails only when get is called. The static newInstance builds the
 * manager from a ready repository without any provider.
 */
package com.calrozo.app.core;

import com.calrozo.app.core.data.repository.ApplicationStateRepository;

import ub.h_2;

public final class ApplicationStateManager_Factory implements h_2 {
  private final h_2 applicationStateRepositoryProvider;

  public ApplicationStateManager_Factory(
      h_2 applicationStateRepositoryProvider) {
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
  }

  @Override
  public ApplicationStateManager get() {
    return newInstance((ApplicationStateRepository) applicationStateRepositoryProvider.get());
  }

  public static ApplicationStateManager_Factory create(
      h_2 applicationStateRepositoryProvider) {
    return new ApplicationStateManager_Factory(applicationStateRepositoryProvider);
  }

  public static ApplicationStateManager newInstance(
      ApplicationStateRepository applicationStateRepository) {
    return new ApplicationStateManager(applicationStateRepository);
  }
}
