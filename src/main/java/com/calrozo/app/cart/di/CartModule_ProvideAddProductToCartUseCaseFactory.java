/*
 * Supplies an AddProductToCartUseCase by passing a CartManager to the CartModule's own
 * provideAddProductToCartUseCase method. The CartManager is read from the held h_2 field on each
 * get(). The stored module instance does the actual construction; this class fetches the
 * dependency, calls the module and runs b_2.r on the result before returning it.
 */
package com.calrozo.app.cart.di;

import bc.b_2;

import com.calrozo.app.cart.CartManager;
import com.calrozo.app.cart.domain.usecase.AddProductToCartUseCase;

import ub.h_2;

public final class CartModule_ProvideAddProductToCartUseCaseFactory implements h_2 {
  private final CartModule module;

  private final h_2<CartManager> cartManagerProvider;

  public CartModule_ProvideAddProductToCartUseCaseFactory(CartModule module,
      h_2<CartManager> cartManagerProvider) {
    this.module = module;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public AddProductToCartUseCase get() {
    return provideAddProductToCartUseCase(module, cartManagerProvider.get());
  }

  public static CartModule_ProvideAddProductToCartUseCaseFactory create(CartModule module,
      h_2<CartManager> cartManagerProvider) {
    return new CartModule_ProvideAddProductToCartUseCaseFactory(module, cartManagerProvider);
  }

  public static AddProductToCartUseCase provideAddProductToCartUseCase(CartModule instance,
      CartManager cartManager) {
    // Whether the use case is new on each call is up to the module, because nothing is cached
    // here.
    AddProductToCartUseCase addProductToCartUseCase = instance.provideAddProductToCartUseCase(cartManager);
    // Validates the module's result before returning it.
    b_2.r(addProductToCartUseCase);
    return addProductToCartUseCase;
  }
}
