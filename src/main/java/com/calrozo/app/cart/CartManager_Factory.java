/*
 * Builds a CartManager from four dependencies, each taken from its own h_2 field: the cart
 * repository, the customer flow use case, the tracking manager and the error handler. get() reads
 * all four fields and passes their values to newInstance, which calls the CartManager constructor.
 * Each call to get() creates a new CartManager, because newInstance always uses new and the class
 * stores no CartManager. create is a static shortcut for the constructor.
 */
package com.calrozo.app.cart;

import com.calrozo.app.cart.data.repository.CartRepository;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.customer.domain.usecase.GetCustomerFlowUseCase;
import com.calrozo.app.tracking.TrackingManager;

import ub.h_2;

public final class CartManager_Factory implements h_2 {
  private final h_2<CartRepository> cartRepositoryProvider;

  private final h_2<GetCustomerFlowUseCase> getCustomerFlowUseCaseProvider;

  private final h_2<TrackingManager> trackingManagerProvider;

  private final h_2<ErrorHandler> errorHandlerProvider;

  public CartManager_Factory(h_2<CartRepository> cartRepositoryProvider,
      h_2<GetCustomerFlowUseCase> getCustomerFlowUseCaseProvider,
      h_2<TrackingManager> trackingManagerProvider,
      h_2<ErrorHandler> errorHandlerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.getCustomerFlowUseCaseProvider = getCustomerFlowUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CartManager get() {
    // The four get() calls run on every invocation, in constructor-argument order, so each
    // CartManager receives whatever the fields yield at that moment.
    return newInstance(cartRepositoryProvider.get(), getCustomerFlowUseCaseProvider.get(), trackingManagerProvider.get(), errorHandlerProvider.get());
  }

  public static CartManager_Factory create(h_2<CartRepository> cartRepositoryProvider,
      h_2<GetCustomerFlowUseCase> getCustomerFlowUseCaseProvider,
      h_2<TrackingManager> trackingManagerProvider,
      h_2<ErrorHandler> errorHandlerProvider) {
    return new CartManager_Factory(cartRepositoryProvider, getCustomerFlowUseCaseProvider, trackingManagerProvider, errorHandlerProvider);
  }

  /**
   * This method is static, so a caller that already holds the four values can build a CartManager
   * without a factory instance. get() also goes through it, so only this method has to match the
   * CartManager constructor's parameter order.
   */
  public static CartManager newInstance(CartRepository cartRepository,
      GetCustomerFlowUseCase getCustomerFlowUseCase, TrackingManager trackingManager,
      ErrorHandler errorHandler) {
    return new CartManager(cartRepository, getCustomerFlowUseCase, trackingManager, errorHandler);
  }
}
