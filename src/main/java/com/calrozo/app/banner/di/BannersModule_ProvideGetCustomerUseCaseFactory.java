/*
 * Produces a GetBannersUseCase. get() fetches a BannersManager from its h_2 field and passes it,
 * together with the BannersModule kept from construction, to the static helper. That helper calls
 * the module's provideGetCustomerUseCase and sends the result through b_2.r before returning it.
 */
package com.calrozo.app.banner.di;

import bc.b_2;

import com.calrozo.app.banner.BannersManager;
import com.calrozo.app.banner.domain.usecase.GetBannersUseCase;

import ub.h_2;

public final class BannersModule_ProvideGetCustomerUseCaseFactory implements h_2<GetBannersUseCase> {
  private final BannersModule module;

  private final h_2<BannersManager> bannersManagerProvider;

  public BannersModule_ProvideGetCustomerUseCaseFactory(BannersModule module,
      h_2<BannersManager> bannersManagerProvider) {
    this.module = module;
    this.bannersManagerProvider = bannersManagerProvider;
  }

  @Override
  public GetBannersUseCase get() {
    return provideGetCustomerUseCase(module, bannersManagerProvider.get());
  }

  public static BannersModule_ProvideGetCustomerUseCaseFactory create(BannersModule module,
      h_2<BannersManager> bannersManagerProvider) {
    return new BannersModule_ProvideGetCustomerUseCaseFactory(module, bannersManagerProvider);
  }

  public static GetBannersUseCase provideGetCustomerUseCase(BannersModule instance,
      BannersManager bannersManager) {
    // The module method's result is returned unchanged if b_2.r does not throw.
    GetBannersUseCase getBannersUseCase = instance.provideGetCustomerUseCase(bannersManager);
    b_2.r(getBannersUseCase);
    return getBannersUseCase;
  }
}
