/*
 * Supplies the GetCustomerFlowUseCase by passing a CustomerManager, taken from its provider, to
 * CustomerModule.provideGetCustomerFlowUseCase. The static method of the same name calls the
 * module and passes the use case to ClassNameUtils.checkNotNullFromProvides before returning it.
 */
package com.calrozo.app.customer.di;

import util.ClassNameUtils;

import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.customer.domain.usecase.GetCustomerFlowUseCase;

import inject.Provider;

public final class CustomerModule_ProvideGetCustomerFlowUseCaseFactory implements Provider {
  private final CustomerModule module;

  private final Provider customerManagerProvider;

  public CustomerModule_ProvideGetCustomerFlowUseCaseFactory(CustomerModule module,
      Provider customerManagerProvider) {
    this.module = module;
    this.customerManagerProvider = customerManagerProvider;
  }

  /**
   * Resolves the CustomerManager on every call, then asks the module again, so this factory keeps
   * no use case between calls.
   */
  @Override
  public GetCustomerFlowUseCase get() {
    return provideGetCustomerFlowUseCase(module, (CustomerManager) customerManagerProvider.get());
  }

  public static CustomerModule_ProvideGetCustomerFlowUseCaseFactory create(CustomerModule module,
      Provider customerManagerProvider) {
    return new CustomerModule_ProvideGetCustomerFlowUseCaseFactory(module, customerManagerProvider);
  }

  public static GetCustomerFlowUseCase provideGetCustomerFlowUseCase(CustomerModule instance,
      CustomerManager customerManager) {
    GetCustomerFlowUseCase useCase = instance.provideGetCustomerFlowUseCase(customerManager);
    ClassNameUtils.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
