/*
 * Produces SplashViewModel instances from a customer-manager source and a preference-repository
 * source. get pulls one value from each source, casts it and delegates to newInstance, so every
 * call builds a new view model. create wraps the two sources in a factory, and newInstance skips
 * them when the dependencies are already at hand.
 */
package com.calrozo.app.splashscreen.ui;

import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;
import com.calrozo.app.customer.CustomerManager;

import ub.h_2;

public final class SplashViewModel_Factory implements h_2 {
  private final h_2 customerManagerProvider;

  private final h_2 preferenceRepositoryProvider;

  public SplashViewModel_Factory(h_2 customerManagerProvider,
      h_2 preferenceRepositoryProvider) {
    this.customerManagerProvider = customerManagerProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // The customer manager is fetched before the preference repository, matching the constructor's
    // parameter order.
    return newInstance((CustomerManager) customerManagerProvider.get(), (PreferenceRepository) preferenceRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      h_2 customerManagerProvider,
      h_2 preferenceRepositoryProvider) {
    return new SplashViewModel_Factory(customerManagerProvider, preferenceRepositoryProvider);
  }

  public static SplashViewModel newInstance(CustomerManager customerManager,
      PreferenceRepository preferenceRepository) {
    return new SplashViewModel(customerManager, preferenceRepository);
  }
}
