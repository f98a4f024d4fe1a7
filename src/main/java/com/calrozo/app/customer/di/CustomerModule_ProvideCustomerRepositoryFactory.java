/*
 * Supplies the CustomerRepository by asking CustomerModule to build it from an ApiManager, a
 * CustomerApiService and a PreferenceRepository. get pulls each value from its provider and
 * forwards it to the static provideCustomerRepository. That method calls the module and hands the
 * repository to ClassNameUtils.checkNotNullFromProvides before returning it.
 */
package com.calrozo.app.customer.di;

import util.ClassNameUtils;

import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;
import com.calrozo.app.customer.data.api.CustomerApiService;
import com.calrozo.app.customer.data.repository.CustomerRepository;

import inject.Provider;

public final class CustomerModule_ProvideCustomerRepositoryFactory implements Provider {
  private final CustomerModule module;

  private final Provider apiManagerProvider;

  private final Provider customerApiServiceProvider;

  /**
   * Must yield a PreferenceRepository; a provider of another type is caught only by the cast in
   * get.
   */
  private final Provider preferenceRepositoryProvider;

  public CustomerModule_ProvideCustomerRepositoryFactory(CustomerModule module,
      Provider apiManagerProvider,
      Provider customerApiServiceProvider,
      Provider preferenceRepositoryProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.customerApiServiceProvider = customerApiServiceProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  /**
   * Providers are resolved left to right. If the CustomerApiService provider throws, the
   * PreferenceRepository provider is not asked and no repository is built.
   */
  @Override
  public CustomerRepository get() {
    return provideCustomerRepository(module, (ApiManager) apiManagerProvider.get(), (CustomerApiService) customerApiServiceProvider.get(), (PreferenceRepository) preferenceRepositoryProvider.get());
  }

  public static CustomerModule_ProvideCustomerRepositoryFactory create(CustomerModule module,
      Provider apiManagerProvider,
      Provider customerApiServiceProvider,
      Provider preferenceRepositoryProvider) {
    return new CustomerModule_ProvideCustomerRepositoryFactory(module, apiManagerProvider, customerApiServiceProvider, preferenceRepositoryProvider);
  }

  /**
   * Usable without a factory; get goes through it as well, so the module call and the check always
   * run together.
   */
  public static CustomerRepository provideCustomerRepository(CustomerModule instance,
      ApiManager apiManager, CustomerApiService customerApiService,
      PreferenceRepository preferenceRepository) {
    CustomerRepository repository = instance.provideCustomerRepository(apiManager, customerApiService, preferenceRepository);
    ClassNameUtils.checkNotNullFromProvides(repository);
    return repository;
  }
}
