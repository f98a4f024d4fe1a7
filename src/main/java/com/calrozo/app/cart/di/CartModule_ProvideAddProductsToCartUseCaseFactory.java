/*
 * Supplies an AddProductsToCartUseCase, the plural counterpart of the single-product factory. It
 * reads a CartManager from its h_2 field on each get() and hands it to
 * CartModule.provideAddProductsToCartUseCase. The module builds the use case; this class only
 * fetches the input, delegates and passes the result through b_2.r before returning it.
 */
package com.calrozo.app.cart.di;

import bc.b_2;

import com.calrozo.app.cart.CartManager;
import com.calrozo.app.cart.domain.usecase.AddProductsToCartUseCase;

import ub.h_2;

public final class CartModule_ProvideAddProductsToCartUseCaseFactory implements h_2 {
  private final CartModule module;

  private final h_2<CartManager> cartManagerProvider;

  public CartModule_ProvideAddProductsToCartUseCaseFactory(CartModule module,
      h_2<CartManager> cartManagerProvider) {
    this.module = module;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public AddProductsToCartUseCase get() {
    return provideAddProductsToCartUseCase(module, cartManagerProvider.get());
  }

  public static CartModule_ProvideAddProductsToCartUseCaseFactory create(CartModule module,
      h_2<CartManager> cartManagerProvider) {
    return new CartModule_ProvideAddProductsToCartUseCaseFactory(module, cartManagerProvider);
  }

  public static AddProductsToCartUseCase provideAddProductsToCartUseCase(CartModule instance,
      CartManager cartManager) {
    // No result is kept between calls, so repeated get() calls return whatever the module method
    // returns each time.
    AddProductsToCartUseCase addProductsToCartUseCase = instance.provideAddProductsToCartUseCase(cartManager);
    // Validates the module's result before returning it.
    b_2.r(addProductsToCartUseCase);
    return addProductsToCartUseCase;
  }
}
