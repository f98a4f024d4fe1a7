/*
 * Supplies a CartApiService by reading four dependencies from h_2 fields: an application Context,
 * AppConfig, ErrorHandler and ContextStorage. It passes them, in that order, to
 * CartModule.provideCartApiService. get() does the reads on every call and delegates to the static
 * provideCartApiService, which a caller holding the four values can also use directly. The result
 * passes through b_2.r before it is returned, and nothing is kept between calls.
 */
package com.calrozo.app.cart.di;

import android.content.Context;

import bc.b_2;

import com.calrozo.app.cart.data.api.CartApiService;
import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;

import ub.h_2;

public final class CartModule_ProvideCartApiServiceFactory implements h_2 {
  private final CartModule module;

  /**
   * The field name says application, but its type is plain Context. Its value becomes the context
   * argument of the module method.
   */
  private final h_2<Context> applicationProvider;

  private final h_2<AppConfig> appConfigProvider;

  private final h_2<ErrorHandler> errorHandlerProvider;

  private final h_2<ContextStorage> contextStorageProvider;

  public CartModule_ProvideCartApiServiceFactory(CartModule module,
      h_2<Context> applicationProvider, h_2<AppConfig> appConfigProvider,
      h_2<ErrorHandler> errorHandlerProvider, h_2<ContextStorage> contextStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextStorageProvider = contextStorageProvider;
  }

  @Override
  public CartApiService get() {
    return provideCartApiService(module, applicationProvider.get(), appConfigProvider.get(), errorHandlerProvider.get(), contextStorageProvider.get());
  }

  public static CartModule_ProvideCartApiServiceFactory create(CartModule module,
      h_2<Context> applicationProvider, h_2<AppConfig> appConfigProvider,
      h_2<ErrorHandler> errorHandlerProvider,
      h_2<ContextStorage> contextStorageProvider) {
    return new CartModule_ProvideCartApiServiceFactory(module, applicationProvider, appConfigProvider, errorHandlerProvider, contextStorageProvider);
  }

  /**
   * This class adds no settings of its own: every input to the service comes from the four
   * arguments, and the module method decides how they are combined.
   */
  public static CartApiService provideCartApiService(CartModule instance, Context context,
      AppConfig config, ErrorHandler errorHandler, ContextStorage contextStorage) {
    CartApiService cartApiService = instance.provideCartApiService(context, config, errorHandler, contextStorage);
    // Validates the module's result before returning it.
    b_2.r(cartApiService);
    return cartApiService;
  }
}
