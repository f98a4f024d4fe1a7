/*
 * Supplies the GetCustomerUseCase from a CustomerManager through
 * CustomerModule.provideGetCustomerUseCase. get resolves the manager provider and routes through
 * the static method, which runs the module's result through
 * ClassNameUtils.checkNotNullFromProvides before returning it.
 */
package com.calrozo.app.customer.di;

import util.ClassNameUtils;

import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase;

import inject.Provider;

public final class CustomerModule_ProvideGetCustomerUseCaseFactory implements Provider {
  private final CustomerModule module;

  private final Provider customerManagerProvider;

  public CustomerModule_ProvideGetCustomerUseCaseFactory(CustomerModule module,
      Provider customerManagerProvider) {
    this.module = module;
    this.customerManagerProvider = customerManagerProvider;
  }

  /**
   * A provider that yields something other than a CustomerManager fails here with
   * ClassCastException, before the module is called.
   */
  @Override
  public GetCustomerUseCase get() {
    return provideGetCustomerUseCase(module, (CustomerManager) customerManagerProvider.get());
  }

  public static CustomerModule_ProvideGetCustomerUseCaseFactory create(CustomerModule module,
      Provider customerManagerProvider) {
    return new CustomerModule_ProvideGetCustomerUseCaseFactory(module, customerManagerProvider);
  }

  public static GetCustomerUseCase provideGetCustomerUseCase(CustomerModule instance,
      CustomerManager customerManager) {
    GetCustomerUseCase useCase = instance.provideGetCustomerUseCase(customerManager);
    ClassNameUtils.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
