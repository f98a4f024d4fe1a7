/*
 * Builds a new BannersManager on every get() call from a GetCustomerUseCase and a
 * BannersRepository, each fetched from its h_2 field at that moment. newInstance does the same
 * construction from values already in hand, and create is an alternative to the constructor.
 */
package com.calrozo.app.banner;

import com.calrozo.app.banner.data.repository.BannersRepository;
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase;

import ub.h_2;

public final class BannersManager_Factory implements h_2<BannersManager> {
  private final h_2<GetCustomerUseCase> getCustomerUseCaseProvider;

  private final h_2<BannersRepository> bannersRepositoryProvider;

  public BannersManager_Factory(h_2<GetCustomerUseCase> getCustomerUseCaseProvider,
      h_2<BannersRepository> bannersRepositoryProvider) {
    this.getCustomerUseCaseProvider = getCustomerUseCaseProvider;
    this.bannersRepositoryProvider = bannersRepositoryProvider;
  }

  @Override
  public BannersManager get() {
    // Arguments are fetched left to right, the use case before the repository.
    return newInstance(getCustomerUseCaseProvider.get(), bannersRepositoryProvider.get());
  }

  public static BannersManager_Factory create(
      h_2<GetCustomerUseCase> getCustomerUseCaseProvider,
      h_2<BannersRepository> bannersRepositoryProvider) {
    return new BannersManager_Factory(getCustomerUseCaseProvider, bannersRepositoryProvider);
  }

  public static BannersManager newInstance(GetCustomerUseCase getCustomerUseCase,
      BannersRepository bannersRepository) {
    return new BannersManager(getCustomerUseCase, bannersRepository);
  }
}
