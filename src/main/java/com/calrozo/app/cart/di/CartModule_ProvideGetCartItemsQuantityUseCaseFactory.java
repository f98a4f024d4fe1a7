/*
 * Supplies a GetCartItemsQuantityUseCase, a different type from the Flow variant built by the
 * neighbouring factory. It reads a CartManager from its h_2 field on each get() and passes it to
 * CartModule.provideGetCartItemsQuantityUseCase. The result goes through b_2.r and is returned
 * without caching.
 */
package com.calrozo.app.cart.di;

import bc.b_2;

import com.calrozo.app.cart.CartManager;
import com.calrozo.app.cart.domain.usecase.GetCartItemsQuantityUseCase;

import ub.h_2;

public final class CartModule_ProvideGetCartItemsQuantityUseCaseFactory implements h_2 {
  private final CartModule module;

  private final h_2<CartManager> cartManagerProvider;

  public CartModule_ProvideGetCartItemsQuantityUseCaseFactory(CartModule module,
      h_2<CartManager> cartManagerProvider) {
    this.module = module;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public GetCartItemsQuantityUseCase get() {
    return provideGetCartItemsQuantityUseCase(module, cartManagerProvider.get());
  }

  public static CartModule_ProvideGetCartItemsQuantityUseCaseFactory create(CartModule module,
      h_2<CartManager> cartManagerProvider) {
    return new CartModule_ProvideGetCartItemsQuantityUseCaseFactory(module, cartManagerProvider);
  }

  /**
   * This is the static path for callers that already hold a CartManager. get() uses it too, so
   * both paths run the same module call and check.
   */
  public static GetCartItemsQuantityUseCase provideGetCartItemsQuantityUseCase(CartModule instance,
      CartManager cartManager) {
    GetCartItemsQuantityUseCase getCartItemsQuantityUseCase = instance.provideGetCartItemsQuantityUseCase(cartManager);
    // Validates the module's result before returning it.
    b_2.r(getCartItemsQuantityUseCase);
    return getCartItemsQuantityUseCase;
  }
}
