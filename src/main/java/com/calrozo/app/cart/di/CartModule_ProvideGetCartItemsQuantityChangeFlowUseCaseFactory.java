/*
 * Supplies a GetCartItemsQuantityFlowUseCase, which is the type
 * CartRoutableFragment_MembersInjector writes into the fragment. It reads a CartManager from its
 * h_2 field on each get() and passes it to
 * CartModule.provideGetCartItemsQuantityChangeFlowUseCase. The result goes through b_2.r and is
 * returned uncached.
 */
package com.calrozo.app.cart.di;

import bc.b_2;

import com.calrozo.app.cart.CartManager;
import com.calrozo.app.cart.domain.usecase.GetCartItemsQuantityFlowUseCase;

import ub.h_2;

public final class CartModule_ProvideGetCartItemsQuantityChangeFlowUseCaseFactory implements h_2 {
  private final CartModule module;

  private final h_2<CartManager> cartManagerProvider;

  public CartModule_ProvideGetCartItemsQuantityChangeFlowUseCaseFactory(CartModule module,
      h_2<CartManager> cartManagerProvider) {
    this.module = module;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public GetCartItemsQuantityFlowUseCase get() {
    return provideGetCartItemsQuantityChangeFlowUseCase(module, cartManagerProvider.get());
  }

  public static CartModule_ProvideGetCartItemsQuantityChangeFlowUseCaseFactory create(
      CartModule module, h_2<CartManager> cartManagerProvider) {
    return new CartModule_ProvideGetCartItemsQuantityChangeFlowUseCaseFactory(module, cartManagerProvider);
  }

  /**
   * The method and the module method both contain ChangeFlow in their names, but they return
   * GetCartItemsQuantityFlowUseCase. Callers must use these names exactly as written.
   */
  public static GetCartItemsQuantityFlowUseCase provideGetCartItemsQuantityChangeFlowUseCase(
      CartModule instance, CartManager cartManager) {
    GetCartItemsQuantityFlowUseCase getCartItemsQuantityFlowUseCase = instance.provideGetCartItemsQuantityChangeFlowUseCase(cartManager);
    // Validates the module's result before returning it.
    b_2.r(getCartItemsQuantityFlowUseCase);
    return getCartItemsQuantityFlowUseCase;
  }
}
