/*
 * Supplies the GetEnvironmentFlowUseCase by handing a CustomerManager to
 * CustomerModule.provideGetEnvironmentFlowUseCase. get resolves the manager from its provider and
 * calls the static method, which asks the module and passes the result to
 * ClassNameUtils.checkNotNullFromProvides before returning it.
 */
package com.calrozo.app.customer.di;

import util.ClassNameUtils;

import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.customer.domain.usecase.GetEnvironmentFlowUseCase;

import inject.Provider;

public final class CustomerModule_ProvideGetEnvironmentFlowUseCaseFactory implements Provider {
  private final CustomerModule module;

  private final Provider customerManagerProvider;

  public CustomerModule_ProvideGetEnvironmentFlowUseCaseFactory(CustomerModule module,
      Provider customerManagerProvider) {
    this.module = module;
    this.customerManagerProvider = customerManagerProvider;
  }

  /**
   * Each call resolves the manager and asks the module again; whether the returned use case is
   * shared is decided by the module, not here.
   */
  @Override
  public GetEnvironmentFlowUseCase get() {
    return provideGetEnvironmentFlowUseCase(module, (CustomerManager) customerManagerProvider.get());
  }

  public static CustomerModule_ProvideGetEnvironmentFlowUseCaseFactory create(
      CustomerModule module, Provider customerManagerProvider) {
    return new CustomerModule_ProvideGetEnvironmentFlowUseCaseFactory(module, customerManagerProvider);
  }

  public static GetEnvironmentFlowUseCase provideGetEnvironmentFlowUseCase(CustomerModule instance,
      CustomerManager customerManager) {
    GetEnvironmentFlowUseCase useCase = instance.provideGetEnvironmentFlowUseCase(customerManager);
    ClassNameUtils.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
