/*
 * Supplies the GetSessionFlowUseCase by passing a CustomerManager to
 * CustomerModule.provideGetSessionFlowUseCase. get resolves the manager from its provider and
 * calls the static method, which asks the module and runs the result through
 * ClassNameUtils.checkNotNullFromProvides before returning it.
 */
package com.calrozo.app.customer.di;

import util.ClassNameUtils;

import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.customer.domain.usecase.GetSessionFlowUseCase;

import inject.Provider;

public final class CustomerModule_ProvideGetSessionFlowUseCaseFactory implements Provider {
  private final CustomerModule module;

  private final Provider customerManagerProvider;

  public CustomerModule_ProvideGetSessionFlowUseCaseFactory(CustomerModule module,
      Provider customerManagerProvider) {
    this.module = module;
    this.customerManagerProvider = customerManagerProvider;
  }

  /**
   * Every call asks the manager provider and the module afresh, so nothing is cached in this
   * factory.
   */
  @Override
  public GetSessionFlowUseCase get() {
    return provideGetSessionFlowUseCase(module, (CustomerManager) customerManagerProvider.get());
  }

  public static CustomerModule_ProvideGetSessionFlowUseCaseFactory create(CustomerModule module,
      Provider customerManagerProvider) {
    return new CustomerModule_ProvideGetSessionFlowUseCaseFactory(module, customerManagerProvider);
  }

  public static GetSessionFlowUseCase provideGetSessionFlowUseCase(CustomerModule instance,
      CustomerManager customerManager) {
    GetSessionFlowUseCase useCase = instance.provideGetSessionFlowUseCase(customerManager);
    ClassNameUtils.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
