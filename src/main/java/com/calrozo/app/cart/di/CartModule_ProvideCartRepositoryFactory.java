/*
 * Supplies a CartRepository by handing an ApiManager and a CartApiService to
 * CartModule.provideCartRepository. CartRepository is the type CartManager_Factory needs for its
 * first constructor argument. get() reads both h_2 fields on each call, in that order, and
 * delegates to the static method, which also runs b_2.r on the module's result.
 */
package com.calrozo.app.cart.di;

import bc.b_2;

import com.calrozo.app.cart.data.api.CartApiService;
import com.calrozo.app.cart.data.repository.CartRepository;
import com.calrozo.app.core.data.api.ApiManager;

import ub.h_2;

public final class CartModule_ProvideCartRepositoryFactory implements h_2 {
  private final CartModule module;

  private final h_2<ApiManager> apiManagerProvider;

  private final h_2<CartApiService> cartApiServiceProvider;

  public CartModule_ProvideCartRepositoryFactory(CartModule module,
      h_2<ApiManager> apiManagerProvider, h_2<CartApiService> cartApiServiceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.cartApiServiceProvider = cartApiServiceProvider;
  }

  @Override
  public CartRepository get() {
    return provideCartRepository(module, apiManagerProvider.get(), cartApiServiceProvider.get());
  }

  public static CartModule_ProvideCartRepositoryFactory create(CartModule module,
      h_2<ApiManager> apiManagerProvider, h_2<CartApiService> cartApiServiceProvider) {
    return new CartModule_ProvideCartRepositoryFactory(module, apiManagerProvider, cartApiServiceProvider);
  }

  /**
   * A caller that already holds both dependencies can call this directly and skip the h_2 fields.
   * The module instance passed in decides how the repository is built.
   */
  public static CartRepository provideCartRepository(CartModule instance, ApiManager apiManager,
      CartApiService cartApiService) {
    CartRepository cartRepository = instance.provideCartRepository(apiManager, cartApiService);
    // Validates the module's result before returning it.
    b_2.r(cartRepository);
    return cartRepository;
  }
}
